/*
 * Applies a reservation time picked from a text list. The text is shown in mealTimeView and
 * converted by DateUtils.toMonthDayTime into the order's reservation time. onOrderChanged is
 * called after the order is updated.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.util.DateUtils;

final class SingleModuleSelectListener implements TextSelectedCallback {

    final SingleModuleActivity activity;

    SingleModuleSelectListener(SingleModuleActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public final void onTextSelected(String selectedText, int position) {
        activity.mealTimeView.setText(selectedText);
        activity.order.setReservationTime(DateUtils.toMonthDayTime(selectedText));
        activity.onOrderChanged();
    }
}

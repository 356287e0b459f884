/*
 * On any check change, refreshes the collect state from cookerInfo's current isCollect value; the
 * button and its new checked state are ignored.
 */
package com.daldanor.code.mrfashion.activity;

import android.widget.CompoundButton;

final class CookerCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final CookerInfoDetailActivity activity;

    CookerCheckedListener(CookerInfoDetailActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        activity.updateCollectState(activity.cookerInfo.getIsCollect());
    }
}

/*
 * Confirm handler for a two-wheel popup: it closes the popup, joins the selected date string and
 * time string with a space, and passes that text to the callback with the date wheel's index.
 */
package com.daldanor.code.mrfashion.component;

import android.view.View;
import android.widget.PopupWindow;

import kankan.wheel.widget.WheelView;

final class DualStringWheelConfirmListener implements View.OnClickListener {
    private final PopupWindow popupWindow;

    private final String[] dates;
    private final WheelView dateWheel;
    private final String[] times;
    private final WheelView timeWheel;
    /**
     * Called without a null check, unlike the single-wheel listeners.
     */
    private final TextSelectedCallback callback;

    DualStringWheelConfirmListener(PopupWindow popupWindow, String[] dates, WheelView dateWheel, String[] times, WheelView timeWheel, TextSelectedCallback callback) {
        this.popupWindow = popupWindow;
        this.dates = dates;
        this.dateWheel = dateWheel;
        this.times = times;
        this.timeWheel = timeWheel;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // The popup is closed before the callback runs, so the callback already sees it dismissed.
        popupWindow.dismiss();
        // For date "A" and time "B" this gives "A B"; both wheel values must lie within their
        // arrays.
        String confirmText = new StringBuilder(String.valueOf(dates[dateWheel.getCurrentItem()])).append(" ").append(times[timeWheel.getCurrentItem()]).toString();
        // Only the date index is reported; the chosen time reaches the callback only inside the
        // text.
        callback.onTextSelected(confirmText, dateWheel.getCurrentItem());
    }
}

package com.daldanor.code.mrfashion.component;

import android.view.View;
import android.widget.PopupWindow;

import com.daldanor.code.mrfashion.model.ReservationTime;

import java.util.List;

import kankan.wheel.widget.WheelView;

/**
 * Closes the popup and reports the date text joined with the chosen reservation interval.
 */
final class DualWheelConfirmListener implements View.OnClickListener {
    private final PopupWindow popupWindow;

    private final String[] dates;
    private final WheelView dateWheel;
    private final List times;
    private final WheelView timeWheel;
    private final TextSelectedCallback callback;

    DualWheelConfirmListener(PopupWindow popupWindow, String[] dates, WheelView dateWheel, List times, WheelView timeWheel, TextSelectedCallback callback) {
        this.popupWindow = popupWindow;
        this.dates = dates;
        this.dateWheel = dateWheel;
        this.times = times;
        this.timeWheel = timeWheel;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        popupWindow.dismiss();
        // For date "A" and interval "B" this gives "A B". times must not be empty, or get throws.
        String confirmText = new StringBuilder(String.valueOf(dates[dateWheel.getCurrentItem()])).append(" ").append(((ReservationTime) times.get(timeWheel.getCurrentItem())).getReservationInterval()).toString();
        // callback must not be null here; unlike SingleWheelConfirmListener, this class does not
        // check it.
        callback.onTextSelected(confirmText, dateWheel.getCurrentItem());
    }
}

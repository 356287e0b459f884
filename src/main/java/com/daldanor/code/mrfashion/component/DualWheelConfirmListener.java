package com.daldanor.code.mrfashion.component;

import android.view.View;
import android.widget.PopupWindow;

import com.daldanor.code.mrfashion.model.ReservationTime;

import java.util.List;

import kankan.wheel.widget.WheelView;

/**
 * Closes the popup and reports the city text joined with the chosen reservation interval.
 */
final class DualWheelConfirmListener implements View.OnClickListener {
    private final PopupWindow popupWindow;

    private final String[] cities;
    private final WheelView cityWheel;
    private final List areas;
    private final WheelView areaWheel;
    private final TextSelectedCallback callback;

    DualWheelConfirmListener(PopupWindow popupWindow, String[] cities, WheelView cityWheel, List areas, WheelView areaWheel, TextSelectedCallback callback) {
        this.popupWindow = popupWindow;
        this.cities = cities;
        this.cityWheel = cityWheel;
        this.areas = areas;
        this.areaWheel = areaWheel;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        popupWindow.dismiss();
        // For city "A" and interval "B" this gives "A B". areas must not be empty, or get throws.
        String confirmText = new StringBuilder(String.valueOf(cities[cityWheel.getCurrentItem()])).append(" ").append(((ReservationTime) areas.get(areaWheel.getCurrentItem())).getReservationInterval()).toString();
        // callback must not be null here; unlike SingleWheelConfirmListener, this class does not
        // check it.
        callback.onTextSelected(confirmText, cityWheel.getCurrentItem());
    }
}

package com.daldanor.code.mrfashion.component;

import android.view.View;
import android.widget.PopupWindow;

import kankan.wheel.widget.WheelView;

/**
 * Like DualWheelConfirmListener, except the second wheel reads from a fixed string array.
 */
final class DualStringWheelConfirmListener implements View.OnClickListener {
    private final PopupWindow popupWindow;

    private final String[] cities;
    private final WheelView cityWheel;
    private final String[] areas;
    private final WheelView areaWheel;
    private final TextSelectedCallback callback;

    DualStringWheelConfirmListener(PopupWindow popupWindow, String[] cities, WheelView cityWheel, String[] areas, WheelView areaWheel, TextSelectedCallback callback) {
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
        // For city "A" and area "B" this gives "A B"; both wheel values must lie within their
        // arrays.
        String confirmText = new StringBuilder(String.valueOf(cities[cityWheel.getCurrentItem()])).append(" ").append(areas[areaWheel.getCurrentItem()]).toString();
        // callback is not null-checked here.
        callback.onTextSelected(confirmText, cityWheel.getCurrentItem());
    }
}

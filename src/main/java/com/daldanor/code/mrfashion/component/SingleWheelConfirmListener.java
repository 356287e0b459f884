package com.daldanor.code.mrfashion.component;

import android.view.View;
import android.widget.PopupWindow;

import kankan.wheel.widget.WheelView;

/**
 * Closes the popup, then reports the chosen items entry if a callback is set.
 */
final class SingleWheelConfirmListener implements View.OnClickListener {
    private final PopupWindow popupWindow;
    private final TextSelectedCallback callback;

    private final String[] items;
    private final WheelView wheel;

    SingleWheelConfirmListener(PopupWindow popupWindow, TextSelectedCallback callback, String[] items, WheelView wheel) {
        this.popupWindow = popupWindow;
        this.callback = callback;
        this.items = items;
        this.wheel = wheel;
    }

    @Override
    public final void onClick(View v) {
        // Dismissal happens even when callback is null.
        popupWindow.dismiss();
        if (callback != null) {
            // The wheel value must be a valid index into items.
            callback.onTextSelected(items[wheel.getCurrentItem()], wheel.getCurrentItem());
        }
    }
}

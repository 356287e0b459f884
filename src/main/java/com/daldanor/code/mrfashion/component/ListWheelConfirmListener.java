/*
 * Confirm handler for a single coupon wheel: it closes the popup and, when a callback is set,
 * reports the Coupon at the wheel's current index.
 */
package com.daldanor.code.mrfashion.component;

import android.view.View;
import android.widget.PopupWindow;

import com.daldanor.code.mrfashion.model.Coupon;

import java.util.List;

import kankan.wheel.widget.WheelView;

final class ListWheelConfirmListener implements View.OnClickListener {
    private final PopupWindow popupWindow;

    private final ItemSelectedCallback callback;
    private final WheelView wheel;
    private final List items;

    ListWheelConfirmListener(PopupWindow popupWindow, ItemSelectedCallback callback, WheelView wheel, List items) {
        this.popupWindow = popupWindow;
        this.callback = callback;
        this.wheel = wheel;
        this.items = items;
    }

    @Override
    public final void onClick(View v) {
        popupWindow.dismiss();
        // With no callback, the click only closes the popup.
        if (callback != null) {
            int index = wheel.getCurrentItem();
            // items must hold Coupon objects and the index must lie within the list, or this
            // throws.
            Coupon coupon = (Coupon) items.get(index);
            wheel.getCurrentItem();
            callback.onItemSelected(coupon);
        }
    }
}

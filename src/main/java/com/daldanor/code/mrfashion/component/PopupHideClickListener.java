/*
 * On a click this closes the popup passed to the constructor, which triggers that popup's dismiss
 * listener, if one is set.
 */
package com.daldanor.code.mrfashion.component;

import android.view.View;
import android.widget.PopupWindow;

final class PopupHideClickListener implements View.OnClickListener {
    private final PopupWindow popupWindow;

    PopupHideClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        popupWindow.dismiss();
    }
}

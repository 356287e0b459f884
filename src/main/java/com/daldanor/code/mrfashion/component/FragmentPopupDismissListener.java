/*
 * Forwards a popup's dismissal to an action supplied from the fragment package, so the action runs
 * whenever that popup is dismissed.
 */
package com.daldanor.code.mrfashion.component;

import android.widget.PopupWindow;

import com.daldanor.code.mrfashion.fragment.PopupDismissAction;

final class FragmentPopupDismissListener implements PopupWindow.OnDismissListener {
    private final PopupDismissAction action;

    FragmentPopupDismissListener(PopupDismissAction action) {
        this.action = action;
    }

    @Override
    public final void onDismiss() {
        action.onAction();
    }
}

package com.daldanor.code.mrfashion.component;

import android.widget.PopupWindow;

import com.daldanor.code.mrfashion.fragment.RetryAction;

/**
 * Runs the fragment's action on every dismissal, whatever closed the popup.
 */
final class FragmentPopupDismissListener implements PopupWindow.OnDismissListener {
    private final RetryAction fragment;

    FragmentPopupDismissListener(RetryAction fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.onAction();
    }
}

package com.daldanor.code.mrfashion.component;

import android.widget.PopupWindow;

import com.daldanor.code.mrfashion.fragment.RetryAction;

/**
 * Runs the fragment's action on every dismissal, whatever closed the popup.
 */
final class FragmentPopupHideListener implements PopupWindow.OnDismissListener {
    private final RetryAction fragment;

    FragmentPopupHideListener(RetryAction fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss() {
        fragment.onAction();

    }
}

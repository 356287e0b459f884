package com.daldanor.code.mrfashion.fragment;

/**
 * A single action run when a popup closes.
 */
public interface PopupDismissAction {
    void onAction();
}

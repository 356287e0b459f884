package com.daldanor.code.mrfashion.fragment;

/**
 * A single action run when the user asks to retry or reload.
 */
public interface RetryAction {
    void onAction();
}

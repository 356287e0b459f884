package com.daldanor.code.mrfashion.fragment;

/**
 * RetryAction that restarts the cooker list through loadInitial.
 */
final class CookerReloadListener implements RetryAction {
    final CookerFragment fragment;

    CookerReloadListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.loadInitial();
    }
}

package com.daldanor.code.mrfashion.fragment;

/**
 * RetryAction that re-runs the cooker fragment's refresh.
 */
final class CookerRetryListener implements RetryAction {
    final CookerFragment fragment;

    CookerRetryListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.refresh();
    }
}

package com.daldanor.code.mrfashion.fragment;

/**
 * RetryAction that gives the district filter its inactive look again when its popup closes.
 */
final class CookerRetryListener implements RetryAction {
    final CookerFragment fragment;

    CookerRetryListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.resetDistrictFilter();
    }
}

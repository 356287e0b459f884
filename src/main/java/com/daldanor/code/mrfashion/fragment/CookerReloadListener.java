package com.daldanor.code.mrfashion.fragment;

/**
 * RetryAction that gives the sort filter its inactive look again when its popup closes.
 */
final class CookerReloadListener implements RetryAction {
    final CookerFragment fragment;

    CookerReloadListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.resetSortFilter();
    }
}

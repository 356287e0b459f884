package com.daldanor.code.mrfashion.fragment;

/**
 * PopupDismissAction that gives the district filter its inactive look again when its popup closes.
 */
final class DistrictResetAction implements PopupDismissAction {
    final CookerFragment fragment;

    DistrictResetAction(CookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.resetDistrictFilter();
    }
}

package com.daldanor.code.mrfashion.fragment;

/**
 * PopupDismissAction that gives the sort filter its inactive look again when its popup closes.
 */
final class SortResetAction implements PopupDismissAction {
    final CookerFragment fragment;

    SortResetAction(CookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAction() {
        fragment.resetSortFilter();
    }
}

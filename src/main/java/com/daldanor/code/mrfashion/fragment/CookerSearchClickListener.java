/*
 * Forwards any tap on its view to CookerFragment.openSearchCooker(); the tapped view is not used.
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.View;

final class CookerSearchClickListener implements View.OnClickListener {
    final CookerFragment fragment;

    CookerSearchClickListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.openSearchCooker();
    }
}

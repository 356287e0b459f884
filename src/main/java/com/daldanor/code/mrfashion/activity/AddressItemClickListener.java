/*
 * Passes a tapped row's position to the static UsefulAddressActivity.selectAddress with the owning
 * activity; the clicked view and the row id are ignored.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;
import android.widget.AdapterView;

final class AddressItemClickListener implements AdapterView.OnItemClickListener {
    final UsefulAddressActivity activity;

    AddressItemClickListener(UsefulAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        UsefulAddressActivity.selectAddress(activity, position);
    }
}

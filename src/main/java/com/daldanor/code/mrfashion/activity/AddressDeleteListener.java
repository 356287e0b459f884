package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.adapter.OnDishRowClickListener;
import com.daldanor.code.mrfashion.model.Address;

/**
 * Passes row clicks, with their position, to the activity's address row handler.
 */
final class AddressDeleteListener implements OnDishRowClickListener {

    final UsefulAddressActivity activity;

    AddressDeleteListener(UsefulAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRowClick(Address item, int position) {
        UsefulAddressActivity.setDefaultAddress(activity, item, position);
    }
}

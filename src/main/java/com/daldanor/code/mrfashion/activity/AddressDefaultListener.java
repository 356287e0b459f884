/*
 * Forwards an adapter's set-default request to the static UsefulAddressActivity.setDefaultAddress,
 * passing the owning activity with the row's Address and position unchanged.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.adapter.OnDefaultAddressListener;
import com.daldanor.code.mrfashion.model.Address;

final class AddressDefaultListener implements OnDefaultAddressListener {

    final UsefulAddressActivity activity;

    AddressDefaultListener(UsefulAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSetDefault(Address item, int position) {
        UsefulAddressActivity.setDefaultAddress(activity, item, position);
    }
}

/*
 * Opens EditAddressActivity for an existing address, passing the Address and its list position as
 * the extras "common_address" and "common_address_index". It starts the activity for a result with
 * request code 817, which differs from the 816 used for adding.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;

import com.daldanor.code.mrfashion.adapter.OnEditAddressListener;
import com.daldanor.code.mrfashion.model.Address;

final class AddressEditListener implements OnEditAddressListener {

    final UsefulAddressActivity activity;

    AddressEditListener(UsefulAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEdit(Address item, int position) {
        final Intent intent = new Intent(activity, EditAddressActivity.class);
        intent.putExtra("common_address", item);
        intent.putExtra("common_address_index", position);
        activity.startActivityForResult(intent,
                817);
    }
}

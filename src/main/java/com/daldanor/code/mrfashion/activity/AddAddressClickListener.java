/*
 * Opens EditAddressActivity with no extras when clicked, started for a result under request code
 * 816, which differs from the 817 used when editing an existing address.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.view.View;

final class AddAddressClickListener implements View.OnClickListener {

    final UsefulAddressActivity activity;

    AddAddressClickListener(UsefulAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final Intent intent = new Intent(activity, EditAddressActivity.class);
        activity.startActivityForResult(intent,
                816);
    }
}

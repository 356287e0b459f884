/*
 * Handles the server reply to deleting one address. On result code "0" with data "ok", it removes
 * the Address captured at construction from the activity's shared list and redraws the adapter.
 * Other codes show the server description.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Address;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;

final class AddressDeleteResponse extends ApiCallback {

    final UsefulAddressActivity activity;

    private final Address address;

    AddressDeleteResponse(UsefulAddressActivity activity,
                          Activity activityRef, Address item) {
        super(activityRef);
        this.activity = activity;
        address = item;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                if ("ok".equals(response.data)) {
                    // List.remove matches by equals; if no element matches, the list stays as it
                    // is and only the redraw happens.
                    activity.addresses.remove(address);
                    activity.addressAdapter.notifyDataSetChanged();
                }

            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Handles the server reply to a set-default-address request. On result code "0" with data "ok", it
 * clears the default flag on the row the adapter currently marks as selected. It then moves the
 * adapter's selection to the position given at construction and redraws the list. Any other result
 * code shows the server's description, and exceptions are only printed.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Address;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;

final class AddressDefaultResponse extends ApiCallback {

    final UsefulAddressActivity activity;

    private final int position;

    /**
     * The string is passed to ApiCallback unchanged, and i is the row that becomes selected once
     * the server replies with success.
     */
    AddressDefaultResponse(UsefulAddressActivity activity,
                           Activity activityRef, String s, int i) {
        super(activityRef, s);
        this.activity = activity;
        position = i;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                if ("ok".equals(response.data)) {
                    ToastUtils.showToastOnTopActivity("您已经更改了默认地址");
                    final Address item = activity.addressAdapter
                            .getItemAt(activity.addressAdapter.getSelectedPosition());
                    // "0" in the status field marks the address as not default, as mapped in
                    // AddressListCallback.
                    item.setStatus("0");
                    activity.addressAdapter.setSelectedPosition(position);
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

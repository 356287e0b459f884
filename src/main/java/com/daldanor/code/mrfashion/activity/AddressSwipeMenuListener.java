/*
 * Handles taps on a row's swipe menu. Index 0 looks up the Address at that row in the shared list
 * and hands it to UsefulAddressActivity.deleteAddress. Other indexes do nothing, and false is
 * returned in every case.
 */
package com.daldanor.code.mrfashion.activity;

import com.baoyz.swipemenulistview.OnMenuItemClickListener;
import com.daldanor.code.mrfashion.model.Address;

final class AddressSwipeMenuListener implements OnMenuItemClickListener {
    final UsefulAddressActivity activity;

    AddressSwipeMenuListener(UsefulAddressActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public final boolean onMenuItemClick(int position, int index) {
        switch (index) {
            case 0:
                final Address item = activity.addresses
                        .get(position);
                UsefulAddressActivity.deleteAddress(activity, item);
                break;
        }
        return false;
    }
}

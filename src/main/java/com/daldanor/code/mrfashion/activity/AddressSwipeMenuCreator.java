/*
 * Builds the swipe menu for an address row with a single item, so its index is 0, the only case
 * AddressSwipeMenuListener acts on.
 */
package com.daldanor.code.mrfashion.activity;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.util.DensityUtil;

final class AddressSwipeMenuCreator implements SwipeMenuCreator {
    final UsefulAddressActivity activity;

    AddressSwipeMenuCreator(UsefulAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void create(SwipeMenu menu) {
        // The item is built with the application context, while its resources and the dip
        // conversion come from the activity.
        SwipeMenuItem deleteItem = new SwipeMenuItem(activity.getApplicationContext());
        // drawable resource of the menu item
        deleteItem.setBackground(activity.getResources().getDrawable(R.drawable.bg_orange));
        // 90 dip is converted to pixels for the current screen density, so the button keeps the
        // same physical width across densities.
        deleteItem.setWidth(DensityUtil.dip2px(activity, 90.0F));
        // string resource of the menu item title
        deleteItem.setTitle(activity.getResources().getString(R.string.delete));
        deleteItem.setTitleSize18Sp();
        deleteItem.setTitleColorWhite();
        menu.addMenuItem(deleteItem);
    }
}

/*
 * Keeps the drawer locked closed except while it is open. Opening unlocks it so it can be swiped
 * shut, and closing locks it again so it cannot be swiped open. Opening is done in code, as with
 * CookerItemSelectListener's openDrawer.
 */
package com.daldanor.code.mrfashion.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

final class CookerDrawerListener extends DrawerLayout.SimpleDrawerListener {

    final CookerInfoDetailActivity activity;

    CookerDrawerListener(CookerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }
}

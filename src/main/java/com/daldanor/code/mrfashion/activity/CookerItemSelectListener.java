/*
 * Handles a tap on a position in the cooker detail activity. Unless cookerInfo's chef status
 * equals "1", it only shows a toast and returns. Otherwise it opens the drawer on contentView and
 * shows the dish fragment for that position.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.adapter.OnPositionClickListener;
import com.daldanor.code.mrfashion.component.ToastUtils;

final class CookerItemSelectListener implements OnPositionClickListener {
    final CookerInfoDetailActivity activity;

    CookerItemSelectListener(CookerInfoDetailActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public final void onPositionClick(int position) {
        if (!activity.cookerInfo.getChefStatus().equals("1")) {
            ToastUtils.showToastOnTopActivity("抱歉，该厨师安排已满，暂不接单，请选择其他大厨");
            return;
        }
        activity.drawerLayout.openDrawer(activity.contentView);
        activity.showDishFragment(position);
    }
}

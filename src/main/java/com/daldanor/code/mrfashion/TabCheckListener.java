/*
 * Maps the checked tab radio button to its root fragment entry and shows it through the activity's
 * FragmentNavigator. It reads MainActivity's package-private fields, so it depends on onCreate
 * having created them. Ids it does not know are ignored.
 */
package com.daldanor.code.mrfashion;

import android.widget.RadioGroup;

final class TabCheckListener implements RadioGroup.OnCheckedChangeListener {

    final MainActivity activity;

    TabCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
        case R.id.radio_home:
            activity.fragmentNavigator.show(activity, activity.homeTab);
            break;
        case R.id.radio_cooker:
            activity.fragmentNavigator.show(activity, activity.cookerTab);
            break;
        case R.id.radio_order:
            activity.fragmentNavigator.show(activity, activity.orderTab);
            break;
        case R.id.radio_mine:
            activity.fragmentNavigator.show(activity, activity.mineTab);
            break;
        }
    }
}

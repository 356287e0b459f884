/*
 * Switches the order screen between its two tabs. The service button shows the unfinished orders
 * fragment and the use button the finished one. Each fragment is created on first selection, kept
 * on the activity and reused after that, while MineOrderActivity.replaceFragment does the swap.
 * Other ids are ignored.
 */
package com.daldanor.code.mrfashion.activity;

import android.widget.RadioGroup;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.fragment.FinishedOrderFragment;
import com.daldanor.code.mrfashion.fragment.UnFinishedOrderFragment;

final class MineOrderTabListener implements RadioGroup.OnCheckedChangeListener
{
    final MineOrderActivity activity;
    
    MineOrderTabListener(MineOrderActivity mineOrderActivity)
    {
        activity = mineOrderActivity;
    }
    
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        if(checkedId == R.id.button_order_service)
        {
            if(activity.unfinishedFragment == null)
            {
                activity.unfinishedFragment = new UnFinishedOrderFragment();
            }
            MineOrderActivity.replaceFragment(activity, activity.unfinishedFragment);
        } else
        if(checkedId == R.id.button_order_use)
        {
            if(activity.finishedFragment == null)
            {
                activity.finishedFragment = new FinishedOrderFragment();
            }
            MineOrderActivity.replaceFragment(activity, activity.finishedFragment);
        }
    }
}

/*
 * Switches the order detail screen between the detail and status fragments when a tab is checked.
 * Each fragment is built lazily from the id of the order given at construction. It is cached on
 * the activity so later switches reuse it, and OrderDetailActivity.replaceFragment swaps it in.
 */
package com.daldanor.code.mrfashion.activity;

import android.widget.RadioGroup;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.fragment.OrderDetailFragment;
import com.daldanor.code.mrfashion.fragment.OrderStatusFragment;
import com.daldanor.code.mrfashion.model.Order;

final class OrderDetailTabListener
    implements android.widget.RadioGroup.OnCheckedChangeListener
{
    final OrderDetailActivity activity;
    /**
     * Only its id is read, when a fragment is first built. A fragment already cached keeps the id
     * it was created with.
     */
    private final Order order;

    OrderDetailTabListener(OrderDetailActivity orderDetailActivity, Order orderRef)
    {
        activity = orderDetailActivity;
        order = orderRef;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId)
    {
        if(checkedId == R.id.button_order_service)
        {
            if(activity.detailFragment == null)
            {
                activity.detailFragment = OrderDetailFragment.newInstance(order.getId());
            }
            OrderDetailActivity.replaceFragment(activity, activity.detailFragment);
        } else
        if(checkedId == R.id.button_order_use)
        {
            if(activity.statusFragment == null)
            {
                activity.statusFragment = OrderStatusFragment.newInstance(order.getId());
            }
            OrderDetailActivity.replaceFragment(activity, activity.statusFragment);
        }
    }
}

/*
 * Redeems a coupon on tap, but only when MineCouponActivity.checkExchangeCode accepts the entered
 * exchange code.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

final class MineCouponClickListener implements View.OnClickListener
{
    final MineCouponActivity activity;
    
    MineCouponClickListener(MineCouponActivity mineCouponActivity)
    {
        activity = mineCouponActivity;
    }
    
    @Override
    public final void onClick(View v)
    {
        if(MineCouponActivity.checkExchangeCode(activity))
        {
            activity.redeemCoupon();
        }
    }
}

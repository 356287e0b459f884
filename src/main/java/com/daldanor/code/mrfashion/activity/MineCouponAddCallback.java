/*
 * Handles the reply to redeeming a coupon. On result code "0" the returned coupon is parsed and
 * added to the activity's list, and the adapter is told to redraw. Any other code shows the
 * server's resultDesc as a toast.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Coupon;

import org.json.JSONObject;

final class MineCouponAddCallback extends ApiCallback
{
    final MineCouponActivity activity;
    
    MineCouponAddCallback(MineCouponActivity mineCouponActivity, Activity activityRef)
    {
        super(activityRef);
        activity = mineCouponActivity;
    }
    
    @Override
    public final void onResponse(ApiResponse response)
    {
        try
        {
            if("0".equals(response.resultCode))
            {
                JSONObject result = new JSONObject(response.data);
                // Inserted at index 0 so the newly redeemed coupon appears at the top of the list.
                activity.coupons.add(0, (new Coupon()).parseJson(result));
                activity.couponAdapter.notifyDataSetChanged();
            } else
            {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}

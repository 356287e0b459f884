package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Coupon;

import org.json.JSONObject;

/**
 * Handles a redeemed coupon by putting the returned one into the activity's list.
 */
final class MineCouponAddCallback extends ApiCallback
{
    final MineCouponActivity activity;
    
    MineCouponAddCallback(MineCouponActivity minecouponactivity, Activity activity1)
    {
        super(activity1);
        activity = minecouponactivity;
    }
    
    @Override
    public final void onResponse(ApiResponse apiresponse)
    {
        try
        {
            if("0".equals(apiresponse.resultCode))
            {
                JSONObject result = new JSONObject(apiresponse.data);
                // Index 0 puts the new coupon at the top of the shown list.
                activity.coupons.add(0, (new Coupon()).parseJson(result));
                activity.couponAdapter.notifyDataSetChanged();
            } else
            {
                // On failure the list is left unchanged and the server message is shown.
                ToastUtils.showToastOnTopActivity(apiresponse.resultDesc);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}

/*
 * Loads the user's coupons. On result code "0" it clears the activity's coupons and refills them
 * from the returned JSON array. An empty array shows a fixed toast instead. Other codes show the
 * server's resultDesc.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Coupon;

import org.json.JSONArray;
import org.json.JSONObject;

final class MineCouponListCallback extends ApiCallback
{
    final MineCouponActivity activity;
    
    MineCouponListCallback(MineCouponActivity mineCouponActivity, Activity activityRef)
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
                JSONArray data = new JSONArray(response.data);
                // Cleared before the length check, so an empty reply leaves the list empty. The
                // adapter is not notified on that path.
                activity.coupons.clear();
                if(data.length() <= 0)
                {
                    ToastUtils.showToastOnTopActivity("您没有可用的优惠券哦");
                } else
                {
                    for(int i = 0; i < data.length(); i++)
                    {
                        JSONObject couponObj = data.optJSONObject(i);
                        activity.coupons.add((new Coupon()).parseJson(couponObj));
                        // Notified once per added coupon, so for three entries the adapter is told
                        // three times as the list grows.
                        activity.couponAdapter.notifyDataSetChanged();
                    }

                }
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

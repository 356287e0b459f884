/*
 * Loads coupons for SingleModuleActivity and offers them for selection. On result code "0", the
 * shared coupons list is rebuilt from the JSON array. A non-empty list is shown in a list picker
 * on panelView, whose choice goes to couponListener. An empty array shows a toast instead. Other
 * codes show the server description.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.component.PopupPickerFactory;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Coupon;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;

import org.json.JSONArray;
import org.json.JSONObject;

final class CouponCallback extends ApiCallback {

    final SingleModuleActivity activity;

    CouponCallback(SingleModuleActivity activity, Activity activityRef) {
        super(activityRef);
        this.activity = activity;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                JSONArray arr = new JSONArray(response.data);
                // Clearing before the length check means an empty reply also discards the coupons
                // loaded earlier.
                activity.coupons.clear();

                if (arr.length() > 0) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject obj = arr.optJSONObject(i);
                        Coupon item = new Coupon().parseJson(obj);
                        activity.coupons.add(item);
                    }

                    PopupPickerFactory.showListPicker(activity,
                            activity.panelView,
                            activity.coupons, activity.couponListener);

                } else {
                    ToastUtils.showToastOnTopActivity("您没有可用的优惠券哦");
                }


            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

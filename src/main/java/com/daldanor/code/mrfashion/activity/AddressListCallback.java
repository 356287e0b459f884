package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.DishInfo;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the address list from the server, reusing DishInfo fields as address fields.
 */
final class AddressListCallback extends ApiCallback {

    final UsefulAddressActivity activity;

    AddressListCallback(UsefulAddressActivity activity,
                        Activity activityRef) {
        super(activityRef);
        this.activity = activity;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                JSONArray arr = new JSONArray(response.data);
                // The old list is cleared first, so an empty array empties the list.
                activity.addresses.clear();

                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.optJSONObject(i);
                    DishInfo item = new DishInfo();
                    // optInt and optString return 0 or "" for absent keys, so missing fields do
                    // not stop the parse.
                    item.setCalories(obj.optInt("id")); // actually id
                    item.setAddress(obj.optString("address")); // 地址
                    item.setIngredients(obj.optString("area_name")); // 区域名
                    item.setStatus(obj.optString("area_id")); // 区域id
                    item.setPrice(obj.optString("city_id")); // 城市id
                    item.setUnitName(obj.optString("city_name")); // 城市名
                    item.setCreateTime(obj.optString("create_time")); // timestamp
                    item.setDishName(obj.optString("real_name")); // 收件人
                    item.setPhone(obj.optString("mobile")); // 移动电话
                    // The default-address flag lives in the photo field. AddressDefaultResponse
                    // resets it there.
                    item.setPhoto(obj.optString("status")); // 地址默认标志
                    item.setRemark(obj.optString("tab")); // 地址类型
                    item.setOrderNo(obj.optString("user_id")); // 用户id
                    activity.addresses.add(item);
                }
                // Needed after changing the backing list, or the list view keeps showing the old
                // rows.
                activity.addressAdapter.notifyDataSetChanged();

            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

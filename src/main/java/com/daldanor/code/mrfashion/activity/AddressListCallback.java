/*
 * Parses the server's address-list reply into Address objects in the activity's shared addresses
 * list, which addressAdapter displays. On result code "0", the data string is read as a JSON array
 * and the list is rebuilt in array order. The adapter is notified once, after the loop. Other
 * codes toast the server description. If an exception occurs after the clear, the list keeps
 * whatever was already added and the adapter is not notified.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Address;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fills the address list from the server.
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
                // A data string that is not a JSON array throws here, before the old list is
                // touched.
                JSONArray arr = new JSONArray(response.data);
                // The old list is cleared first, so an empty array empties the list.
                activity.addresses.clear();

                for (int i = 0; i < arr.length(); i++) {
                    // optJSONObject returns null for an element that is not a JSON object, and the
                    // opt calls below would then throw, ending the loop through the catch.
                    JSONObject obj = arr.optJSONObject(i);
                    Address item = new Address();
                    // The opt getters do not throw on a missing key; they return a default
                    // instead, so absent fields become defaults rather than errors.
                    item.setId(obj.optInt("id")); // 地址id
                    item.setAddress(obj.optString("address")); // 地址
                    item.setAreaName(obj.optString("area_name")); // 区域名
                    item.setAreaId(obj.optString("area_id")); // 区域id
                    item.setCityId(obj.optString("city_id")); // 城市id
                    item.setCityName(obj.optString("city_name")); // 城市名
                    item.setCreateTime(obj.optString("create_time")); // timestamp
                    item.setRealName(obj.optString("real_name")); // 收件人
                    item.setPhone(obj.optString("mobile")); // 移动电话
                    // The default-address flag lives in the status field. AddressDefaultResponse
                    // resets it there.
                    item.setStatus(obj.optString("status")); // 地址默认标志
                    item.setTab(obj.optString("tab")); // 地址类型
                    item.setUserId(obj.optString("user_id")); // 用户id
                    activity.addresses.add(item);
                }
                activity.addressAdapter.notifyDataSetChanged();

            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

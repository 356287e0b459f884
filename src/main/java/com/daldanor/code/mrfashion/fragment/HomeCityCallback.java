/*
 * Matches the located city against the server's list. On result code "0" with at least one entry,
 * the first entry becomes AppGlobals.currentGroup and area data is loaded. An empty list or any
 * other result code shows a toast and opens the city picker. Any exception while parsing opens the
 * picker without a toast. The picker uses request code 13105, the same code as
 * CitySelectClickListener, so both results reach the activity under one code.
 */
package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.activity.SelectCityActivity;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.api.AreaDataLoader;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.City;

import org.json.JSONArray;
import org.json.JSONObject;

final class HomeCityCallback extends ApiCallback {
    final HomeFragment fragment;

    HomeCityCallback(HomeFragment homeFrag) {
        super();
        fragment = homeFrag;
    }

    /**
     * Only the first city entry is used: "id" goes to id, "city_name" to cityName, "create_time" to
     * createTime. currentGroup is set before AreaDataLoader.load() runs.
     */
    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                // response.data is turned into a string before parsing. A null data throws here
                // and lands in the catch block, which opens the picker.
                JSONArray json = new JSONArray(response.data.toString());
                if (json.length() > 0) {
                    JSONObject subJson = json.optJSONObject(0);
                    City item = new City();
                    item.setId(subJson.optString("id"));
                    item.setCityName(subJson.optString("city_name"));
                    item.setCreateTime(subJson.optString("create_time"));
                    AppGlobals.currentGroup = item;
                    AreaDataLoader.load();
                } else {
                    ToastUtils.showToastOnTopActivity("城市不再服务范围");
                    Intent intent = new Intent(fragment.getActivity(), SelectCityActivity.class);
                    fragment.getActivity().startActivityForResult(intent, 13105);
                }
            } else {
                ToastUtils.showToastOnTopActivity("城市不再服务范围");
                Intent intent = new Intent(fragment.getActivity(), SelectCityActivity.class);
                fragment.getActivity().startActivityForResult(intent, 13105);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(fragment.getActivity(), SelectCityActivity.class);
            fragment.getActivity().startActivityForResult(intent, 13105);
        }
    }
}

/*
 * Turns a successful area-list reply into Area objects and stores them as the items of the shared
 * current group, the same group whose city AreaDataLoader asked about.
 */
package com.daldanor.code.mrfashion.api;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.model.Area;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class AreaListResponseHandler extends ApiCallback {
    AreaListResponseHandler() {
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            // Only result code "0" is handled; any other code leaves the group's items as they
            // were.
            if ("0".equals(response.resultCode)) {
                JSONArray arr = new JSONArray(response.data);
                List<Area> list = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    // optJSONObject gives null for an entry that is not an object, so the next
                    // line throws and the catch drops the whole list.
                    JSONObject obj = arr.optJSONObject(i);
                    Area area = new Area();
                    // A missing key gives an empty string rather than null.
                    area.setId(obj.optString("id"));
                    area.setCityId(obj.optString("city_id"));
                    area.setAreaName(obj.optString("area_name"));
                    area.setCreateTime(obj.optString("create_time"));
                    area.setShopAddress(obj.optString("shop_address"));
                    list.add(area);
                }
                // Set only after every entry has parsed, so a failure partway through stores
                // nothing.
                AppGlobals.currentGroup.setItems(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

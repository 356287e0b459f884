/*
 * Parses the banner list reply into Banner objects kept in HomeFragment's shared banners list,
 * then has the fragment rebuild its banners from that list. Only result code "0" counts as
 * success; any other code shows the server's description as a toast, and parse errors are only
 * logged.
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Banner;

import org.json.JSONArray;
import org.json.JSONObject;

final class BannerListCallback extends ApiCallback {
    final HomeFragment fragment;

    BannerListCallback(HomeFragment homeFrag) {
        super();
        fragment = homeFrag;
    }

    /**
     * An empty array keeps the old banners, but the timer still restarts.
     */
    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                JSONArray json = new JSONArray(response.data);
                if (json.length() > 0) {
                    fragment.banners.clear();
                }
                for (int i = 0; i < json.length(); i++) {
                    // optJSONObject gives null for a non-object entry, and the optString call on
                    // that null then throws into the catch below, leaving the list partly filled
                    // and buildBanners not called.
                    JSONObject subJson = json.optJSONObject(i);
                    // Each key goes into the setter of its own name; BannerClickListener reads
                    // "is_go" through getIsGo().
                    Banner item = new Banner();
                    item.setId(subJson.optString("id"));
                    item.setTitle(subJson.optString("title"));
                    item.setImageUrl(subJson.optString("banner_imgurl"));
                    item.setUrl(subJson.optString("banner_url"));
                    item.setContent(subJson.optString("content"));
                    item.setCreateTime(subJson.optString("create_time"));
                    item.setIsGo(subJson.optString("is_go"));
                    item.setOrderNo(subJson.optString("order_no"));
                    fragment.banners.add(item);
                }
                // Runs after the loop, so the rebuild sees the whole new list; for an empty array
                // it rebuilds from the old banners.
                fragment.buildBanners();
            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

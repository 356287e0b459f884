package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ProductDetail;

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
                    JSONObject subJson = json.optJSONObject(i);
                    // Each key goes into the setter next to it, not one with a matching name: "id"
                    // into title, "title" into imageUrl, "content" into price, and so on. Readers
                    // must use the same mapping; BannerClickListener reads "is_go" through
                    // getStock().
                    ProductDetail item = new ProductDetail();
                    item.setTitle(subJson.optString("id"));
                    item.setImageUrl(subJson.optString("title"));
                    item.setSize(subJson.optString("banner_imgurl"));
                    item.setMaterial(subJson.optString("banner_url"));
                    item.setPrice(subJson.optString("content"));
                    item.setBrand(subJson.optString("create_time"));
                    item.setStock(subJson.optString("is_go"));
                    item.setColor(subJson.optString("order_no"));
                    fragment.banners.add(item);
                }
                fragment.buildBanners();
            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

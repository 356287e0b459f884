/*
 * Applies the server's answer to a favourite toggle on one dish. With result code "0", an
 * "is_cancle" of "0" raises the dish's love count by one, and any other value lowers it by one.
 * Both the dish adapter and the package adapter are then refreshed.
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Dish;

import org.json.JSONObject;

// 收藏单品
final class FavoriteCallback extends ApiCallback {
    final SpecialDishAndRecommentFragment fragment;

    private final Dish dish;

    FavoriteCallback(SpecialDishAndRecommentFragment fragment, Dish dish) {
        this.fragment = fragment;
        this.dish = dish;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                JSONObject json = new JSONObject(response.data);
                if (json.optString("is_cancle").equals("0")) {
                    // The love count is stored as a decimal string, e.g. "12" becomes "13". A
                    // non-numeric count throws, is only logged, and leaves the count unchanged.
                    dish.setLoveCount(String.valueOf(Integer.parseInt(dish.getLoveCount()) + 1));
                } else {
                    dish.setLoveCount(String.valueOf(Integer.parseInt(dish.getLoveCount()) - 1));
                }
                fragment.dishAdapter.notifyDataSetChanged();
                fragment.packageAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

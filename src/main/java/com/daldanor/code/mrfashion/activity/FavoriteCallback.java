/*
 * Applies the server reply to a favorite toggle. On result code "0" with data "ok", favoriteFlag
 * "0" sets cookerInfo's isCollect to "1", and any other flag sets it to "0". Both cases show a
 * toast.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;

final class FavoriteCallback extends ApiCallback {

    final CookerInfoDetailActivity activity;

    private final String favoriteFlag;

    /**
     * No ApiCallback constructor is called explicitly, so the superclass's no-argument constructor
     * runs.
     */
    FavoriteCallback(CookerInfoDetailActivity activity, String s) {
        this.activity = activity;
        favoriteFlag = s;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                if ("ok".equals(response.data)) {
                    if (favoriteFlag.equals("0")) {
                        ToastUtils.showToastOnTopActivity("收藏成功");
                        activity.cookerInfo.setIsCollect("1");
                    } else {
                        activity.cookerInfo.setIsCollect("0");
                        ToastUtils.showToastOnTopActivity("取消收藏");
                    }
                }

            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

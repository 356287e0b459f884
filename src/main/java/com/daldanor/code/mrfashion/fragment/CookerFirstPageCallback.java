/*
 * Handles the response for the first chef page. On result code "0" the chef list is replaced by
 * the parsed JSON array, the adapter is refreshed, and pageNo is set to 2 so the next load asks
 * for page two. Any other code shows the server's description. The pull-to-refresh view is reset
 * on success, error and network failure.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.lidroid.xutils.exception.HttpException;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ChefInfo;

import org.json.JSONArray;

final class CookerFirstPageCallback extends ApiCallback {
    final CookerFragment fragment;

    CookerFirstPageCallback(CookerFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                // Clearing first makes this a replace, whereas CookerMorePageCallback appends to
                // the list.
                fragment.items.clear();
                JSONArray json = new JSONArray(response.data);
                for (int i = 0; i < json.length(); i++) {
                    ChefInfo item = new ChefInfo().parseJson(json.optJSONObject(i));
                    fragment.items.add(item);
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.pageNo = 2;
            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            fragment.pullList.onRefreshComplete();
        }
    }

    @Override
    public final void onFailure(HttpException error, String msg) {
        super.onFailure(error, msg);
        fragment.pullList.onRefreshComplete();
    }
}

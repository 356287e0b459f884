/*
 * Handles the response for a later chef page. On result code "0" the parsed chefs are appended to
 * the list and pageNo goes up by one, e.g. from 2 to 3 after page two arrives. Other codes show
 * the server's description, and the pull-to-refresh view is reset on every path.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.lidroid.xutils.exception.HttpException;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ChefInfo;

import org.json.JSONArray;

final class CookerMorePageCallback extends ApiCallback {
    final CookerFragment fragment;

    CookerMorePageCallback(CookerFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                JSONArray json = new JSONArray(response.data);
                for (int i = 0; i < json.length(); i++) {
                    ChefInfo item = new ChefInfo().parseJson(json.optJSONObject(i));
                    fragment.items.add(item);
                }
                fragment.adapter.notifyDataSetChanged();
                // pageNo only moves after parsing succeeds. If parsing throws, the page number
                // stays put and the same page is asked for next time.
                fragment.pageNo++;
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

/*
 * Fills the cooker fragment's list from the server reply. On result code "0" the items are
 * replaced by one ChefInfo per JSON array entry and the adapter is refreshed; otherwise the
 * description is toasted.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ChefInfo;

import org.json.JSONArray;

final class CookerListCallback extends ApiCallback {
	CookerListCallback(MineCookerFragment fragment, Activity activity) {
		super(activity);
		this.cookerFragment = fragment;
	}

	final MineCookerFragment cookerFragment;

	@Override
	public void onResponse(ApiResponse response) {
		try {
			if ("0".equals(response.resultCode)) {
				// Because the list is cleared before parsing, a parse failure leaves it empty or
				// partly filled, and the catch block still shows that state.
				cookerFragment.items.clear();
				JSONArray cookers = new JSONArray(response.data);
				for (int i = 0; i < cookers.length(); i++) {
					cookerFragment.items.add(new ChefInfo().parseJson(cookers.optJSONObject(i)));
				}
				cookerFragment.adapter.notifyDataSetChanged();
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
			cookerFragment.adapter.notifyDataSetChanged();
		} finally {
			// The pull-to-refresh indicator is stopped on every path, errors included.
			cookerFragment.pullList.onRefreshComplete();
		}
	}
}

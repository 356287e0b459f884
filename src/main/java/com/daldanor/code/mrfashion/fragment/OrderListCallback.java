/*
 * Handles one page of orders for the list fragment and keeps its paging state. A reload replaces
 * the list and sets the next page to 2, while a load-more appends to the list and advances the
 * page by one.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Activity;

import com.lidroid.xutils.exception.HttpException;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Order;

import org.json.JSONArray;

final class OrderListCallback extends ApiCallback {
	OrderListCallback(OrderListModuleFragment fragment, Activity activity) {
		super(activity);
		this.listFragment = fragment;
	}

	final OrderListModuleFragment listFragment;

	@Override
	public void onResponse(ApiResponse response) {
		try {
			if ("0".equals(response.resultCode)) {
				// The array is parsed before any state changes, so malformed data leaves the list
				// and the page untouched.
				JSONArray orderJson = new JSONArray(response.data);
				if (listFragment.reloading) {
					listFragment.orders.clear();
					// Example: a reload fetched page 1, so the next load-more asks for page 2, and
					// each later success bumps it again, 2 to 3 and so on.
					listFragment.currentPage = 2;
				} else {
					listFragment.currentPage += 1;
				}
				for (int i = 0; i < orderJson.length(); i++) {
					listFragment.orders.add(new Order().fromJson(orderJson.optJSONObject(i)));
				}
				listFragment.adapter.notifyDataSetChanged();
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Clearing reloading here means the next success is treated as a load-more unless
			// reload sets it again.
			listFragment.reloading = false;
			listFragment.listView.onRefreshComplete();
		}
	}

	@Override
	public void onFailure(HttpException e, String content) {
		super.onFailure(e, content);
		// Network failures clear the reload flag and stop the refresh indicator as well.
		listFragment.reloading = false;
		listFragment.listView.onRefreshComplete();
	}

}

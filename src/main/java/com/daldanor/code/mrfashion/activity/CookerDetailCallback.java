/*
 * Handles the cook detail reply. On result code "0" it parses the data into cookerInfo and
 * rebuilds dishList as three set-menu groups. It then refreshes the adapter, the dishes, the
 * banner photos, the first dish tab and the collect button. Any other code shows resultDesc as a
 * toast.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.MenuGroup;

import org.json.JSONObject;

final class CookerDetailCallback extends ApiCallback {
	
	final CookerInfoDetailActivity detailActivity;
	
	CookerDetailCallback(CookerInfoDetailActivity activity,Activity innerActivity){
		super(innerActivity);
		this.detailActivity = activity;
	}

	@Override
	public void onResponse(ApiResponse response) {
		try {
			if("0".equals(response.resultCode)){
				JSONObject result = new JSONObject(response.data);
				// parseJson's return value replaces cookerInfo, so the groups built below read the
				// freshly parsed dish lists.
				detailActivity.cookerInfo = detailActivity.cookerInfo.parseJson(result);
				
				detailActivity.dishList.clear();
				// Each group gets the price "0" here; CookerPriceCallback rebuilds the same three
				// groups with the prices from its own reply.
				detailActivity.dishList.add(new MenuGroup("四菜套餐","0",detailActivity.cookerInfo.getFourDishes()));
				detailActivity.dishList.add(new MenuGroup("六菜套餐","0",detailActivity.cookerInfo.getSixDishes()));
				detailActivity.dishList.add(new MenuGroup("八菜套餐","0",detailActivity.cookerInfo.getEightDishes()));
				detailActivity.dishAdapter.notifyDataSetChanged();
				detailActivity.loadDishes();
				detailActivity.bindBannerPhotos();
				detailActivity.showDishFragment(0);
				detailActivity.showCollectButton();
			} else{
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			// A JSON or other failure is only printed, so steps already done stay applied and the
			// rest are skipped.
			e.printStackTrace();
		}
	}

}

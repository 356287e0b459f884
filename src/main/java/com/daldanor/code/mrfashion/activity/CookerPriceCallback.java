/*
 * Handles the set-menu price reply. On result code "0" it reads three price strings from the data
 * object and rebuilds dishList with them, pairing each price with the matching dish list from
 * cookerInfo. It then notifies the adapter. Other codes show resultDesc as a toast.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.MenuGroup;

import org.json.JSONObject;

final class CookerPriceCallback extends ApiCallback {
	
	final CookerInfoDetailActivity detailActivity;
	
	CookerPriceCallback(CookerInfoDetailActivity activity,Activity innerActivity){
		super(innerActivity);
		this.detailActivity = activity;
	}

	@Override
	public void onResponse(ApiResponse response) {
		try {
			if("0".equals(response.resultCode)){
				JSONObject result = new JSONObject(response.data);
				// optString returns an empty string for a missing key, so an absent price gives an
				// empty price instead of an exception.
				String fourDishPrice = result.optString("fourDishPrice");
				String sixDishPrice = result.optString("sixDishPrice");
				String eightDishPrice = result.optString("eightDishPrice");
				
				// Clearing first keeps dishList at exactly three groups, replacing any built
				// earlier. The order stays four, six, eight, so adapter positions mean the same
				// thing as before.
				detailActivity.dishList.clear();
				detailActivity.dishList.add(new MenuGroup("四菜套餐",fourDishPrice,detailActivity.cookerInfo.getFourDishes()));
				detailActivity.dishList.add(new MenuGroup("六菜套餐",sixDishPrice,detailActivity.cookerInfo.getSixDishes()));
				detailActivity.dishList.add(new MenuGroup("八菜套餐",eightDishPrice,detailActivity.cookerInfo.getEightDishes()));
				detailActivity.dishAdapter.notifyDataSetChanged();
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

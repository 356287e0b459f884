/*
 * Adds reviews from the reply to the activity's list. On code "0" the data is parsed as a JSON
 * array, each element becomes a Review, and the adapter is notified once after the loop. Other
 * codes toast resultDesc.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Review;

import org.json.JSONArray;
import org.json.JSONObject;

final class CustomReviewCallback extends ApiCallback {

	final CustomReviewActivity reviewActivity;

	CustomReviewCallback(CustomReviewActivity activity, Activity innerActivity) {
		super(innerActivity);
		this.reviewActivity = activity;
	}
	
	@Override
	public void onResponse(ApiResponse response) {
		try {
			if("0".equals(response.resultCode)){
				JSONArray result = new JSONArray(response.data);
				JSONObject object = null;
				for (int i = 0; i < result.length(); i++) {
					// optJSONObject gives null for an element that is not an object, and that null
					// is what gets passed to parseJson.
					object = result.optJSONObject(i);
					// Reviews are appended, never cleared, so entries from earlier replies are
					// kept.
					reviewActivity.reviews.add(new Review().parseJson(object));
				}
				reviewActivity.reviewAdapter.notifyDataSetChanged();
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

/*
 * Handles the reply that lists recommended cooks for a quick order. On result code "0" it clears
 * the activity's recommendedCookers and refills them from the returned JSON array. It asks the
 * activity to show them only when at least one came back. Other codes show the server's
 * resultDesc.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ChefInfo;

import org.json.JSONArray;
import org.json.JSONObject;

final class QuickSingleLoadCallback extends ApiCallback
{
    final QuickSingleActivity activity;
    
    QuickSingleLoadCallback(QuickSingleActivity quickSingleActivity, Activity activityRef, String message)
    {
        super(activityRef, message);
        activity = quickSingleActivity;
    }
    
    @Override
    public final void onResponse(ApiResponse response)
    {
        try
        {
            if("0".equals(response.resultCode))
            {
                JSONArray chef = new JSONArray(response.data);
                // Cleared first so cooks from an earlier request never stay. With an empty array
                // the list ends empty and nothing is shown.
                activity.recommendedCookers.clear();
                for(int i = 0; i < chef.length(); i++)
                {
                    JSONObject cookerObj = chef.optJSONObject(i);
                    activity.recommendedCookers.add((new ChefInfo()).parseJson(cookerObj));
                }

                if(activity.recommendedCookers.size() > 0)
                {
                    QuickSingleActivity.showRecommendedCookers(activity);
                }
            } else
            {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}

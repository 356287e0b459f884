/*
 * Handles the cook search reply. On result code "0" it empties the activity's cookers, refills
 * them from the returned JSON array and notifies cookerAdapter once at the end. Other codes show
 * the server's resultDesc.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ChefInfo;

import org.json.JSONArray;
import org.json.JSONObject;

final class SearchCookerCallback extends ApiCallback
{
    final SearchCookerActivity activity;
    
    SearchCookerCallback(SearchCookerActivity searchCookerActivity, Activity activityRef, String message)
    {
        super(activityRef, message);
        activity = searchCookerActivity;
    }
    
    @Override
    public final void onResponse(ApiResponse response)
    {
        try
        {
            if("0".equals(response.resultCode))
            {
                // Cleared before parsing, so each successful reply replaces the earlier results
                // instead of adding to them.
                activity.cookers.clear();
                JSONArray array = new JSONArray(response.data);
                for(int i = 0; i < array.length(); i++)
                {
                    JSONObject chef = array.optJSONObject(i);
                    activity.cookers.add((new ChefInfo()).parseJson(chef));
                }

                activity.cookerAdapter.notifyDataSetChanged();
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

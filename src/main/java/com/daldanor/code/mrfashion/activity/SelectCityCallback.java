/*
 * Fills the city picker from the server's city list. On result code "0" it builds a City from each
 * entry's id, city_name and create_time and appends them to the activity's cities. It then shows
 * and highlights the city stored in AppGlobals.city. When that city is unset or not found, the
 * first city is shown without a highlight. The adapter is notified once at the end, and other
 * codes show the server's resultDesc.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.City;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

final class SelectCityCallback extends ApiCallback
{
    final SelectCityActivity activity;
    
    SelectCityCallback(SelectCityActivity selectCityActivity, Activity activityRef)
    {
        super(activityRef);
        activity = selectCityActivity;
    }
    
    @Override
    public final void onResponse(ApiResponse response)
    {
        try
        {
            if("0".equals(response.resultCode))
            {
                List<City> cities = new ArrayList<City>();
                JSONArray cityArray = new JSONArray(response.data.toString());
                for(int i = 0; i < cityArray.length(); i++)
                {
                    JSONObject cityObj = cityArray.optJSONObject(i);
                    City group = new City();
                    group.setId(cityObj.optString("id"));
                    group.setCityName(cityObj.optString("city_name"));
                    group.setCreateTime(cityObj.optString("create_time"));
                    cities.add(group);
                }

                // addAll appends to whatever the list already holds, and the search below runs
                // over the whole combined list.
                activity.cities.addAll(cities);
                // The stored city is compared against each entry's getCityName(), and the first match
                // wins.
                if(!TextUtils.isEmpty(AppGlobals.city))
                {
                    // Index of the currently stored city, or -1 when it is not in the list
                    int cityIndex = -1;
                    for(int j = 0; j < activity.cities.size(); j++)
                    {
                        if(activity.cities.get(j).getCityName().equals(AppGlobals.city))
                        {
                            cityIndex = j;
                            break;
                        }
                    }

                    // Example: with cities Beijing and Shanghai and Shanghai stored, cityIndex is
                    // 1, so Shanghai is shown and row 1 highlighted. With an unlisted city stored,
                    // Beijing is shown and no index is set.
                    if(cityIndex != -1)
                    {
                        activity.currentCityView.setText(activity.cities.get(cityIndex).getCityName());
                        activity.cityAdapter.setSelectedIndex(cityIndex);
                    } else
                    if(activity.cities.size() > 0)
                    {
                        // Falls back to the first city for display only. The adapter's selected
                        // index is left as it was.
                        activity.currentCityView.setText(activity.cities.get(0).getCityName());
                    }
                } else
                if(activity.cities.size() > 0)
                {
                    // No stored city: the first entry is shown, and an empty list leaves the view
                    // untouched.
                    activity.currentCityView.setText(activity.cities.get(0).getCityName());
                }
                activity.cityAdapter.notifyDataSetChanged();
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

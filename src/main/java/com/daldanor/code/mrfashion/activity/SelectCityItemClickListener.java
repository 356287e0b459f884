/*
 * Applies a tapped city. It updates the shown name and the highlighted row, makes that City the
 * AppGlobals.currentGroup and starts AreaDataLoader.load. Last, it returns the city name through
 * SelectCityActivity.returnSelectedCity.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;
import android.widget.AdapterView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.api.AreaDataLoader;

final class SelectCityItemClickListener implements AdapterView.OnItemClickListener
{
    final SelectCityActivity activity;
    
    SelectCityItemClickListener(SelectCityActivity selectCityActivity)
    {
        activity = selectCityActivity;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        activity.currentCityView.setText(activity.cities.get(position).getCityName());
        activity.cityAdapter.setSelectedIndex(position);
        activity.cityAdapter.notifyDataSetChanged();
        // Assigned before AreaDataLoader.load is called and before the result is returned.
        AppGlobals.currentGroup = activity.cities.get(position);
        AreaDataLoader.load();
        // position must index cities, as every lookup here uses it.
        SelectCityActivity.returnSelectedCity(activity, activity.cities.get(position).getCityName());
    }
}

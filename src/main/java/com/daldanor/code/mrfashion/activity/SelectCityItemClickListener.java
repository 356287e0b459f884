package com.daldanor.code.mrfashion.activity;

import android.view.View;
import android.widget.AdapterView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.api.AreaDataLoader;
import com.daldanor.code.mrfashion.model.City;

final class SelectCityItemClickListener implements AdapterView.OnItemClickListener
{
    final SelectCityActivity activity;
    
    SelectCityItemClickListener(SelectCityActivity selectcityactivity)
    {
        activity = selectcityactivity;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int i, long id)
    {
        // Updates the label and highlighted row first. The global group is replaced before
        // AreaDataLoader.load() and selectCity run.
        activity.currentCityView.setText(((City)activity.cities.get(i)).getCityName());
        activity.cityAdapter.setSelectedIndex(i);
        activity.cityAdapter.notifyDataSetChanged();
        AppGlobals.currentGroup = (City)activity.cities.get(i);
        AreaDataLoader.load();
        // i must index cities, as every lookup here uses it.
        SelectCityActivity.returnSelectedCity(activity, ((City)activity.cities.get(i)).getCityName());
    }
}

/*
 * Opens the detail screen for a tapped cook in the search results. When no one is logged in, it
 * sends the user to login instead.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.daldanor.code.mrfashion.AppGlobals;

final class SearchCookerItemClickListener implements AdapterView.OnItemClickListener
{
    final SearchCookerActivity activity;
    
    SearchCookerItemClickListener(SearchCookerActivity searchCookerActivity)
    {
        activity = searchCookerActivity;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // A null AppGlobals.currentUser means no login. The tapped cook is not passed on in that
        // case.
        if(AppGlobals.currentUser == null)
        {
            activity.startActivityOf(LoginActivity.class);
        } else
        {
            Intent intent = new Intent(activity, CookerInfoDetailActivity.class);
            // The detail screen reads it under "cooker_info".
            intent.putExtra("cooker_info", activity.cookers.get(position));
            activity.startActivity(intent);
        }
    }
}

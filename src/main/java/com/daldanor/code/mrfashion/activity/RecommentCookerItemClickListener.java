/*
 * Lets the recommended cooks list act as a picker: a tapped row is handed back to the screen that
 * started this activity, which then closes.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class RecommentCookerItemClickListener implements AdapterView.OnItemClickListener
{
    final RecommentCookerInfoActivity activity;
    
    RecommentCookerItemClickListener(RecommentCookerInfoActivity recommentCookerInfoActivity)
    {
        activity = recommentCookerInfoActivity;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long l)
    {
        // Returns the tapped cook under "cooker_info" with RESULT_OK (-1). position must index cookers.
        Intent intent = activity.getIntent();
        // Put on the activity's own launching intent, which is then passed back as the result
        // data.
        intent.putExtra("cooker_info", activity.cookers.get(position));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

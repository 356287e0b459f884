package com.daldanor.code.mrfashion.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class RecommentCookerItemClickListener implements AdapterView.OnItemClickListener
{
    final RecommentCookerInfoActivity activity;
    
    RecommentCookerItemClickListener(RecommentCookerInfoActivity recommentcookerinfoactivity)
    {
        activity = recommentcookerinfoactivity;
    }
    
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int i, long l)
    {
        // Returns the tapped cook under "cooker_info" with RESULT_OK (-1). i must index cookers.
        Intent intent = activity.getIntent();
        intent.putExtra("cooker_info", activity.cookers.get(i));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

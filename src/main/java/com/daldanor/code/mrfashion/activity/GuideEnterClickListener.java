/*
 * Ends the first-run guide: the enter button stores the "not_first_stall" flag in ConfigPrefs,
 * opens MainActivity and closes the guide activity held by the pager adapter.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.view.View;

import com.daldanor.code.mrfashion.MainActivity;
import com.daldanor.code.mrfashion.util.ConfigPrefs;

final class GuideEnterClickListener implements View.OnClickListener
{
    final GuidePagerAdapter pagerAdapter;
    
    GuideEnterClickListener(GuidePagerAdapter guidePagerAdapter)
    {
        pagerAdapter = guidePagerAdapter;
    }
    
    @Override
    public final void onClick(View v)
    {
        // Stored before leaving, so the flag is already saved by the time MainActivity starts.
        ConfigPrefs.putBoolean("not_first_stall", true);
        Intent intent = new Intent(pagerAdapter.activity, MainActivity.class);
        pagerAdapter.activity.startActivity(intent);
        pagerAdapter.activity.finish();
    }
}

/*
 * Handles a tap on the about screen by dialing the number shown in the activity's contact view,
 * with surrounding whitespace trimmed first.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

import com.daldanor.code.mrfashion.util.PhoneUtils;

final class AboutUsClickListener implements View.OnClickListener
{
    final AboutUsActivity activity;
    
    AboutUsClickListener(AboutUsActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v)
    {
        PhoneUtils.callPhone(activity, activity.contactView.getText().toString().trim());
    }
}

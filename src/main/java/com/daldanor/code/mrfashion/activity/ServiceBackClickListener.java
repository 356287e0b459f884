/*
 * Closes the service screen from its back control. It still reports RESULT_OK, with the launching
 * intent unchanged, so the caller gets no new extras.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class ServiceBackClickListener implements View.OnClickListener
{
    final ServiceActivity activity;
    
    ServiceBackClickListener(ServiceActivity serviceActivity)
    {
        activity = serviceActivity;
    }
    
    @Override
    public final void onClick(View v)
    {
        Intent intent = activity.getIntent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

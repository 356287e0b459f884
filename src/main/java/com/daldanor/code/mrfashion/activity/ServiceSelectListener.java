/*
 * Returns the contact picked on the service screen: it is put on the launching intent under
 * "clear_service_info" and sent back with RESULT_OK before the screen closes.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;
import android.content.Intent;

import com.daldanor.code.mrfashion.adapter.OnContactClickListener;
import com.daldanor.code.mrfashion.model.ContactInfo;

final class ServiceSelectListener implements OnContactClickListener
{
    final ServiceActivity activity;
    
    ServiceSelectListener(ServiceActivity serviceActivity)
    {
        activity = serviceActivity;
    }
    
    @Override
    public final void onContactClick(ContactInfo contactInfo)
    {
        Intent intent = activity.getIntent();
        intent.putExtra("clear_service_info", contactInfo);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}

/*
 * Click handler for PublicationModuleActivity. It holds no state of its own and leaves both the
 * input check and the publishing to the activity.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

final class PublicationModuleClickListener implements View.OnClickListener
{
    final PublicationModuleActivity activity;
    
    PublicationModuleClickListener(PublicationModuleActivity publicationModuleActivity)
    {
        activity = publicationModuleActivity;
    }
    
    @Override
    public final void onClick(View v)
    {
        // publish runs only when validateInput returns true.
        if(activity.validateInput())
        {
            activity.publish();
        }
    }
}

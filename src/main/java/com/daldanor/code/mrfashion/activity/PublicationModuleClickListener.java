package com.daldanor.code.mrfashion.activity;

import android.view.View;

final class PublicationModuleClickListener implements View.OnClickListener
{
    final PublicationModuleActivity activity;
    
    PublicationModuleClickListener(PublicationModuleActivity publicationmoduleactivity)
    {
        activity = publicationmoduleactivity;
    }
    
    @Override
    public final void onClick(View v)
    {
        // showPublished runs only when validateInput returns true.
        if(activity.validateInput())
        {
            activity.showPublished();
        }
    }
}

/*
 * Handles back on the login screen. If the launching intent named a class under "go_to_activity",
 * that activity is opened, and login closes either way.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

final class LoginBackClickListener implements View.OnClickListener
{
    final LoginActivity activity;
    
    LoginBackClickListener(LoginActivity loginActivity)
    {
        activity = loginActivity;
    }
    
    @Override
    public final void onClick(View v)
    {
        Class<?> activityClass = (Class<?>)activity.getIntent().getSerializableExtra("go_to_activity");
        if(activityClass != null)
        {
            activity.startActivityOf(activityClass);
        }
        activity.finish();
    }
}

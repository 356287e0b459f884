package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.api.SmsCodeListener;

final class RegistCodeListener
    implements SmsCodeListener
{
    final RegistActivity activity;

    RegistCodeListener(RegistActivity registActivity)
    {
        activity = registActivity;
    }

    @Override
    public final void onCodeReceived(String verifyToken,String captchaKey)
    {
        // Stores both values on the activity. A later call overwrites them.
        activity.verifyToken = verifyToken;
        activity.captchaKey = captchaKey;
    }
}

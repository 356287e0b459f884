/*
 * Records the message id and time passed with an SMS code into RegistActivity's msgId and msgTime.
 * Each call overwrites the earlier pair.
 */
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
    public final void onCodeReceived(String id,String time)
    {
        activity.msgId = id;
        activity.msgTime = time;
    }
}

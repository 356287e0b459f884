/*
 * Handles the server reply to a password reset. On result code "0" it shows a fixed success toast,
 * parses the returned data into a User and closes the reset screen. Any other code shows the
 * server's resultDesc as a toast.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.User;

import org.json.JSONObject;

final class ForgotPasswordCallback extends ApiCallback
{
    final ForgotPasswordActivity activity;
    
    ForgotPasswordCallback(ForgotPasswordActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onResponse(ApiResponse response)
    {
        // The toast comes before parsing, so bad data is only printed and the screen stays open
        // after the success message.
        try
        {
            if("0".equals(response.resultCode))
            {
                ToastUtils.showToastOnTopActivity("密码重置成功");
                JSONObject result = new JSONObject(response.data);
                (new User()).fromJson(result);
                activity.finish();
            } else
            {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
}

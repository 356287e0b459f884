/*
 * Handles the registration reply. On result code "0" it parses the new user, marks it selected and
 * saves it through UserDao, updating when that user name is already stored and inserting
 * otherwise. It then makes the user AppGlobals.currentUser, shows a fixed success toast and
 * returns RESULT_OK to the caller. Other codes show the server's resultDesc.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.User;
import com.daldanor.code.mrfashion.db.UserDao;

import org.json.JSONObject;

final class RegistCallback extends ApiCallback
{
    final RegistActivity activity;
    
    RegistCallback(RegistActivity registActivity)
    {
        activity = registActivity;
    }
    
    @Override
    public final void onResponse(ApiResponse response)
    {
        try
        {
            if("0".equals(response.resultCode))
            {
                JSONObject result = new JSONObject(response.data);
                User user = (new User()).fromJson(result);
                User existingUser = UserDao.getInstance(activity).queryUserByName(user.getUserName());
                user.setSelected(true);
                if(existingUser != null)
                {
                    UserDao.getInstance(activity).updateUser(user);
                } else
                {
                    UserDao.getInstance(activity).insertUser(user);
                }
                AppGlobals.currentUser = user;
                ToastUtils.showToastOnTopActivity("您已注册成功，成功进入首页");
                // The launching intent is returned unchanged as the result data.
                activity.setResult(Activity.RESULT_OK, activity.getIntent());
                activity.finish();
            } else
            {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        }
        catch(Exception e)
        {
            // Failures while parsing or saving are only printed, and the registration screen stays
            // open.
            e.printStackTrace();
        }
    }
}

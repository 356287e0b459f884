/*
 * Handles the login reply. On result code "0" it parses the user and marks it selected. It saves
 * the user through UserDao, updating when that user name is already stored and inserting
 * otherwise. It then makes the user AppGlobals.currentUser, opens MainActivity and closes login.
 * Other codes show the server's resultDesc.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.MainActivity;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.User;
import com.daldanor.code.mrfashion.db.UserDao;

import org.json.JSONObject;

final class LoginCallback extends ApiCallback
{
    final LoginActivity activity;
    
    LoginCallback(LoginActivity loginActivity, Activity activityRef, String message)
    {
        super(activityRef, message);
        activity = loginActivity;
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
                // Set before either write, so the stored row carries the selected flag on both the
                // update and the insert path.
                user.setSelected(true);
                if(existingUser != null)
                {
                    UserDao.getInstance(activity).updateUser(user);
                } else
                {
                    UserDao.getInstance(activity).insertUser(user);
                }
                
                // Assigned before MainActivity is started, so the logged-in user is in place when
                // that screen is created.
                AppGlobals.currentUser = user;
                activity.startActivityOf(MainActivity.class);
                activity.finish();
            } else
            {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        }
        catch(Exception e)
        {
            // Parse or database failures are only printed, and the login screen stays open.
            e.printStackTrace();
        }
    }
}

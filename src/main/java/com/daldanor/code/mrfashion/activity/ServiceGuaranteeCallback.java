/*
 * Shows the service guarantee image. On result code "0" it reads other_value from the returned
 * object, puts the server's base address in front and hands that to ImageLoader for
 * guaranteeImage. Other codes show the server's resultDesc.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.image.ImageLoader;
import com.daldanor.code.mrfashion.component.ToastUtils;

import org.json.JSONObject;

final class ServiceGuaranteeCallback extends ApiCallback
{
    final ServiceGuranteeActivity activity;
    
    ServiceGuaranteeCallback(ServiceGuranteeActivity serviceGuranteeActivity, Activity activityRef)
    {
        super(activityRef);
        activity = serviceGuranteeActivity;
    }
    
    @Override
    public final void onResponse(ApiResponse response)
    {
        try
        {
            if("0".equals(response.resultCode))
            {
                JSONObject result = new JSONObject(response.data);
                // optString does not throw on a missing key, so only data that is not a JSON
                // object reaches the catch.
                String value = result.optString("other_value");
                ImageLoader.getInstance(activity).display(activity.guaranteeImage, "http://app-server.example/" + value);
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

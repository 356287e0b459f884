/*
 * Handles the server's reply to a WeChat pay request. On result code "0" it reads the signed pay
 * fields from the JSON data, checks that WeChat is installed and new enough, and hands the fields
 * to WeChatPay. A non-zero code or any exception sends the user to the order list with a toast or
 * a logged trace instead.
 */
package com.daldanor.code.mrfashion.pay;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.api.OrderActions;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.wechat.WeChatPay;

import org.json.JSONObject;

final class WeChatPayTask extends ApiCallback {

    private final Activity activity;

    /**
     * The first activity goes to ApiCallback and the second is kept for the WeChat API and
     * order-list navigation; PayLauncher passes the same activity for both.
     */
    WeChatPayTask(Activity baseActivity, Activity activity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if (response.resultCode.equals("0")) {
                JSONObject object = new JSONObject(response.data);
                // optString yields an empty string for a missing key, so absent fields reach the
                // pay request as empty strings instead of failing here.
                String timeStamp = object.optString("timestamp");
                String nonceStr = object.optString("nonce_str");
                String packageStr = object.optString("package_str");
                String signType = object.optString("sign_type");
                String paySign = object.optString("pay_sign");
                String appid = object.optString("appid");
                String partnerId = object.optString("partnerid");
                WeChatPay weChatPay = new WeChatPay(activity);
                // These two checks return early with only a toast, so unlike the other failure
                // paths the order list is not opened.
                if (!weChatPay.isWXAppInstalled()) {
                    ToastUtils.showToastOnTopActivity("请先安装微信");
                    return;
                }
                if (!weChatPay.isWXAppSupportPay()) {
                    ToastUtils.showToastOnTopActivity("当前微信版本不支持支付，请更新微信版本");
                    return;
                }
                weChatPay.sendPayRequest(packageStr, nonceStr, timeStamp, paySign, partnerId, appid);
            } else {
                OrderActions.openOrderList(activity);
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        } catch (Exception e) {
            OrderActions.openOrderList(activity);
            e.printStackTrace();
        }
    }
}

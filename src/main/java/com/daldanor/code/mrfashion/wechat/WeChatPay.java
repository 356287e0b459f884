/*
 * Wraps a WeChat API instance created for one activity. It reports whether WeChat is installed and
 * supports payment, and sends a pay request built from server-signed fields.
 */
package com.daldanor.code.mrfashion.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatPay {

    public static final String TAG = WeChatPay.class.getSimpleName();

    private IWXAPI api;

    public WeChatPay(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
    }

    public final void sendPayRequest(String packageStr, String nonceStr, String timestamp, String paySign, String partnerId, String appid) {
        PayReq payReq = new PayReq();
        payReq.appId = appid;
        payReq.partnerId = partnerId;
        // The value passed as packageStr is used as the prepay id, while packageValue is the fixed
        // "Sign=WXPay" that the WeChat pay request takes.
        payReq.prepayId = packageStr;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timestamp;
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = paySign;
        api.sendReq(payReq);
    }

    public final boolean isWXAppInstalled() {
        return api.isWXAppInstalled();
    }

    public final boolean isWXAppSupportPay() {
        // 支持支付所需的最低微信版本
        return api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }
}

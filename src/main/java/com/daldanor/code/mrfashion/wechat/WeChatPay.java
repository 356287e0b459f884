package com.daldanor.code.mrfashion.wechat;

import android.app.Activity;

import com.c.a.b.g.a_2;
import com.c.a.b.g.c;

public class WeChatPay {

    public static final String TAG = WeChatPay.class.getSimpleName();

    private a_2 api;

    /**
     * Each WeChatPay builds its own api client.
     */
    public WeChatPay(Activity activity) {
        api = c.a(activity, "YOUR_WECHAT_APP_ID");
    }

    /**
     * Callers must pass the arguments in this order; they are stored into the request fields in a
     * different order.
     */
    public final void sendPayRequest(String packageStr, String nonceStr, String timestamp, String paySign, String partnerId, String appid) {
        com.c.a.b.f.a_2 payReq = new com.c.a.b.f.a_2();
        payReq.c = appid;
        payReq.d = partnerId;
        payReq.e = packageStr;
        payReq.f = nonceStr;
        payReq.g = String.valueOf(timestamp);
        // Fixed value, independent of the caller.
        payReq.h = "Sign=WXPay";
        payReq.i = paySign;
        api.a(payReq);
    }

    public final boolean isWXAppInstalled() {
        return api.a();
    }

    public final boolean isWXAppSupportPay() {
        // 支持支付所需的最低微信版本
        return api.b() >= 570425345;
    }
}

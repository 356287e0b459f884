/*
 * Builds an order string from four values and hands it to the Alipay SDK's PayTask on a new
 * thread.
 */
package com.daldanor.code.mrfashion.pay.alipay;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

/**
 * 调用支付宝支付。支付在工作线程中进行，原始结果交给回调。
 */
public final class AlipayClient {
    private final Activity activity;
    private PayCallback callback;

    public AlipayClient(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * @param subject 商品名称
     * @param body 商品详情
     * @param price 金额
     * @param orderNo 商户订单号
     */
    public void pay(String subject, String body, String price, String orderNo) {
        // Each value is put inside double quotes and the pairs are joined with &, e.g. orderNo A1
        // gives out_trade_no="A1".
        final String orderInfo = "out_trade_no=\"" + orderNo + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + price + "\"";
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(activity).pay(orderInfo);
                // callback is read only after pay returns, so the callback set at that moment
                // receives the result; when it is null the result is dropped.
                if (callback != null) {
                    callback.onPayResult(result);
                }
            }
        }).start();
    }
}

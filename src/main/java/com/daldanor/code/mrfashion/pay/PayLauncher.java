/*
 * Starts a payment for an order with one of two providers. For WeChat it sends a server request,
 * and WeChatPayTask turns the reply into a WeChat pay call. For Alipay it calls the client
 * directly with the order's real fee and number, and PayResultCallback reports the outcome.
 */
package com.daldanor.code.mrfashion.pay;

import android.app.Activity;

import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.pay.alipay.AlipayClient;

/**
 * 打开各种支付工具进行支付的工具类
 */
public final class PayLauncher {

    /**
     * 通过微信进行支付
     */
    public static void payWithWeChat(Activity activity, Order order) {
        WeChatPayTask task = new WeChatPayTask(activity, activity);
        ChefApi.getInstance().requestWeixinPay(order, task);
    }

    /**
     * 通过支付宝进行支付
     */
    public static void payWithAlipay(Activity activity, Order order) {
        AlipayClient alipay = new AlipayClient(activity);
        alipay.setCallback(new PayResultCallback(activity));
        alipay.pay("示例商户", "示例商户", order.getOrderRealFee(), order.getOrderNo());
    }
}

package com.daldanor.code.mrfashion.pay.alipay;

/**
 * Receives the raw result string of one Alipay payment, on the worker thread that paid.
 */
public interface PayCallback {
    void onPayResult(String rawResult);
}

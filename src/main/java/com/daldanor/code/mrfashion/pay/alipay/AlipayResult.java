package com.daldanor.code.mrfashion.pay.alipay;

/**
 * Reads a result of the form resultStatus={9000};memo={...};result={...}. resultStatus stays null
 * when the text has none.
 */
public final class AlipayResult {
    public String resultStatus;

    public AlipayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus={") && part.endsWith("}")) {
                resultStatus = part.substring("resultStatus={".length(), part.length() - 1);
            }
        }
    }
}

package com.daldanor.code.mrfashion.component;

/**
 * i receives the value the callers also use to index cities.
 */
public interface TextSelectedCallback {
    void onTextSelected(String text, int i);
}

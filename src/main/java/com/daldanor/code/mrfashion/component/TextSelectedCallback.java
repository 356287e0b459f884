package com.daldanor.code.mrfashion.component;

/**
 * position receives the value the callers also use to index items.
 */
public interface TextSelectedCallback {
    void onTextSelected(String text, int position);
}

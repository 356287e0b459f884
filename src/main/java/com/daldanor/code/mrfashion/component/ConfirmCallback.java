/*
 * Callback that runs after a single-button confirm dialog has been dismissed.
 */
package com.daldanor.code.mrfashion.component;

/**
 * 确定操作回调接口，点击确定之后，在onConfirm()中执行具体操作
 *
 */
public interface ConfirmCallback {
	
	public void onConfirm();
}

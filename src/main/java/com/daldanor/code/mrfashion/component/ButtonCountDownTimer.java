/*
 * Drives a ButtonCountDown for 60 seconds with one-second ticks, showing the whole seconds left
 * and restoring the button when time runs out.
 */
package com.daldanor.code.mrfashion.component;

import android.os.CountDownTimer;

/**
 * 定时器，触发Button按钮的变化
 *
 */
final class ButtonCountDownTimer extends CountDownTimer {
	
	final ButtonCountDown button;
	
	public ButtonCountDownTimer(ButtonCountDown button) {
		super(60 * 1000, 1000);
		this.button = button;
	}

	@Override
	public final void onFinish() {
		button.setText("重新获取");
		button.setEnabled(true);
	}

	@Override
	public final void onTick(long millisUntilFinished) {
		// Integer division truncates, so 59,400 ms left shows as "59秒".
		String displayText = String.valueOf(millisUntilFinished / 1000); 
		button.setText(displayText + "秒");
	}
}

/*
 * A Button that disables itself while a 60-second ButtonCountDownTimer runs. The timer rewrites
 * the button text on each tick and re-enables the button when it finishes. cancelCountDown stops
 * the timer early and re-enables the button at once.
 */
package com.daldanor.code.mrfashion.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 倒计时按钮，倒计时期间不可点击
 *
 */
public class ButtonCountDown extends Button {
	
	private ButtonCountDownTimer timer;

	public ButtonCountDown(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTimer();
	}

	public ButtonCountDown(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTimer();
	}

	public ButtonCountDown(Context context) {
		super(context);
		initTimer();
	}
	
	private void initTimer() {
		timer = new ButtonCountDownTimer(this);
	}
	
	public final void startCountDown() {
		timer.start();
		setEnabled(false);
	}
	
	/**
	 * Cancelling does not reset the text, so the last tick text (for example "37秒") stays on the
	 * button; only onFinish writes the retry text.
	 */
	public final void cancelCountDown() {
		timer.cancel();
		setEnabled(true);
	}
}

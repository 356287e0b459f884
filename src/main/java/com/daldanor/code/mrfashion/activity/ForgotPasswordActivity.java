/*
 * Password reset screen with two buttons. The send-code button checks the phone number, starts the
 * button's countdown and asks SmsCodeRequester for a code through a ForgotPasswordCodeListener.
 * The next button runs nested checks on the phone, password, confirmation and code, and stops at
 * the first failure with one toast. Only when every check passes does it call
 * ChefApi.resetPassword with a ForgotPasswordCallback. msgId starts empty and must be non-empty
 * before any reset is sent.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.api.SmsCodeRequester;
import com.daldanor.code.mrfashion.component.ButtonCountDown;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.util.PasswordValidator;
import com.daldanor.code.mrfashion.util.PhoneUtils;

public class ForgotPasswordActivity extends BaseActivity implements
		View.OnClickListener {

	private EditText phoneInput;
	private EditText passwordInput;
	private EditText confirmInput;
	private EditText codeInput;
	private ButtonCountDown sendCodeButton;
	/**
	 * While this stays empty, the next button stops at the code step with the empty-code toast,
	 * even if a code was typed.
	 */
	String msgId = "";
	String msgTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate, so it takes effect ahead of the base class setup.
		disableLoading();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_forgot_password);
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.forgot_password));
		phoneInput = (EditText) findViewById(R.id.forgot_password_phone_input);
		passwordInput = (EditText) findViewById(R.id.forgot_password_password_input);
		confirmInput = (EditText) findViewById(R.id.forgot_password_confirm_input);
		codeInput = (EditText) findViewById(R.id.forgot_password_code_input);
		sendCodeButton = (ButtonCountDown) findViewById(R.id.forgot_password_send_code_button);
		sendCodeButton.setOnClickListener(this);
		findViewById(R.id.forgot_password_next_button).setOnClickListener(this);
	}

	/**
	 * 验证输入的电话号码
	 * 
	 * @return true--验证通过 false--错误
	 */
	private boolean validatePhone() {
		// Works on the trimmed phone text. Empty text gets the resource toast, and text that
		// PhoneUtils.isValidPhone rejects gets the literal wrong-number toast. Only text that
		// passes both returns true. Both buttons call this first.
		boolean isPassed = false;
		String phone = phoneInput.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showToast(this, getResources().getString(R.string.mobile_empty_toast));
		} else if (!PhoneUtils.isValidPhone(phone)) {
			ToastUtils.showToastOnTopActivity("请输入正确的电话号码");
		} else {
			isPassed = true;
		}
		return isPassed;
	}

	@Override
	public void onClick(View v) {
		// Stays false unless every nested check below passes, and only then is the reset request
		// made.
		boolean isPassed = false;
		switch (v.getId()) {
		case R.id.forgot_password_next_button:
			if (validatePhone()) {
				// The trimmed password must be non-empty, pass PasswordValidator.isValid and be 6
				// to 30 characters long. A 5-character or a 31-character entry gets the 6-30
				// toast.
				String password = passwordInput.getText().toString().trim();
				if (TextUtils.isEmpty(password)) {
					ToastUtils.showToast(this,getResources().getString(R.string.password_empty_toast));
				} else if (!PasswordValidator.isValid(password)
						|| password.length() < 6 || password.length() > 30) {
					ToastUtils.showToastOnTopActivity("密码为6-30位数字或字母");
				} else {
					// Compared with equals against the trimmed password, so leading or trailing
					// spaces in either field do not cause a mismatch.
					String confirm = confirmInput.getText().toString().trim();
					if (TextUtils.isEmpty(confirm)) {
						ToastUtils.showToast(this,getResources().getString(R.string.password_confirm_empty_toast));
					} else if (!password.equals(confirm)) {
						// 密码不同
						ToastUtils.showToast(this,getResources().getString(R.string.password_unequal_toast));
					} else {
						String code = codeInput.getText().toString().trim();
						if (TextUtils.isEmpty(code)) {
							ToastUtils.showToast(this,getResources().getString(R.string.sms_code_empty_toast));
						} else {
							// A typed code alone is not enough: msgId must also be non-empty, and
							// failing this shows the same toast as an empty code.
							if (TextUtils.isEmpty(msgId)) {
								ToastUtils.showToast(this,getResources().getString(R.string.sms_code_empty_toast));
							} else {
								isPassed = true;
							}
						}
					}
				}
			}
			if(isPassed){
				ForgotPasswordCallback callback = new ForgotPasswordCallback(
						this);
				// Re-reads and trims each field from the views instead of reusing the locals; the
				// values are the ones just checked.
				ChefApi.getInstance().resetPassword(phoneInput.getText()
						.toString().trim(), passwordInput.getText().toString()
						.trim(), msgId, codeInput.getText().toString()
						.trim(), callback);
			}
			break;
		case R.id.forgot_password_send_code_button:
			if (validatePhone()) {
				sendCodeButton.startCountDown();
				SmsCodeRequester requester = new SmsCodeRequester(new ForgotPasswordCodeListener(
						this));
				requester.requestSmsCode(phoneInput.getText().toString().trim());
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the send-code button's countdown as the activity is torn down.
		sendCodeButton.cancelCountDown();
	}
}

/*
 * Registration screen: the get_valid button checks the phone, starts its countdown and asks
 * SmsCodeRequester to send a code, and the save button checks the form and calls
 * ChefApi.registerUser. Save checks phone, password, confirmation, code and msgId in turn and
 * stops at the first that fails. msgId starts empty, so save is refused with the code hint until
 * msgId holds a value. The countdown started by get_valid is cancelled in onDestroy.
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

/**
 * 注册
 */
public class RegistActivity extends BaseActivity implements View.OnClickListener {
	private EditText phoneEdit;
	private EditText nicknameEdit;
	private EditText passwordEdit;
	private EditText confirmPasswordEdit;
	private EditText codeEdit;
	private ButtonCountDown countDownButton;

	/**
	 * Sent to registerUser together with the typed code. While it is empty, save shows the same
	 * hint as an empty code field.
	 */
	String msgId = "";
	String msgTime;

	/**
	 * 是否是合法的手机号码
	 */
	private boolean isPhoneValid() {
		// The phone is trimmed first. Empty input shows the resource hint and a badly formatted
		// number shows a fixed message; both return false and stop the caller.
		String phone = phoneEdit.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showToast(this, getResources().getString(R.string.register_hint1));
			return false;
		} else if (!PhoneUtils.isValidPhone(phone)) {
			ToastUtils.showToastOnTopActivity("请输入正确的电话号码");
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_valid:
			if (isPhoneValid()) {
				// The countdown starts only after the phone passes, and before the request is
				// sent.
				countDownButton.startCountDown();
				SmsCodeRequester codeRequester = new SmsCodeRequester(new RegistCodeListener(this));
				codeRequester.requestSmsCode(phoneEdit.getText().toString().trim());
			}
			break;
		case R.id.save:
			// Checks run in a fixed order: phone, password, confirmation, code, then msgId.
			// Only the first failure is shown.
			boolean valid = true;
			if (isPhoneValid()) {
				String password = passwordEdit.getText().toString().trim();
				if (TextUtils.isEmpty(password)) {
					ToastUtils.showToast(this, getResources().getString(R.string.register_hint2));
					valid = false;
				} else if (!PasswordValidator.isValid(password) || password.length() < 6 || password.length() > 30) {
					ToastUtils.showToastOnTopActivity("密码为6-30位数字或字母");
					valid = false;
				} else {
					String confirmPassword = confirmPasswordEdit.getText().toString().trim();
					if (TextUtils.isEmpty(confirmPassword)) {
						ToastUtils.showToast(this, getResources().getString(R.string.register_hint3));
						valid = false;
					} else if (!password.equals(confirmPassword)) {
						ToastUtils.showToast(this, getResources().getString(R.string.register_hint4));
						valid = false;
					} else {
						String code = codeEdit.getText().toString().trim();
						if (TextUtils.isEmpty(code)) {
							ToastUtils.showToast(this, getResources().getString(R.string.register_hint6));
							valid = false;
						} else if (TextUtils.isEmpty(msgId)) {
							ToastUtils.showToast(this, getResources().getString(R.string.register_hint6));
							valid = false;
						}
					}
				}
			} else {
				valid = false;
			}
			if (valid) {
				RegistCallback callback = new RegistCallback(this);
				ChefApi api = ChefApi.getInstance();
				// The fields are read and trimmed again, not reused from the checks; nicknameEdit
				// is not sent.
				String phone = phoneEdit.getText().toString().trim();
				String password = passwordEdit.getText().toString().trim();
				String code = codeEdit.getText().toString().trim();
				api.registerUser(phone, password, msgId, code, callback);
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// disableLoading is called before super.onCreate.
		disableLoading();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register);
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.account_register));
		countDownButton = (ButtonCountDown) findViewById(R.id.get_valid);
		countDownButton.setOnClickListener(this);
		findViewById(R.id.save).setOnClickListener(this);
		phoneEdit = (EditText) findViewById(R.id.phone_regist);
		nicknameEdit = (EditText) findViewById(R.id.nickname_regist);
		passwordEdit = (EditText) findViewById(R.id.password_regist);
		confirmPasswordEdit = (EditText) findViewById(R.id.repassword_regist);
		codeEdit = (EditText) findViewById(R.id.valid_regist);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown started by a get_valid click, so it does not go on after the screen
		// is destroyed.
		countDownButton.cancelCountDown();
	}

}

/*
 * Login screen. When both phone and password pass validation, it sends the phone and the
 * Md5Util.md5 form of the password to ChefApi.userLogin with a LoginCallback. It also clears the
 * phone field, opens the forgot-password screen, and starts registration for a result. A
 * successful registration goes straight to MainActivity and closes this screen. Back can first
 * open an activity class passed in the go_to_activity extra.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.daldanor.code.mrfashion.MainActivity;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.util.Md5Util;
import com.daldanor.code.mrfashion.util.PasswordValidator;
import com.daldanor.code.mrfashion.util.PhoneUtils;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Request code for the registration screen. onActivityResult reacts only when both this code
	 * and RESULT_OK come back.
	 */
	private final int REQUEST_REGISTER = 0x23;
	private EditText phoneInput;
	private EditText passwordInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		disableLoading();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		initTitleBar();
		titleBar.showLeftButton();
		titleBar.hideRightButton();
		titleBar.setLeftClickListener(new LoginBackClickListener(this));
		phoneInput = (EditText) findViewById(R.id.login_phone_input);
		passwordInput = (EditText) findViewById(R.id.login_password_input);
		findViewById(R.id.login_button).setOnClickListener(this);
		findViewById(R.id.forgot_password).setOnClickListener(this);
		findViewById(R.id.login_regist_button).setOnClickListener(this);
		findViewById(R.id.login_phone_clear_button).setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Activity.RESULT_OK == resultCode && requestCode == REQUEST_REGISTER) {
			startActivityOf(MainActivity.class);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		// 点击back按钮，若之前在别的页面，则跳转回原页面
		Class<?> goToActivity = (Class<?>) getIntent().getSerializableExtra(
				"go_to_activity");
		// The extra holds a Class object. When it is present, that activity is started and then
		// the normal back handling still finishes this one.
		if (null != goToActivity) {
			startActivityOf(goToActivity);
		}
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		boolean isPassed = false;
		switch (v.getId()) {
		case R.id.login_phone_clear_button:
			phoneInput.setText("");
			break;
		case R.id.login_button:
			// Checks stop at the first failure: empty phone, invalid phone, empty password, then
			// the 6-30 rule. A 5-character password is rejected even if PasswordValidator accepts
			// it.
			String inputPhone = phoneInput.getText().toString().trim();
			if (TextUtils.isEmpty(inputPhone)) {
				ToastUtils.showToast(this,getResources().getString(R.string.phone_input_toast));
			} else if (!PhoneUtils.isValidPhone(inputPhone)) {
				ToastUtils.showToastOnTopActivity("请输入正确的电话号码");
			} else {
				String password = passwordInput.getText().toString().trim();
				if (TextUtils.isEmpty(password)) {
					ToastUtils.showToast(this,getResources().getString(R.string.password_input_toast));
				} else if (!PasswordValidator.isValid(password)
						|| password.length() < 6 || password.length() > 30) {
					ToastUtils.showToastOnTopActivity("密码为6-30位数字或字母");
				} else {
					isPassed = true;
				}
			}
			if (isPassed) {
				LoginCallback loginCallback = new LoginCallback(this, this,
						"正在登录...");
				// Only the Md5Util.md5 result of the trimmed password is passed to userLogin.
				// LoginCallback also gets this activity and a progress message.
				ChefApi.getInstance().userLogin(
						phoneInput.getText().toString().trim(),
						Md5Util.md5(passwordInput.getText().toString().trim()),
						loginCallback);
			}
			break;
		case R.id.forgot_password:
			startActivityOf(ForgotPasswordActivity.class);
			break;
		case R.id.login_regist_button:
			// Started for a result with REQUEST_REGISTER so that onActivityResult can skip login
			// after a successful registration.
			startActivityForResult(new Intent(LoginActivity.this,
					RegistActivity.class), REQUEST_REGISTER);
			break;
		default:
			break;
		}
	}

}

/*
 * Drives the login, registration, password reset, Mine header and logout screens under Robolectric
 * against a stub server. Tests check the toasts, the users stored locally and on the server, and
 * the screen each step opens. setUp calls TestSupport.prepare before every test. Helpers type into
 * fields, wait for a toast, read SMS codes and stored password hashes from the stub's state, and
 * follow the intent a screen started. Several tests rely on the stub holding user 13800138000 with
 * id 1 and password 123456.
 */
package com.daldanor.code.mrfashion;

import static com.daldanor.code.mrfashion.TestSupport.click;
import static com.daldanor.code.mrfashion.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.daldanor.code.mrfashion.activity.ForgotPasswordActivity;
import com.daldanor.code.mrfashion.activity.LoginActivity;
import com.daldanor.code.mrfashion.activity.RegistActivity;
import com.daldanor.code.mrfashion.db.UserDao;
import com.daldanor.code.mrfashion.model.User;
import com.daldanor.code.mrfashion.util.ConfigPrefs;
import com.daldanor.code.mrfashion.util.Md5Util;

import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Accounts: log in, register with an SMS code, reset the password, log out, the Mine header. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
	/**
	 * Path prefix of the app's service calls on the stub server, used here to post updateUserInfo
	 * directly.
	 */
	private static final String API = "/chef-api-client-interface/chef/service/";

	@Before
	public void setUp() throws Exception {
		TestSupport.prepare();
		// Set before any activity is built, so screens that read this preference at start see
		// true.
		ConfigPrefs.putBoolean("not_first_stall", true);
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}



	/** Waits for the toast the app shows after a reply and answers its text. */
	private static String toastAfter(Runnable action) {
		// Reset first so a toast from an earlier step is not taken as this action's answer.
		// waitFor then polls until a new toast appears.
		ShadowToast.reset();
		action.run();
		TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	private static UserDao users() {
		return UserDao.getInstance(RuntimeEnvironment.getApplication());
	}

	/** Logs in through the login screen; answers the screen it opens. */
	private static Intent logIn(String phone, String password) {
		// setup() takes the activity through create, start and resume, so its views exist before
		// typing.
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_phone_input, phone);
		type(login, R.id.login_password_input, password);
		click(login, R.id.login_button);
		// The screen finishes once the server reply is handled. Waiting on isFinishing keeps next
		// from looking before the activity has started.
		TestSupport.waitFor(login::isFinishing);
		return next(login, MainActivity.class);
	}

	/** Asks for an SMS code on a screen and answers the code the server logged for the phone. */
	private static String smsCode(Activity activity, int button, String phone) throws Exception {
		assertEquals("验证码已下发到您手机号", toastAfter(() -> click(activity, button)));
		// The stub keeps sent codes in an sms array with the newest last. The phone check makes
		// sure that last entry belongs to this request.
		JSONArray sms = TestSupport.call("GET", "/stub/state", null).getJSONArray("sms");
		JSONObject last = sms.getJSONObject(sms.length() - 1);
		assertEquals(phone, last.getString("phone"));
		return last.getString("code");
	}

	private static int seconds(Button button) {
		String text = button.getText().toString();
		assertTrue(text, text.endsWith("秒"));
		// The countdown label is a number followed by 秒, e.g. "59秒" gives 59.
		return Integer.parseInt(text.substring(0, text.length() - 1));
	}

	private static JSONObject serverUser(String phone) throws Exception {
		JSONArray list = TestSupport.call("GET", "/stub/state", null).getJSONArray("users");
		// Linear search by user_name that returns null for an unknown phone, so a caller's
		// getString would then throw NullPointerException.
		for (int i = 0; i < list.length(); i++)
			if (list.getJSONObject(i).getString("user_name").equals(phone))
				return list.getJSONObject(i);
		return null;
	}

	private static MainActivity mineTab(Intent main) {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
		((RadioButton) activity.findViewById(R.id.radio_mine)).performClick();
		// Runs queued main-thread work so the Mine page is showing before the caller inspects it.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	@Test
	public void logIn_storesTheUserAndOpensMain() {
		logIn("13800138000", "123456");
		User user = users().queryLoggedInUser();
		assertEquals("13800138000", user.getUserName());
		assertEquals("1", user.getId());
		assertTrue(user.isSelected());
		assertEquals("1", AppGlobals.currentUser.getId());
	}

	@Test
	public void logIn_checksPhoneAndPassword_andShowsTheServersErrorForAWrongPassword() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The cases reject a 10-digit phone, a phone starting with 2, passwords of 5 and 31
		// characters, and a password containing a space and an underscore.
		String[][] cases = { { "1380013800", "123456", "请输入正确的电话号码" }, { "23800138000", "123456", "请输入正确的电话号码" },
				{ "13800138000", "12345", "密码为6-30位数字或字母" }, { "13800138000", "1234567890123456789012345678901", "密码为6-30位数字或字母" },
				{ "13800138000", "123 456_", "密码为6-30位数字或字母" } };
		for (String[] c : cases) {
			type(login, R.id.login_phone_input, c[0]);
			type(login, R.id.login_password_input, c[1]);
			assertEquals(c[0] + "/" + c[1], c[2], toastAfter(() -> click(login, R.id.login_button)));
		}
		// After the loop the phone is valid again, so this request reaches the server and shows
		// its wrong-password message.
		type(login, R.id.login_password_input, "654321");
		assertEquals("用户名或密码错误", toastAfter(() -> click(login, R.id.login_button)));
		assertFalse(login.isFinishing());
		assertNull(users().queryLoggedInUser());
		// No started activity confirms that a failed login stays on this screen.
		assertNull(shadowOf(login).getNextStartedActivity());
		// the clear button empties the phone
		click(login, R.id.login_phone_clear_button);
		assertEquals("", ((EditText) login.findViewById(R.id.login_phone_input)).getText().toString());
	}

	@Test
	public void register_withTheSmsCode_logsTheNewUserIn() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.login_regist_button);
		Intent intent = next(login, RegistActivity.class);
		RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, intent).setup().get();
		type(regist, R.id.phone_regist, "13900000001");
		String code = smsCode(regist, R.id.get_valid, "13900000001");
		type(regist, R.id.password_regist, "abc123");
		type(regist, R.id.repassword_regist, "abc123");
		type(regist, R.id.valid_regist, code);
		assertEquals("您已注册成功，成功进入首页", toastAfter(() -> click(regist, R.id.save)));
		assertTrue(regist.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(regist).getResultCode());
		// The server stores only the MD5 of the password, so the client has to send the same hash
		// Md5Util gives for the plain text.
		assertEquals(Md5Util.md5("abc123"), serverUser("13900000001").getString("password_md5"));
		assertEquals("13900000001", users().queryLoggedInUser().getUserName());

		// Passes RegistActivity's result back to login as the system would. Login then finishes
		// and opens Main.
		shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(regist).getResultIntent());
		assertTrue(login.isFinishing());
		next(login, MainActivity.class);
	}

	@Test
	public void register_withAWrongCodeShowsTheServersError_andTheCodeButtonCountsDown() throws Exception {
		RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
		Button get = (Button) regist.findViewById(R.id.get_valid);
		type(regist, R.id.phone_regist, "139000000");
		assertEquals("请输入正确的电话号码", toastAfter(() -> click(regist, R.id.get_valid)));
		assertTrue(get.isEnabled());

		type(regist, R.id.phone_regist, "13900000001");
		String code = smsCode(regist, R.id.get_valid, "13900000001");
		// The button stays disabled while the countdown runs.
		assertFalse(get.isEnabled());
		// A redraw moves Robolectric's clock by a frame, so the first tick may already read 59.
		int start = seconds(get);
		assertTrue(start == 60 || start == 59);
		type(regist, R.id.password_regist, "abc123");
		type(regist, R.id.repassword_regist, "abc124");
		type(regist, R.id.valid_regist, code);
		assertEquals(regist.getString(R.string.register_hint4), toastAfter(() -> click(regist, R.id.save)));
		type(regist, R.id.repassword_regist, "abc123");
		// Picks a code that surely differs from the real one.
		type(regist, R.id.valid_regist, code.equals("000000") ? "111111" : "000000");
		assertEquals("验证码错误", toastAfter(() -> click(regist, R.id.save)));
		assertFalse(regist.isFinishing());
		assertNull(users().queryLoggedInUser());

		ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
		// Moving the clock 30 s lowers the count by 30, within one second for the frame drift
		// noted above.
		assertTrue(Math.abs(start - 30 - seconds(get)) <= 1);
		// After 31 more seconds the countdown is over, and the button is enabled again with 重新获取.
		ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
		assertEquals("重新获取", get.getText().toString());
		assertTrue(get.isEnabled());
	}

	@Test
	public void resetPassword_withTheSmsCode_thenTheNewPasswordLogsIn() throws Exception {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		click(login, R.id.forgot_password);
		ForgotPasswordActivity forgot = Robolectric
				.buildActivity(ForgotPasswordActivity.class, next(login, ForgotPasswordActivity.class)).setup().get();
		type(forgot, R.id.forgot_password_phone_input, "13800138000");
		String code = smsCode(forgot, R.id.forgot_password_send_code_button, "13800138000");
		type(forgot, R.id.forgot_password_password_input, "newpass1");
		type(forgot, R.id.forgot_password_confirm_input, "newpass1");
		type(forgot, R.id.forgot_password_code_input, code);
		assertEquals("密码重置成功", toastAfter(() -> click(forgot, R.id.forgot_password_next_button)));
		assertTrue(forgot.isFinishing());
		assertEquals(Md5Util.md5("newpass1"), serverUser("13800138000").getString("password_md5"));

		logIn("13800138000", "newpass1");
		assertEquals("1", users().queryLoggedInUser().getId());
	}

	@Test
	public void mineHeader_showsTheLoggedInUsersNameAndAvatar() throws Exception {
		// Gives user 1 a photo on the server before login, so the header loads that photo instead
		// of the default icon.
		TestSupport.call("POST", API + "updateUserInfo", "{\"id\":\"1\",\"user_photo\":\"photos/me.jpg\"}");
		MainActivity main = mineTab(logIn("13800138000", "123456"));
		assertEquals(View.VISIBLE, main.findViewById(R.id.layout_user_detail).getVisibility());
		assertEquals("13800138000", ((TextView) main.findViewById(R.id.text_user_name)).getText().toString());
		ImageView avatar = (ImageView) main.findViewById(R.id.menu_user_info);
		// The image loads asynchronously, so the test polls. A width of 120 px marks the stub's
		// photo.
		TestSupport.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable // the server's image, not ic_user_default
				&& ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth() == 120);
	}

	@Test
	public void logOut_deletesTheUserAndOpensLogin_whoseBackReturnsToMain() {
		MainActivity main = mineTab(logIn("13800138000", "123456"));
		click(main, R.id.btn_logout);
		assertNull(users().queryLoggedInUser());
		assertNull(AppGlobals.currentUser);
		assertTrue(main.isFinishing());
		Intent intent = next(main, LoginActivity.class);
		// The login intent names MainActivity as go_to_activity, the screen that back from login
		// returns to.
		assertEquals(MainActivity.class, intent.getSerializableExtra("go_to_activity"));

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
		// Back on this login screen opens Main and finishes login instead of just closing.
		login.onBackPressed();
		next(login, MainActivity.class);
		assertTrue(login.isFinishing());

		// logged out, the same tap opens Login too
		main = mineTab(null);
		click(main, R.id.btn_logout);
		next(main, LoginActivity.class);
	}
}

/*
 * Robolectric tests that drive the Mine tab of MainActivity against a test HTTP server and read
 * that server's state back through TestSupport.call on /stub/state. Before each test, setUp calls
 * TestSupport.prepare. openMineTab then stores the server's first user as the selected local row,
 * so MainActivity starts logged in, and switches to the Mine tab. Helpers open the screen a menu
 * entry starts, turn and confirm the wheel popup picker, and reload the address list by pausing
 * and resuming its controller. The address helpers share the addressList and addressController
 * fields that openAddresses sets, so it must run before them.
 */
package com.daldanor.code.mrfashion;

import static com.daldanor.code.mrfashion.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.ShareService;

import com.daldanor.code.mrfashion.activity.AboutUsActivity;
import com.daldanor.code.mrfashion.activity.EditAddressActivity;
import com.daldanor.code.mrfashion.activity.FeedBackActivity;
import com.daldanor.code.mrfashion.activity.MineCouponActivity;
import com.daldanor.code.mrfashion.activity.UsefulAddressActivity;
import com.daldanor.code.mrfashion.db.UserDao;
import com.daldanor.code.mrfashion.model.Address;
import com.daldanor.code.mrfashion.model.City;
import com.daldanor.code.mrfashion.model.User;
import com.daldanor.code.mrfashion.util.ConfigPrefs;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import kankan.wheel.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Mine tab: avatar, coupons, addresses, feedback, share, push switch and about us. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
	/**
	 * Set by openMineTab; open, openAddresses and every test that reads it depend on that call
	 * having run first.
	 */
	private MainActivity main;

	@Before
	public void setUp() throws Exception {
		TestSupport.prepare();
	}

	/** Logs the server's seed user in (the local row, as LoginCallback keeps it) and opens the Mine tab. */
	private void openMineTab() throws Exception {
		// Built from users[0] of the server state, so the local row and the server row are the
		// same account that later assertions compare against.
		User user = new User().fromJson(state().getJSONArray("users").getJSONObject(0));
		// Marks the row as the logged-in one; queryLoggedInUser in the avatar test finds the user
		// through this flag.
		user.setSelected(true);
		UserDao.getInstance(RuntimeEnvironment.getApplication()).insertUser(user);
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.radio_mine).performClick();
		// The Mine entries only exist once the tab's content is attached, so findViewById on menu
		// ids returns null until this wait ends.
		TestSupport.waitFor(() -> main.findViewById(R.id.menu_coupon) != null);
	}

	private static JSONObject state() throws Exception {
		return TestSupport.call("GET", "/stub/state", null);
	}

	/** Clicks a Mine entry and starts the screen it opens. */
	private <T extends Activity> T open(int menuId, Class<T> type) {
		main.findViewById(menuId).performClick();
		// getNextStartedActivity consumes the intent, so each call to open sees only the screen
		// its own click started.
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(type.getName(), next.getComponent().getClassName());
		// Building from the same intent hands the started screen the extras the click put there.
		return Robolectric.buildActivity(type, next).setup().get();
	}

	private static void setText(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}


	/** Turns the shown wheel picker to the row and confirms it. */
	private static void pick(int row) {
		// The picker must be the latest popup the application showed; any popup shown after it
		// would be driven instead.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		((WheelView) popup.getContentView().findViewById(R.id.scrollView)).setCurrentItem(row);
		popup.getContentView().findViewById(R.id.confirm).performClick();
	}

	/**
	 * The title bar's right-hand button, which adds on the address list, saves in the address
	 * editor and sends on the feedback screen.
	 */
	private static View rightButton(Activity activity) {
		return activity.findViewById(R.id.right);
	}

	// ---- avatar ----

	@Test
	public void avatarFromGalleryOrCameraIsUploadedAndShown() throws Exception {
		openMineTab();
		main.findViewById(R.id.menu_user_info).performClick();
		pick(0); // 相册
		// Must be built straight after the pick, because it peeks the activity most recently
		// started for a result.
		PendingResult gallery = new PendingResult(main);
		assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
		// A 40 by 30 bitmap compressed to JPEG; its width of 40 later identifies it in the header
		// image.
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
		Uri picked = Uri.parse("content://media/external/images/media/7");
		// Registers the JPEG bytes under the picked Uri, so the app reads them when it opens that
		// Uri through its content resolver.
		shadowOf(main.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(jpeg.toByteArray()));
		gallery.answer(new Intent().setData(picked));
		TestSupport.waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
		JSONObject server = state();
		String photo = server.getJSONArray("uploads").getString(0);
		// Only the first upload exists at this point, and its path must sit under
		// upload/user_photo/ and end in .jpg.
		assertTrue(photo, photo.startsWith("upload/user_photo/") && photo.endsWith(".jpg"));
		assertEquals(photo, server.getJSONArray("users").getJSONObject(0).getString("user_photo"));
		assertEquals(photo, UserDao.getInstance(main).queryLoggedInUser().getUserPhoto());
		// The local copy is named by the last path segment, so upload/user_photo/a.jpg is looked
		// for as a.jpg in the storage directory.
		assertTrue(new File(MrFashionApplication.getInstance().getStorageDir(), photo.substring(photo.lastIndexOf('/') + 1)).isFile());
		ImageView header = (ImageView) main.findViewById(R.id.menu_user_info);
		// Polls because the header image can be replaced after the toast; a drawable 40 wide
		// proves the uploaded bitmap is the one shown.
		TestSupport.waitFor(() -> header.getDrawable() instanceof BitmapDrawable
				&& ((BitmapDrawable) header.getDrawable()).getBitmap().getWidth() == 40);

		// Clearing toasts stops the next wait from matching the success toast of the gallery
		// upload.
		ShadowToast.reset();
		main.findViewById(R.id.menu_user_info).performClick();
		pick(1); // 拍照
		PendingResult camera = new PendingResult(main);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		// The camera path reads the bitmap from the data extra instead of a Uri.
		camera.answer(new Intent().putExtra("data", bitmap));
		TestSupport.waitFor(() -> "头像上传成功".equals(ShadowToast.getTextOfLatestToast()));
		// Two uploads in total show the camera photo went to the server as a separate file.
		assertEquals(2, state().getJSONArray("uploads").length());
	}

	/** The activity result of the screen last started for one, as the camera or gallery answers it. */
	private static final class PendingResult {
		final Activity activity;
		final Intent intent;

		PendingResult(Activity activity) {
			this.activity = activity;
			// peekNextStartedActivityForResult leaves the request in place; its intent is what
			// receiveResult pairs the answer with.
			this.intent = shadowOf(activity).peekNextStartedActivityForResult().intent;
		}

		void answer(Intent data) {
			shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, data);
		}
	}

	// ---- coupons ----

	@Test
	public void couponsListAndRedeemACode() throws Exception {
		openMineTab();
		MineCouponActivity coupons = open(R.id.menu_coupon, MineCouponActivity.class);
		// An empty coupon list on first load announces itself with this toast, which also marks
		// that the load has finished.
		TestSupport.waitFor(() -> "您没有可用的优惠券哦".equals(ShadowToast.getTextOfLatestToast()));
		setText(coupons, R.id.exchange_code_input, "FS10");
		coupons.findViewById(R.id.exchange_button).performClick();
		ListView list = (ListView) coupons.findViewById(R.id.mine_coupon_list);
		// Each redeemed code adds one row, so counts of 1 and then 2 show the list refreshed after
		// every exchange.
		TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
		setText(coupons, R.id.exchange_code_input, "FS20");
		coupons.findViewById(R.id.exchange_button).performClick();
		TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
		// Row 0 carries the 20 values of FS20, the code redeemed second, so the newer coupon is
		// listed first.
		View top = list.getAdapter().getView(0, null, list);
		assertEquals("20", text(top, R.id.coupon_name));
		assertEquals("满100减20", text(top, R.id.coupon_code));
		assertEquals("未使用", text(top, R.id.coupon_state));
		assertTrue(text(top, R.id.coupon_validity).startsWith("有效期20"));
		// The server must hold both coupons, not only the list.
		assertEquals(2, state().getJSONArray("coupons").length());

		// the list on the next visit, from the server
		coupons = open(R.id.menu_coupon, MineCouponActivity.class);
		ListView again = (ListView) coupons.findViewById(R.id.mine_coupon_list);
		// A fresh screen reaches 2 rows only by loading them from the server.
		TestSupport.waitFor(() -> again.getAdapter().getCount() == 2);
		// the second row's view reused for the first takes the plain colours back
		View reused = again.getAdapter().getView(0, again.getAdapter().getView(1, null, again), again);
		assertEquals(coupons.getResources().getColor(R.color.text_main),
				((TextView) reused.findViewById(R.id.coupon_name)).getCurrentTextColor());
	}

	@Test
	public void redeemNeedsACodeTheServerKnows() throws Exception {
		openMineTab();
		MineCouponActivity coupons = open(R.id.menu_coupon, MineCouponActivity.class);
		TestSupport.waitFor(() -> "您没有可用的优惠券哦".equals(ShadowToast.getTextOfLatestToast()));
		// Blank input gets its toast without a wait, so the check runs before any request is sent.
		setText(coupons, R.id.exchange_code_input, "  ");
		coupons.findViewById(R.id.exchange_button).performClick();
		assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
		setText(coupons, R.id.exchange_code_input, "NOPE");
		coupons.findViewById(R.id.exchange_button).performClick();
		// An unknown code comes back from the server, hence the wait for its toast.
		TestSupport.waitFor(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, ((ListView) coupons.findViewById(R.id.mine_coupon_list)).getAdapter().getCount());
		// Neither attempt may add a coupon, on screen or on the server.
		assertEquals(0, state().getJSONArray("coupons").length());
	}

	// ---- addresses ----

	/** Fills the address editor and saves; the area is picked from the current city's areas. */
	private static void fillAddress(EditAddressActivity edit, String name, String phone, int area, String detail) {
		setText(edit, R.id.contact_name, name);
		setText(edit, R.id.contact_phone, phone);
		// The region mask opens the area picker, and pick then chooses by index among the current
		// city's areas.
		edit.findViewById(R.id.region_mask).performClick();
		pick(area);
		setText(edit, R.id.address_detail, detail);
		rightButton(edit).performClick();
	}

	/**
	 * Set by openAddresses; backOnList and the address tests read it and pause and resume it
	 * through addressController.
	 */
	private UsefulAddressActivity addressList;
	private ActivityController<UsefulAddressActivity> addressController;

	private void openAddresses() throws Exception {
		// The city is set before MainActivity starts, and the wait below needs the current group
		// to reach its 4 areas, which is what the area picker offers.
		AppGlobals.city = "上海";
		openMineTab();
		TestSupport.waitFor(() -> AppGlobals.currentGroup != null && AppGlobals.currentGroup.getItems().size() == 4);
		main.findViewById(R.id.menu_useful_address).performClick();
		// Kept as a controller so that later steps can pause and resume the list to make it
		// reload.
		addressController = Robolectric.buildActivity(UsefulAddressActivity.class, shadowOf(main).getNextStartedActivity());
		addressList = addressController.setup().get();
	}

	private EditAddressActivity editor(Intent intent) {
		assertEquals(EditAddressActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
	}

	/** Back on the list after the editor closed: it reloads (new rows replace the old ones). */
	private ListView backOnList(int rows) {
		ListView list = (ListView) addressList.findViewById(R.id.useful_address_list_view);
		// The old first item is remembered, so a wait that sees the right count but still the old
		// rows does not pass.
		Object before = list.getAdapter().getCount() > 0 ? list.getAdapter().getItem(0) : null;
		addressController.pause().resume();
		// Needs both the expected row count and a different object at position 0, which only a
		// reload produces.
		TestSupport.waitFor(() -> list.getAdapter().getCount() == rows && list.getAdapter().getItem(0) != before);
		return list;
	}

	private static View row(ListView list, int position) {
		// Measuring and laying the list out at 480 by 2000 makes it create child views for its
		// rows.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);
		// Children are indexed from the first visible position, so position 1 with position 0
		// first visible is child 1.
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	@Test
	public void addressesAddEditDeleteSetDefaultAndPick() throws Exception {
		openAddresses();
		rightButton(addressList).performClick();
		// The add button starts the editor with no address, so the saved address is a new one.
		EditAddressActivity edit = editor(shadowOf(addressList).getNextStartedActivity());
		fillAddress(edit, "张三", "13900001111", 1, "漕溪北路1号");
		TestSupport.waitFor(edit::isFinishing);
		ListView list = backOnList(1);

		rightButton(addressList).performClick();
		edit = editor(shadowOf(addressList).getNextStartedActivity());
		fillAddress(edit, "李四", "13900002222", 2, "南京西路2号");
		TestSupport.waitFor(edit::isFinishing);
		list = backOnList(2);
		JSONArray stored = state().getJSONArray("addresses");
		// Area index 1 of the Shanghai group gives 徐汇区 with id 102, and the first address saved
		// becomes the default with status 1.
		assertEquals("徐汇区", stored.getJSONObject(0).getString("area_name"));
		assertEquals("102", stored.getJSONObject(0).getString("area_id"));
		assertEquals("1", stored.getJSONObject(0).getString("city_id"));
		assertEquals("1", stored.getJSONObject(0).getString("status"));
		assertEquals("张三", text(row(list, 0), R.id.adapter_title));
		assertTrue(isChecked(row(list, 0)));
		assertFalse(isChecked(row(list, 1)));
		// The cell title joins area name and detail: 静安区 and 南京西路2号 give 静安区南京西路2号.
		assertEquals("静安区南京西路2号", text(row(list, 1), R.id.cell_title));

		// edit the second row
		row(list, 1).findViewById(R.id.imageview_select).performClick();
		Intent editIntent = shadowOf(addressList).getNextStartedActivity();
		edit = editor(editIntent);
		assertEquals("李四", text(edit.getWindow().getDecorView(), R.id.contact_name));
		setText(edit, R.id.contact_name, "李四四");
		rightButton(edit).performClick();
		TestSupport.waitFor(edit::isFinishing);
		list = backOnList(2);
		// Only the name changed, and the server row at index 1 holds it.
		assertEquals("李四四", state().getJSONArray("addresses").getJSONObject(1).getString("real_name"));

		// the second row becomes the default, in its own city while the current one is 北京
		City beijing = new City();
		beijing.setId("2");
		beijing.setCityName("北京市");
		AppGlobals.currentGroup = beijing;
		row(list, 1).findViewById(R.id.imageview_dish).performClick();
		TestSupport.waitFor(() -> "您已经更改了默认地址".equals(ShadowToast.getTextOfLatestToast()));
		stored = state().getJSONArray("addresses");
		// Setting a new default clears the old one, so exactly one row has status 1.
		assertEquals("0", stored.getJSONObject(0).getString("status"));
		assertEquals("1", stored.getJSONObject(1).getString("status"));
		assertEquals("1", stored.getJSONObject(1).getString("city_id"));
		assertEquals("上海市", stored.getJSONObject(1).getString("city_name"));
		// The first address keeps its phone number, so the default switch does not rewrite other
		// fields.
		assertEquals("13900001111", stored.getJSONObject(0).getString("mobile"));
		assertFalse(isChecked(row(list, 0)));
		assertTrue(isChecked(row(list, 1)));

		// swipe the first row left and tap 删除
		View first = row(list, 0);
		// The swipe exposes the row's menu, the row's second child, whose first child is the
		// delete item.
		swipeLeft(list, first);
		View menuItem = ((ViewGroup) ((ViewGroup) row(list, 0)).getChildAt(1)).getChildAt(0);
		assertEquals("删除", ((TextView) menuItem).getText().toString());
		menuItem.performClick();
		ListView shown = list;
		TestSupport.waitFor(() -> shown.getAdapter().getCount() == 1);
		assertEquals(1, state().getJSONArray("addresses").length());
		// After the delete the only row left is the default, so it now shows the tick.
		assertTrue(isChecked(row(list, 0))); // the default, now first

		// a tap hands the address back
		list.performItemClick(row(list, 0), 0, 0);
		assertTrue(addressList.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(addressList).getResultCode());
		// The picked address travels back in the common_address extra as a serialized Address.
		Address picked = (Address) shadowOf(addressList).getResultIntent().getSerializableExtra("common_address");
		assertEquals("南京西路2号", picked.getAddress());

		// the last address deleted elsewhere: the reload empties the list
		String last = state().getJSONArray("addresses").getJSONObject(0).getString("id");
		TestSupport.call("POST", "/chef-api-client-interface/chef/service/delUserAddress", "{\"user_address_id\":\"" + last + "\"}");
		addressController.pause().resume();
		TestSupport.waitFor(() -> shown.getAdapter().getCount() == 0);
	}

	private static boolean isChecked(View row) {
		ImageView check = (ImageView) row.findViewById(R.id.imageview_dish);
		// A row counts as checked when its tick image was created from ico_right2.
		return shadowOf(check.getDrawable()).getCreatedFromResId() == R.drawable.ico_right2;
	}

	private static void swipeLeft(ListView list, View row) {
		long t = SystemClock.uptimeMillis();
		// Touches run along the row's vertical centre so the list routes them to that row.
		float y = row.getTop() + row.getHeight() / 2f;
		// Down at x 400, then moves to 250 and lifts at 100 within 40 ms, a 300-pixel drag to the
		// left.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 100, y, 0));
	}

	@Test
	public void addressNeedsAMobileNumber() throws Exception {
		openAddresses();
		rightButton(addressList).performClick();
		EditAddressActivity edit = editor(shadowOf(addressList).getNextStartedActivity());
		// A ten-digit number starting with 2 is refused at once, before anything is sent.
		fillAddress(edit, "张三", "2345678901", 0, "世纪大道1号");
		assertEquals("请输入正确的电话号码", ShadowToast.getTextOfLatestToast());
		// Empty phone has its own message, error_empty_phone.
		setText(edit, R.id.contact_phone, "");
		rightButton(edit).performClick();
		assertEquals(edit.getString(R.string.error_empty_phone), ShadowToast.getTextOfLatestToast());
		assertFalse(edit.isFinishing());
		// Neither attempt finishes the editor or creates a server address.
		assertEquals(0, state().getJSONArray("addresses").length());
	}

	// ---- feedback ----

	@Test
	public void feedbackIsSentAndTheScreenCloses_emptyTextIsNot() throws Exception {
		openMineTab();
		FeedBackActivity feedback = open(R.id.menu_feedback, FeedBackActivity.class);
		// Sending empty text only toasts; the server feedback list stays empty.
		rightButton(feedback).performClick();
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		assertEquals(0, state().getJSONArray("feedback").length());
		setText(feedback, R.id.publication_content_input, "菜很好吃");
		rightButton(feedback).performClick();
		TestSupport.waitFor(feedback::isFinishing);
		assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
		JSONObject sent = state().getJSONArray("feedback").getJSONObject(0);
		assertEquals("菜很好吃", sent.getString("content"));
		// The feedback is filed under the logged-in user's name, the seed user's 13800138000.
		assertEquals("13800138000", sent.getString("user_name"));
	}

	// ---- share ----

	@Test
	public void shareSheetHandsTextLinkAndLogoToEachPlatform() throws Exception {
		openMineTab();
		File logo = new File(MrFashionApplication.getInstance().getStorageDir(), "mrfashion.jpg");
		// The logo file must exist with content before sharing, since each platform is handed its
		// path.
		assertTrue(logo.length() > 0);
		// Buttons and platform names are paired by index.
		int[] buttons = { R.id.qzone, R.id.moments, R.id.weibo, R.id.weichat };
		String[] platforms = { "QZone", "WechatMoments", "SinaWeibo", "Wechat" };
		for (int i = 0; i < buttons.length; i++) {
			// The sheet is reopened each round because tapping a platform dismisses it.
			main.findViewById(R.id.menu_share_app).performClick();
			TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
			Dialog sheet = ShadowDialog.getLatestDialog();
			sheet.findViewById(buttons[i]).performClick();
			assertFalse(sheet.isShowing());
			// ShareService.lastShare gives the request most recently handed to the share SDK, read
			// for platform, text, link and image.
			ShareService shared = ShareService.lastShare();
			assertEquals(platforms[i], shared.platform);
			assertEquals("饭神：私人厨师上门做饭，在家吃大厨的手艺。", shared.text);
			assertEquals("http://wap.example/chef-wap/views/list.html", shared.url);
			assertEquals(logo.getPath(), shared.imagePath);
		}
	}

	// ---- push switch ----

	@Test
	public void pushSwitchStopsAndResumesPush_nextStartFollowsIt() throws Exception {
		ConfigPrefs.putBoolean("not_first_stall", true);
		openMineTab();
		CheckBox push = (CheckBox) main.findViewById(R.id.check_receive_push);
		// Push starts on, with the box checked and JPush running.
		assertTrue(push.isChecked());
		assertFalse(JPushInterface.isPushStopped(main));
		// One click turns off both the stored push flag and JPush.
		push.performClick();
		assertFalse(ConfigPrefs.getBoolean("push"));
		assertTrue(JPushInterface.isPushStopped(main));

		// Running the Application's onCreate again acts as the next start; push must stay stopped,
		// so start-up follows the stored flag.
		MrFashionApplication.getInstance().onCreate(); // the next start
		assertTrue(JPushInterface.isPushStopped(main));
		// A second click turns push back on and stores true.
		push.performClick();
		assertTrue(ConfigPrefs.getBoolean("push"));
		assertFalse(JPushInterface.isPushStopped(main));
	}

	// ---- about us ----

	@Test
	public void aboutUsDialsThePhoneNumber() throws Exception {
		openMineTab();
		AboutUsActivity about = open(R.id.menu_about_us, AboutUsActivity.class);
		about.findViewById(R.id.show_phone).performClick();
		Intent call = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The about screen dials directly with ACTION_CALL on this tel: Uri.
		assertEquals("tel:021-61234567", call.getDataString());
	}
}

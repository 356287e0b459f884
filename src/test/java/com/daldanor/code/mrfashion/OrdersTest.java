/*
 * Robolectric tests for the Orders tab of MainActivity, the order detail screen and the comment
 * screen, run against the test server through TestSupport. login stores a minimal selected user
 * row, and addOrder creates orders through the server's addOrder endpoint, each with a reservation
 * hour one later than the last. Helpers open MainActivity on the orders tab, count and bind rows
 * of its PullToRefreshListView, and drive the popup picker. Server-side effects are read back with
 * serverOrder, and /stub/serveOrder moves an order on so it can be rated. ActivityController
 * instances let tests pause MainActivity while another screen is on top and hand it the intents
 * those screens send back.
 */
package com.daldanor.code.mrfashion;

import static com.daldanor.code.mrfashion.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RatingBar;

import com.daldanor.code.mrfashion.activity.CommentActivity;
import com.daldanor.code.mrfashion.activity.LoginActivity;
import com.daldanor.code.mrfashion.activity.MineOrderActivity;
import com.daldanor.code.mrfashion.activity.OrderDetailActivity;
import com.daldanor.code.mrfashion.db.UserDao;
import com.daldanor.code.mrfashion.model.User;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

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
import org.robolectric.shadows.ShadowToast;

/** The Orders tab: lists by status, pay from the list, detail and history, cancel, comment with photos. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
	/**
	 * Path prefix of the server's order and comment endpoints.
	 */
	private static final String API = "/chef-api-client-interface/chef/service/";
	/**
	 * Incremented by each addOrder; JUnit makes a new instance for every test, so each test starts
	 * at 8, and six orders take hours 8 to 13.
	 */
	private int hour = 8;

	@Before
	public void setUp() throws Exception {
		TestSupport.prepare();
	}

	/** Logs the seed user in as LoginCallback leaves it: a local row with is_login = 1. */
	private static void login() throws Exception {
		// Only id 1 and the seed user name are set, matching the user_id and user_name addOrder
		// sends.
		User user = new User().fromJson(new JSONObject().put("id", "1").put("user_name", "13800138000"));
		user.setSelected(true);
		UserDao.getInstance(RuntimeEnvironment.getApplication()).insertUser(user);
	}

	/** An order of chef 1 for the seed user, made with the server's own API as ChefApi.addOrder sends it. */
	private String addOrder(String payType) throws Exception {
		// The order is worth 98 with 6 dishes counted, two of them listed, for chef 1 in 上海 浦东新区;
		// only pay_type and the hour vary.
		JSONObject o = new JSONObject().put("order_type", "1").put("user_id", "1").put("user_name", "13800138000")
				.put("real_name", "张三").put("mobile", "13800138000").put("address", "张杨路1号").put("pay_type", payType)
				.put("remarks", "").put("order_all_fee", "98").put("order_real_fee", "98").put("all_count", "6")
				.put("city_id", "1").put("city_name", "上海").put("area_id", "101").put("area_name", "浦东新区")
				.put("coupon_id", "").put("coupon_code", "").put("coupon_fee", "")
				.put("reservation_time", "12-30 " + (hour++) + ":00").put("is_help_buy", "1").put("is_help_wash", "0")
				.put("chef_id", "1").put("chef_name", "王建国")
				.put("order_details", new JSONArray()
						.put(new JSONObject().put("dish_id", "1001").put("dish_name", "红烧肉").put("dish_count", "1").put("dish_per_price", "0"))
						.put(new JSONObject().put("dish_id", "1002").put("dish_name", "油爆虾").put("dish_count", "1").put("dish_per_price", "0")));
		JSONObject reply = TestSupport.call("POST", API + "addOrder", o.toString());
		// The server answers result_code 0 on success; the full reply is the failure message.
		assertEquals(reply.toString(), "0", reply.getString("result_code"));
		return reply.getJSONObject("data").getString("id");
	}

	private static JSONObject serverOrder(String id) throws Exception {
		JSONArray orders = TestSupport.call("GET", "/stub/state", null).getJSONArray("orders");
		// Linear scan of the server's orders by id; a missing id fails the test with
		// AssertionError.
		for (int i = 0; i < orders.length(); i++) {
			if (orders.getJSONObject(i).getString("id").equals(id))
				return orders.getJSONObject(i);
		}
		throw new AssertionError("no order " + id);
	}

	/** The order list the screen shows now (the PullToRefreshListView under root). */
	private static PullToRefreshListView orderList(View root) {
		return (PullToRefreshListView) root.findViewById(R.id.list_order);
	}

	private static int rows(View root) {
		PullToRefreshListView list = orderList(root);
		// Returns -1 while the list is not yet in the view tree, so waitFor keeps polling;
		// otherwise 2 is taken off the adapter count, for example 7 for 5 orders.
		return list == null ? -1 : list.getRefreshableView().getAdapter().getCount() - 2;
	}

	/** Row i (0 = first order) as the adapter binds it. */
	private static View row(View root, int i) {
		ListView list = orderList(root).getRefreshableView();
		// Position i + 1 skips the list's first adapter entry, and convertView null binds a fresh
		// view that is not attached to the list.
		return list.getAdapter().getView(i + 1, null, list);
	}


	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}


	/** Picks item index in the popup picker that showArrayPicker opened last, and confirms. */
	private static void pick(int index) {
		PopupWindow popup = popup();
		assertTrue(popup.isShowing());
		((WheelView) popup.getContentView().findViewById(R.id.scrollView)).setCurrentItem(index);
		popup.getContentView().findViewById(R.id.confirm).performClick();
	}

	private static ActivityController<MainActivity> openOrdersTab() {
		// setup runs the whole start-up, so the tab click acts on a resumed activity.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		((RadioButton) main.get().findViewById(R.id.radio_order)).performClick();
		// The finished-status button exists only once the orders tab is shown.
		TestSupport.waitFor(() -> main.get().findViewById(R.id.radio_order_finished) != null);
		// The controller is returned so tests can pause MainActivity or send it a new intent.
		return main;
	}

	private static void drag(View view, float fromY, float toY) {
		long t = SystemClock.uptimeMillis();
		// A vertical drag at x 100 in two moves over 30 ms, for example 3000, 2500 and 2000 for a
		// pull up.
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, toY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, toY, 0));
	}

	@Test
	public void ordersTabListsByStatus_fiveAPage_mineEntryAndMineOrderActivity() throws Exception {
		login();
		// Six pay_type 1 orders stay unpaid, one more than the page size of 5 the list shows.
		for (int i = 0; i < 6; i++)
			addOrder("1");
		String served = addOrder("3");
		// The seventh order is served, so it leaves the pending list and appears only among
		// finished orders.
		TestSupport.call("POST", "/stub/serveOrder", "{\"order_id\":\"" + served + "\"}");

		MainActivity main = openOrdersTab().get();
		View root = main.findViewById(R.id.content);
		TestSupport.waitFor(() -> rows(root) == 5);
		// The newest unpaid order is first: the sixth, booked at 13:00.
		View first = row(root, 0);
		assertEquals("待支付", text(first, R.id.order_status));
		assertEquals("付款", text(first, R.id.handle_order));
		assertEquals(View.VISIBLE, first.findViewById(R.id.handle_order).getVisibility());
		assertEquals("王建国", text(first, R.id.text_chef_name));
		assertEquals("是", text(first, R.id.text_help_buy));
		assertEquals("否", text(first, R.id.text_help_wash));
		assertEquals("98", text(first, R.id.order_all_fee));
		assertTrue(text(first, R.id.text_reservation_time).endsWith("-12-30 13:00"));

		// pull up at the end adds page 2, pull down reloads page 1
		PullToRefreshListView list = orderList(root);
		// A 4000-pixel layout shows the whole first page, so the upward drag starts at its end and
		// triggers loading page 2.
		list.layout(0, 0, 480, 4000);
		list.getRefreshableView().layout(0, 0, 480, 4000);
		drag(list, 3000, 2000);
		TestSupport.waitFor(() -> rows(root) == 6);
		// A pull-down refresh goes back to page 1, with 5 rows and the header hidden once it is
		// done.
		list.setRefreshing();
		TestSupport.waitFor(() -> rows(root) == 5 && !list.isHeaderShown());

		((RadioButton) main.findViewById(R.id.radio_order_finished)).performClick();
		// The finished tab holds only the served order, whose action is 评价.
		TestSupport.waitFor(() -> rows(root) == 1);
		assertEquals("服务完成", text(row(root, 0), R.id.order_status));
		assertEquals("评价", text(row(root, 0), R.id.handle_order));

		// Mine's "my orders" selects this tab
		((RadioButton) main.findViewById(R.id.radio_mine)).performClick();
		TestSupport.waitFor(() -> main.findViewById(R.id.menu_order_sms) != null);
		// Mine's order entry switches the main screen back to the orders tab.
		main.findViewById(R.id.menu_order_sms).performClick();
		TestSupport.waitFor(() -> ((RadioButton) main.findViewById(R.id.radio_order)).isChecked());

		// MineOrderActivity shows the same lists with the same page size, and its button_order_use
		// switches to the finished list.
		MineOrderActivity mine = Robolectric.buildActivity(MineOrderActivity.class).setup().get();
		View content = mine.findViewById(R.id.mine_order_content);
		TestSupport.waitFor(() -> rows(content) == 5);
		((RadioButton) mine.findViewById(R.id.button_order_use)).performClick();
		TestSupport.waitFor(() -> rows(content) == 1);
	}

	@Test
	public void notLoggedIn_ordersTabAsksToLogIn() {
		MainActivity main = openOrdersTab().get();
		// Without a logged-in row the orders tab toasts, starts the login screen and finishes
		// MainActivity.
		TestSupport.waitFor(() -> "登录后才能查看订单哦".equals(ShadowToast.getTextOfLatestToast()));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
		// go_to_activity names MainActivity as the screen to return to after login.
		assertEquals(MainActivity.class, next.getSerializableExtra("go_to_activity"));
		assertTrue(main.isFinishing());
	}

	@Test
	public void payFromList_cashWaitsForService_weChatAndAlipayStayUnpaid() throws Exception {
		login();
		String wechat = addOrder("1");
		String cash = addOrder("1");
		String alipay = addOrder("1");
		MainActivity main = openOrdersTab().get();
		View root = main.findViewById(R.id.content);
		TestSupport.waitFor(() -> rows(root) == 3); // newest first: alipay, cash, wechat

		row(root, 1).findViewById(R.id.handle_order).performClick();
		// Cash on delivery needs no payment step, so the server records pay_type 3 with status 2
		// and the row shows 待服务.
		pick(2); // 货到付款
		TestSupport.waitFor(() -> "待服务".equals(text(row(root, 1), R.id.order_status)));
		assertEquals("3", serverOrder(cash).getString("pay_type"));
		assertEquals(2, serverOrder(cash).getInt("status"));

		row(root, 2).findViewById(R.id.handle_order).performClick();
		pick(0); // 微信支付: the WeChat SDK finds no WeChat app here, so nothing is paid
		TestSupport.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));
		// No screen is started and the order stays pay_type 1 and status 1.
		assertNull(shadowOf(main).peekNextStartedActivity());
		assertEquals("1", serverOrder(wechat).getString("pay_type"));
		assertEquals(1, serverOrder(wechat).getInt("status"));

		row(root, 0).findViewById(R.id.handle_order).performClick();
		pick(1); // 支付宝支付
		TestSupport.waitFor(() -> "支付失败,请重新支付".equals(ShadowToast.getTextOfLatestToast()));
		// The server keeps the new pay_type 2 although the payment failed, while status stays 1.
		assertEquals("2", serverOrder(alipay).getString("pay_type"));
		assertEquals(1, serverOrder(alipay).getInt("status"));
	}

	@Test
	public void detailAndHistory_cancelMovesTheOrderToFinished() throws Exception {
		login();
		String id = addOrder("1");
		ActivityController<MainActivity> controller = openOrdersTab();
		MainActivity main = controller.get();
		View root = main.findViewById(R.id.content);
		TestSupport.waitFor(() -> rows(root) == 1);
		ListView list = orderList(root).getRefreshableView();
		// Position 1 is the first order, because the list's adapter puts one entry before the
		// orders.
		list.performItemClick(row(root, 0), 1, 0);
		Intent open = shadowOf(main).getNextStartedActivity();
		assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
		// MainActivity is paused as it would be under the detail screen.
		controller.pause();

		OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
		// The wrapper becomes visible once the detail has loaded, which the checks below need.
		TestSupport.waitFor(() -> detail.findViewById(R.id.layout_wrapper).getVisibility() == View.VISIBLE);
		// 6菜 comes from all_count 6; the food list joins the two dish names with a comma.
		assertEquals("6菜", text(detail, R.id.text_dish_name));
		assertEquals("红烧肉,油爆虾", text(detail, R.id.text_food_list));
		assertEquals("王建国", text(detail, R.id.text_chef_name));
		assertEquals("微信支付", text(detail, R.id.text_pay_type));
		assertEquals(serverOrder(id).getString("order_no"), text(detail, R.id.text_order_no));
		assertEquals("张三", text(detail, R.id.text_user_name));
		// City, area and street joined: 上海, 浦东新区 and 张杨路1号.
		assertEquals("上海浦东新区张杨路1号", text(detail, R.id.text_address));
		assertEquals("¥98元", text(detail, R.id.text_order_total));
		assertEquals("¥98元", text(detail, R.id.text_order_pay));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_pay).getVisibility());

		((RadioButton) detail.findViewById(R.id.button_order_use)).performClick();
		TestSupport.waitFor(() -> {
			ListView history = (ListView) detail.findViewById(R.id.order_operation_list);
			return history != null && history.getAdapter() != null && history.getAdapter().getCount() == 1;
		});
		ListView history = (ListView) detail.findViewById(R.id.order_operation_list);
		assertEquals("订单已提交，支付方式：微信支付",
				text(history.getAdapter().getView(0, null, history), R.id.text_title));

		((RadioButton) detail.findViewById(R.id.button_order_service)).performClick();
		TestSupport.waitFor(() -> detail.findViewById(R.id.btn_pay) != null);
		// On the service tab, btn_pay cancels the order: the server sets status 0 and the detail
		// screen starts MainActivity with show_order_list.
		detail.findViewById(R.id.btn_pay).performClick();
		TestSupport.waitFor(() -> "您已经取消此订单".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, serverOrder(id).getInt("status"));
		Intent back = shadowOf(detail).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
		assertTrue(back.getBooleanExtra("show_order_list", false));

		// MainActivity is singleTask, so the intent reaches its onNewIntent
		assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, main.getPackageManager()
				.getActivityInfo(new ComponentName(main, MainActivity.class), 0).launchMode);
		// Delivering the intent and resuming selects the orders tab; the pending list is then
		// empty and the cancelled order is among finished orders.
		controller.newIntent(back).resume();
		assertTrue(((RadioButton) main.findViewById(R.id.radio_order)).isChecked());
		TestSupport.waitFor(() -> rows(root) == 0);
		((RadioButton) main.findViewById(R.id.radio_order_finished)).performClick();
		TestSupport.waitFor(() -> rows(root) == 1);
		assertEquals("交易取消", text(row(root, 0), R.id.order_status));
	}

	/** Adds a photo as the camera (819, the bitmap in "data") or the gallery (821, a content Uri) answers. */
	private static void addPhoto(CommentActivity activity, boolean camera) {
		activity.findViewById(R.id.add_photo).performClick();
		// Index 0 of the photo picker is the gallery and 1 the camera.
		pick(camera ? 1 : 0); // 相册 / 拍照
		// getNextStartedActivity consumes the request, so each call answers its own photo.
		Intent request = shadowOf(activity).getNextStartedActivity();
		Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		Intent result = new Intent();
		if (camera) {
			assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.getAction());
			result.putExtra("data", bitmap);
		} else {
			assertEquals(Intent.ACTION_PICK, request.getAction());
			ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
			// Each gallery photo gets its own Uri from the current uptime.
			Uri uri = Uri.parse("content://media/external/images/media/" + SystemClock.uptimeMillis());
			shadowOf(activity.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(jpeg.toByteArray()));
			result.setData(uri);
		}
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
	}

	private static CommentActivity openComment(View root) {
		View rate = row(root, 0).findViewById(R.id.handle_order);
		rate.performClick();
		// Read from the application's shadow, which records activities started from any context.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CommentActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(CommentActivity.class, intent).setup().get();
	}

	@Test
	public void commentWithPhotos_uploadsAndPublishes() throws Exception {
		login();
		String id = addOrder("3");
		// Serving the order puts it in the finished list with the 评价 action that opens
		// CommentActivity.
		TestSupport.call("POST", "/stub/serveOrder", "{\"order_id\":\"" + id + "\"}");
		ActivityController<MainActivity> controller = openOrdersTab();
		MainActivity main = controller.get();
		View root = main.findViewById(R.id.content);
		((RadioButton) main.findViewById(R.id.radio_order_finished)).performClick();
		TestSupport.waitFor(() -> rows(root) == 1);
		CommentActivity comment = openComment(root);
		// MainActivity is paused as it would be under the comment screen.
		controller.pause();

		((RatingBar) comment.findViewById(R.id.rating_bar)).setRating(4);
		((EditText) comment.findViewById(R.id.publication_content_input)).setText("很好吃");
		addPhoto(comment, true);
		addPhoto(comment, false);
		// One camera photo and one gallery photo give two thumbnails.
		assertEquals(2, ((android.view.ViewGroup) comment.findViewById(R.id.photo_container)).getChildCount());
		comment.findViewById(R.id.right).performClick();
		TestSupport.waitFor(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));

		JSONObject state = TestSupport.call("GET", "/stub/state", null);
		assertEquals(2, state.getJSONArray("uploads").length());
		// The newest comment is the last in the server list.
		JSONObject saved = state.getJSONArray("comments").getJSONObject(state.getJSONArray("comments").length() - 1);
		assertEquals("很好吃", saved.getString("content"));
		assertEquals("4", saved.getString("level"));
		JSONArray uploads = state.getJSONArray("uploads");
		// Photos are uploaded separately and their paths joined with a comma in upload order;
		// status 5 marks the order as commented.
		assertEquals(uploads.getString(0) + "," + uploads.getString(1), saved.getString("comment_photos"));
		assertTrue(uploads.getString(0).startsWith("upload/comment"));
		assertEquals(5, serverOrder(id).getInt("status"));
		Intent back = shadowOf(comment).getNextStartedActivity();
		assertTrue(back.getBooleanExtra("show_order_list", false));
		// The intent back to MainActivity asks it to show the order list and refresh the chef's
		// information.
		assertTrue(back.getBooleanExtra("refresh_cooker_info", false));
		assertTrue(comment.isFinishing());
		controller.newIntent(back).resume();
		// Handing the intent to MainActivity reloads the finished list, where the order now shows
		// 评论完成.
		TestSupport.waitFor(() -> rows(root) == 1 && "评论完成".equals(text(row(root, 0), R.id.order_status)));

		// The first page of up to 10 reviews of chef 1 must include the new text.
		JSONArray reviews = TestSupport.call("POST", API + "getUserCommentList",
				"{\"chef_id\":\"1\",\"page_no\":\"1\",\"page_size\":\"10\"}").getJSONArray("data");
		boolean shown = false;
		for (int i = 0; i < reviews.length(); i++)
			shown |= "很好吃".equals(reviews.getJSONObject(i).getString("content"));
		assertTrue(shown);
	}

	@Test
	public void comment_needsStarsAndText_atMostThreePhotos() throws Exception {
		login();
		String id = addOrder("3");
		TestSupport.call("POST", "/stub/serveOrder", "{\"order_id\":\"" + id + "\"}");
		MainActivity main = openOrdersTab().get();
		View root = main.findViewById(R.id.content);
		((RadioButton) main.findViewById(R.id.radio_order_finished)).performClick();
		TestSupport.waitFor(() -> rows(root) == 1);
		CommentActivity comment = openComment(root);

		comment.findViewById(R.id.right).performClick();
		// No rating is refused first, then a rating without text with comment_error_empty.
		TestSupport.waitFor(() -> "请评分".equals(ShadowToast.getTextOfLatestToast()));
		((RatingBar) comment.findViewById(R.id.rating_bar)).setRating(3);
		comment.findViewById(R.id.right).performClick();
		TestSupport.waitFor(() -> comment.getString(R.string.comment_error_empty).equals(ShadowToast.getTextOfLatestToast()));

		for (int i = 0; i < 3; i++)
			addPhoto(comment, true);
		// Dismissing the last picker lets the check after the fourth tap see whether a new picker
		// opened.
		popup().dismiss();
		comment.findViewById(R.id.add_photo).performClick();
		// A fourth tap only toasts; no picker opens and the thumbnails stay at 3.
		TestSupport.waitFor(() -> "至多上传3张图片".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(popup().isShowing());
		assertEquals(3, ((android.view.ViewGroup) comment.findViewById(R.id.photo_container)).getChildCount());
		// The server still holds 2 comments, so neither refused attempt published one.
		assertEquals(2, TestSupport.call("GET", "/stub/state", null).getJSONArray("comments").length());
	}
}

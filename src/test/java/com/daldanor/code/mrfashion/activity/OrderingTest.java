/*
 * Drives the app's order screens under Robolectric against the local test server, then checks both
 * what the screens show and the order records the server keeps. Each test starts in setUp, which
 * resets app singletons and server state through TestSupport.prepare, stores the seed user as the
 * selected user in UserDao and adds one address for it on the server. Screens are built with open
 * or next, filled in by clicks, and handed the result intents of the picker activities they start.
 * Network replies are awaited with TestSupport.waitFor. Saved orders are then read back from
 * /stub/state, where lastOrder takes the newest.
 */
package com.daldanor.code.mrfashion.activity;

import static com.daldanor.code.mrfashion.TestSupport.click;
import static com.daldanor.code.mrfashion.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.daldanor.code.mrfashion.MainActivity;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.TestSupport;
import com.daldanor.code.mrfashion.activity.webview.HighCustomActivity;
import com.daldanor.code.mrfashion.activity.webview.MrFashionPrivilegeActivity;
import com.daldanor.code.mrfashion.activity.webview.WebModuleActivity;
import com.daldanor.code.mrfashion.db.UserDao;
import com.daldanor.code.mrfashion.model.ChefInfo;
import com.daldanor.code.mrfashion.model.DishCategory;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.model.User;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Ordering and paying: book a chef, quick order, private and privilege orders, housekeeping,
 * coupons, the pay boxes and paying a new order, through the order screens against the server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderingTest {

	@Before
	public void setUp() throws Exception {
		// prepare must run first: it clears the UserDao instance and resets the server, so the
		// user and address added below land in a fresh state.
		TestSupport.prepare();
		// the seed user 13800138000 (id "1") logged in, as LoginCallback stores it
		JSONArray users = TestSupport.call("GET", "/stub/state", null).getJSONArray("users");
		// Index 0 of the reset users array is taken as the seed user; it is marked selected before
		// insertUser so the stored row is the one the screens treat as current.
		User user = new User().fromJson(users.getJSONObject(0));
		user.setSelected(true);
		UserDao.getInstance(RuntimeEnvironment.getApplication()).insertUser(user);
		// The address lives on the server, not locally; pickAddress later reads it back through
		// UsefulAddressActivity and expects area and street joined as 浦东新区世纪大道1号.
		api("addUserAddress", "{user_id:'1',real_name:'张三',mobile:'13900001111',city_id:'1',city_name:'上海',"
				+ "area_id:'101',area_name:'浦东新区',address:'世纪大道1号',status:'1'}");
	}

	/**
	 * Re-serialises the body through JSONObject so tests can write single-quoted JSON. Fails the
	 * test, with result_desc as the message, unless result_code is "0", so a setup call the server
	 * refuses stops the test at once.
	 */
	private static JSONObject api(String name, String body) throws Exception {
		JSONObject reply = TestSupport.call("POST", "/chef-api-client-interface/chef/service/" + name,
				new JSONObject(body).toString());
		assertEquals(reply.optString("result_desc"), "0", reply.getString("result_code"));
		return reply;
	}

	/**
	 * The newest order is the last element of the server's orders array; with no orders,
	 * getJSONObject(-1) throws a JSONException.
	 */
	private static JSONObject lastOrder() throws Exception {
		JSONArray orders = TestSupport.call("GET", "/stub/state", null).getJSONArray("orders");
		return orders.getJSONObject(orders.length() - 1);
	}

	private static int orderCount() throws Exception {
		return TestSupport.call("GET", "/stub/state", null).getJSONArray("orders").length();
	}

	/**
	 * Today plus days in the local calendar, formatted with pattern; Calendar.add carries past the
	 * month's end into the next month.
	 */
	private static String day(int days, String pattern) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return new SimpleDateFormat(pattern).format(calendar.getTime());
	}



	/**
	 * setup() runs create, start, postCreate, resume and makes the activity visible, so views
	 * exist and onResume work has been started when this returns.
	 */
	private static <T extends Activity> T open(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/**
	 * Asserts that the activity's next started intent targets type and builds that screen from it;
	 * the intent is taken off the shadow's queue, so a later call sees the next one.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		return open(type, TestSupport.next(from, type));
	}

	/** Submits and waits for the toast the screen answers with. */
	private static void submitExpecting(Activity activity, String toast) {
		// Resetting first means only a toast shown after this click ends the wait; the same text
		// left over from an earlier submit would otherwise match at once.
		ShadowToast.reset();
		click(activity, R.id.booksubmit);
		TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * The latest PopupWindow the application's shadow recorded, or null when none has been shown.
	 */
	private static PopupWindow popup() {
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	/** Waits for a picker to open and answers it. */
	private static PopupWindow awaitPopup(PopupWindow before) {
		// Comparing with before skips a picker left over from an earlier step, and isShowing
		// rejects one not yet shown; each waitFor turn runs the looper, so a picker that opens
		// after a network reply can appear.
		TestSupport.waitFor(() -> popup() != null && popup() != before && popup().isShowing());
		return popup();
	}

	/** The text of a wheel's current item. */
	private static String wheelText(WheelView wheel) {
		// Takes the wheel's child at index 1 and follows first children down to the first
		// TextView; a descent that reaches a non-ViewGroup first throws ClassCastException.
		View view = ((ViewGroup) wheel.getChildAt(1)).getChildAt(0);
		while (!(view instanceof TextView)) {
			view = ((ViewGroup) view).getChildAt(0);
		}
		return ((TextView) view).getText().toString();
	}

	/** Picks the server's first address through UsefulAddressActivity and hands it back. */
	private static void pickAddress(Activity activity) {
		// Clicking the address row must start UsefulAddressActivity for a result; the request is
		// taken from the shadow and that screen is built from its intent.
		click(activity, R.id.address_layout);
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		UsefulAddressActivity picker = open(UsefulAddressActivity.class, request.intent);
		// The list fills from a network reply, so clicking before addresses is non-empty would
		// find no row.
		TestSupport.waitFor(() -> picker.addresses.size() > 0);
		ListView list = (ListView) picker.findViewById(R.id.useful_address_list_view);
		// Position 0 and id 0 with a null view; the picker's listener must set its result and
		// finish, which the next assert checks.
		list.performItemClick(null, 0, 0);
		assertTrue(picker.isFinishing());
		// Results are not passed between separately built activities here, so the picker's result
		// intent is handed to the caller's onActivityResult by hand with RESULT_OK.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
		assertEquals("浦东新区世纪大道1号", text(activity, R.id.address_this));
	}

	/** Meal time through the date and hour wheels: tomorrow at 11:00. */
	private static void pickDateAndHour(Activity activity) {
		// With nothing scrolled, confirm takes the wheels' first items, which with no conflicting
		// order are tomorrow and 11:00.
		PopupWindow before = popup();
		click(activity, R.id.meal_time_layout);
		awaitPopup(before).getContentView().findViewById(R.id.confirm).performClick();
		assertEquals(day(1, "yyyy-MM-dd") + " 11:00", text(activity, R.id.meal_time));
	}

	/** Builds MainActivity and hands it the intent the pay screens end with: the Orders tab shows. */
	private static void assertOpensOrdersTab(Intent intent) {
		// show_order_list=true is what the pay screens put on the intent; newIntent then feeds it
		// to an already set-up MainActivity, and a checked radio_order shows the intent switched
		// tabs.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(intent.getBooleanExtra("show_order_list", false));
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		main.newIntent(intent);
		assertTrue(((RadioButton) main.get().findViewById(R.id.radio_order)).isChecked());
	}

	/**
	 * The same extras privilegePay puts on the order screen's intent, so a test can open
	 * PrivilegeActivity directly without a web page.
	 */
	private static Intent offer(String productId, String desc, String fee) {
		Intent intent = new Intent();
		intent.putExtra("product_id", productId);
		intent.putExtra("product_desc", desc);
		intent.putExtra("orderAllFee", fee);
		return intent;
	}

	/** The offer page's "buy" as the page calls it: privilegePay on the app's script object. */
	private static <T extends Activity> T buyOnPage(Class<? extends WebModuleActivity> page, Class<T> type,
			String productId, String desc, String fee, String orderType) {
		// Calls the script bridge from Java, as the page's script would, looking it up by the name
		// WapInterfaceHandler it is registered under; next then asserts that orderType started the
		// expected screen.
		WebModuleActivity web = open(page, new Intent());
		WebView view = (WebView) web.findViewById(R.id.web_module);
		((WebModuleActivity.WapInterface) shadowOf(view).getJavascriptInterface("WapInterfaceHandler"))
				.privilegePay(productId, desc, fee, orderType);
		return next(web, type);
	}

	@Test
	public void offerPage_opensOnlyTheAppsOwnPages_andConfirmsItsAlerts() {
		WebModuleActivity web = open(HighCustomActivity.class, new Intent());
		WebView view = (WebView) web.findViewById(R.id.web_module);
		WebViewClient client = shadowOf(view).getWebViewClient();
		// A URL on wap.example loads in the same WebView, so it becomes the shadow's last loaded
		// URL.
		client.shouldOverrideUrlLoading(view, "https://wap.example/chef-wap/views/list.html");
		assertEquals("https://wap.example/chef-wap/views/list.html", shadowOf(view).getLastLoadedUrl());
		// another site goes to the browser, away from the page's script bridge
		client.shouldOverrideUrlLoading(view, "http://other.example/page.html");
		assertEquals("https://wap.example/chef-wap/views/list.html", shadowOf(view).getLastLoadedUrl());
		// The foreign URL must leave as an ACTION_VIEW intent while the WebView's last URL stays
		// unchanged.
		Intent browser = shadowOf(web).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals(Uri.parse("http://other.example/page.html"), browser.getData());

		boolean[] confirmed = { false };
		// The JsResult is built with a listener so confirm can be observed; the page alert must
		// open an AlertDialog whose positive button calls it.
		JsResult result = new JsResult(done -> confirmed[0] = true);
		shadowOf(view).getWebChromeClient().onJsAlert(view, "https://wap.example/", "已加入", result);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling the main looper runs whatever the button click posted before confirmed is
		// checked.
		ShadowLooper.idleMainLooper();
		assertTrue(confirmed[0]);
	}

	@Test
	public void bookChef_checksAddressAndTime_asksTheChefsTimesPerDay_ordersTheDishes_payOnDelivery() throws Exception {
		// chef 1 is taken tomorrow at 11:00 by another order
		api("addOrder", "{order_type:'1',user_id:'1',pay_type:'3',address:'x',order_all_fee:'68',chef_id:'1',"
				+ "reservation_time:'" + day(1, "MM-dd") + " 11:00'}");
		// the dishes drawer's order: two specialty dishes at the four-dish price
		ChefInfo chef = new ChefInfo().parseJson(new JSONObject(
				api("getChefDetails", "{chefInfo_id:'1',user_id:'1'}").getString("data")));
		// No menu categories are set, and the fee comes from the order rather than from dish
		// prices, which the 68元 totals below check.
		Order order = new Order();
		order.setDishes(new ArrayList<>(chef.getSpecialtyDishInfos().subList(0, 2)));
		order.setMenus(new ArrayList<DishCategory>());
		order.setOrderAllFee("68");
		order.setChefId(chef.getId());
		order.setChefName(chef.getChefName());
		BookNowActivity activity = open(BookNowActivity.class, new Intent().putExtra("order", order));
		String names = chef.getSpecialtyDishInfos().get(0).getName() + "," + chef.getSpecialtyDishInfos().get(1).getName();
		// The dish names appear joined by a comma in the order they were put into the list.
		assertEquals(names, text(activity, R.id.address_phone));
		assertEquals("拿手菜 / 68元", text(activity, R.id.address_name));
		assertEquals("68元", text(activity, R.id.final_money));

		// Submit checks the address before the time: the first toast appears with neither set, the
		// second once only the address is.
		submitExpecting(activity, "请选择地址");
		pickAddress(activity);
		submitExpecting(activity, "请选择用餐时间");

		// the time wheels: dates from tomorrow, with tomorrow's free times of this chef
		click(activity, R.id.meal_time_layout);
		// null accepts any showing popup, which is enough since no picker has opened yet in this
		// test.
		PopupWindow picker = awaitPopup(null);
		WheelView dates = (WheelView) picker.getContentView().findViewById(R.id.scrollView1);
		WheelView times = (WheelView) picker.getContentView().findViewById(R.id.scrollView2);
		assertEquals(day(1, "yyyy-MM-dd"), wheelText(dates));
		// Tomorrow 11:00 is taken by the order added at the top, so the first free time offered is
		// 11:30; the time wheel reflects a per-chef, per-date query.
		assertEquals("11:30", wheelText(times));
		// another date asks again: 11:00 is free the day after
		dates.setCurrentItem(1);
		// Changing the date item queries again; waitFor runs the looper until the reply puts 11:00
		// first.
		TestSupport.waitFor(() -> "11:00".equals(wheelText(times)));
		picker.getContentView().findViewById(R.id.confirm).performClick();
		// Confirm shows the date as yyyy-MM-dd plus the time, while the saved reservation_time
		// below uses MM-dd plus the time.
		assertEquals(day(2, "yyyy-MM-dd") + " 11:00", text(activity, R.id.meal_time));

		((CheckBox) activity.findViewById(R.id.invoice)).setChecked(true);
		((TextView) activity.findViewById(R.id.remark)).setText("少放辣");
		// pay3 ends in the success toast and status 2 below, while the online pay types in the
		// other tests leave status 1.
		click(activity, R.id.pay3_layout);
		submitExpecting(activity, "订单提交成功");
		assertOpensOrdersTab(shadowOf(activity).getNextStartedActivity());

		JSONObject saved = lastOrder();
		assertEquals("1", saved.getString("order_type"));
		assertEquals("1", saved.getString("chef_id"));
		assertEquals(day(2, "MM-dd") + " 11:00", saved.getString("reservation_time"));
		assertEquals("68", saved.getString("order_all_fee"));
		// all_count counts the two dishes; the invoice box ticked above is saved as is_help_buy 1.
		assertEquals("2", saved.getString("all_count"));
		assertEquals(1, saved.getInt("is_help_buy"));
		assertEquals("少放辣", saved.getString("remarks"));
		assertEquals("3", saved.getString("pay_type"));
		assertEquals(2, saved.getInt("status"));
		JSONArray details = saved.getJSONArray("order_details_list");
		assertEquals(2, details.length());
		// One detail row per dish, in list order, carrying the dish name.
		assertEquals(chef.getSpecialtyDishInfos().get(1).getName(), details.getJSONObject(1).getString("dish_name"));
	}

	@Test
	public void quickOrder_matchesChefs_reselects_andPaysByAlipay_whoseUnpaidAnswerKeepsTheOrderUnpaid() throws Exception {
		MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		home.findViewById(R.id.ph_fl_1).performClick();
		QuickSingleActivity activity = next(home, QuickSingleActivity.class);
		click(activity, R.id.quick_single_module_meal_row);
		PopupWindow meals = awaitPopup(null);
		// The meal wheel's first item is the six-dish meal, so confirming it untouched chooses
		// 98元.
		assertEquals("六菜-98元(建议四人用餐)", wheelText((WheelView) meals.getContentView().findViewById(R.id.scrollView)));
		meals.getContentView().findViewById(R.id.confirm).performClick();
		assertEquals("六菜-98元(建议四人用餐)", text(activity, R.id.quick_single_meal_price_text));
		assertEquals("98元", text(activity, R.id.final_money));
		pickDateAndHour(activity);
		// with meal, time and address set the server recommends the chefs free then
		pickAddress(activity);
		// The test sends the same recommendChefList query itself to learn how many chefs are free
		// in area 101 at that time; more than three are needed so the three-image row below is a
		// cap, not the full count.
		int free = new JSONArray(api("recommendChefList", "{service_area_id:'101',reservationTime:'" + day(1, "MM-dd")
				+ " 11:00'}").getString("data")).length();
		assertTrue(free > 3);
		TestSupport.waitFor(() -> text(activity, R.id.quick_single_match_text).equals("已经成功为您匹配" + free + "位厨师"));
		// Only three chef images show even though more chefs match.
		assertEquals(3, ((LinearLayout) activity.findViewById(R.id.quick_single_cooker_images)).getChildCount());

		click(activity, R.id.quick_single_close_reselect_button);
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		RecommentCookerInfoActivity chefs = open(RecommentCookerInfoActivity.class, request.intent);
		ListView list = (ListView) chefs.findViewById(R.id.titlebar_list);
		assertEquals(free, list.getAdapter().getCount());
		// Choosing position 1 rather than 0 means a result that carried the default first chef
		// would fail the name check.
		list.performItemClick(null, 1, 1);
		ChefInfo chosen = chefs.cookers.get(1);
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(chefs).getResultIntent());
		assertEquals(chosen.getChefName(), text(activity, R.id.quick_single_cooker_name_text));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.quick_single_reselect_button).getVisibility());

		// Alipay is the default pay type; the stand-in answers unpaid
		assertTrue(((CheckBox) activity.findViewById(R.id.pay2)).isChecked());
		// The server reports the Alipay payment as unpaid; the screen shows the retry toast yet
		// still opens the Orders tab, and the order stays at status 1.
		submitExpecting(activity, "支付失败,请重新支付");
		assertOpensOrdersTab(shadowOf(activity).getNextStartedActivity());
		JSONObject saved = lastOrder();
		assertEquals("2", saved.getString("order_type"));
		assertEquals("六菜-98元(建议四人用餐)", saved.getString("quick_describe"));
		// all_count comes from the meal's six dishes, not from a dish list.
		assertEquals("6", saved.getString("all_count"));
		assertEquals("98", saved.getString("order_all_fee"));
		assertEquals(chosen.getId(), saved.getString("chef_id"));
		assertEquals("101", saved.getString("area_id"));
		assertEquals("2", saved.getString("pay_type"));
		assertEquals(1, saved.getInt("status"));
	}

	@Test
	public void privateOrder_paysByWeChat_withoutTheWeChatAppTheOrderStaysUnpaid() throws Exception {
		// Order type 4 from the custom-menu page leads to PrivateOrderActivity.
		PrivateOrderActivity activity = buyOnPage(HighCustomActivity.class, PrivateOrderActivity.class, "401",
				"十人份商务宴请", "1888", "4");
		assertEquals("私人定制 / 1888元", text(activity, R.id.address_name));
		pickAddress(activity);
		pickDateAndHour(activity);
		click(activity, R.id.pay1_layout);
		// Robolectric has no WeChat app installed, so pay1 ends in the install toast; the order
		// already exists on the server, unpaid with status 1.
		click(activity, R.id.booksubmit);
		TestSupport.waitFor(() -> "请先安装微信".equals(ShadowToast.getTextOfLatestToast()));

		JSONObject saved = lastOrder();
		assertEquals("4", saved.getString("order_type"));
		assertEquals("401", saved.getString("product_id"));
		assertEquals("十人份商务宴请", saved.getString("product_desc"));
		assertEquals("1888", saved.getString("order_all_fee"));
		// A product order counts as one item.
		assertEquals("1", saved.getString("all_count"));
		assertEquals("1", saved.getString("pay_type"));
		assertEquals(1, saved.getInt("status"));
	}

	@Test
	public void privilegeOrder_withHousekeeping_needsAMealFirst_addsTheFee_andSendsTheService() throws Exception {
		// no meal yet: the box unticks itself
		QuickSingleActivity quick = open(QuickSingleActivity.class, new Intent());
		// With no meal chosen, ticking housekeeping shows a toast and unticks the box at once, and
		// no service screen starts.
		CheckBox quickService = (CheckBox) quick.findViewById(R.id.choice_home);
		quickService.setChecked(true);
		assertEquals("请先选择套餐", ShadowToast.getTextOfLatestToast());
		assertFalse(quickService.isChecked());
		assertEquals(null, shadowOf(quick).getNextStartedActivity());

		PrivilegeActivity activity = buyOnPage(MrFashionPrivilegeActivity.class, PrivilegeActivity.class, "301",
				"四菜一汤，会员特价", "58", "3");
		assertEquals("饭神特卖 / 58元", text(activity, R.id.address_name));
		pickAddress(activity);
		pickDateAndHour(activity);
		((CheckBox) activity.findViewById(R.id.choice_home)).setChecked(true);
		// With a meal chosen, ticking housekeeping starts ServiceActivity for a result; submitting
		// before that result arrives is refused.
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(ServiceActivity.class.getName(), request.intent.getComponent().getClassName());
		submitExpecting(activity, "请选择家政服务类型");

		ServiceActivity services = open(ServiceActivity.class, request.intent);
		ListView list = (ListView) services.findViewById(R.id.service_list);
		// The service at position 1 is chosen through its own dish_order button on the adapter's
		// row view, not an item click, and the screen then finishes with its result.
		list.getAdapter().getView(1, null, list).findViewById(R.id.dish_order).performClick();
		assertTrue(services.isFinishing());
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(services).getResultIntent());
		assertEquals("服务费用¥100元", text(activity, R.id.meal_fee));
		// The 100 service fee is added to the 58 meal: 58 + 100 = 158.
		assertEquals("158元", text(activity, R.id.final_money));

		click(activity, R.id.pay3_layout);
		submitExpecting(activity, "订单提交成功");
		JSONObject saved = lastOrder();
		assertEquals("3", saved.getString("order_type"));
		assertEquals("301", saved.getString("product_id"));
		assertEquals("158", saved.getString("order_all_fee"));
		// The saved order carries the housekeeping flag, price and the service's full description.
		assertEquals(1, saved.getInt("is_help_wash"));
		assertEquals("100", saved.getString("jiazheng_price"));
		assertEquals("服务时间:8:00-17:00,服务范围:卧室、厨房、餐厅(面积100平左右),服务时长:2-3小时,服务费用:100",
				saved.getString("jiazheng_describe"));
	}

	@Test
	public void coupon_noneToasts_theWheelPicksOne_theTotalDropsOnce_andTheOrderCarriesIt() throws Exception {
		// Opened straight from offer extras; the user has no coupons because the server was reset.
		PrivilegeActivity activity = open(PrivilegeActivity.class, offer("302", "八菜一汤，节日特卖", "108"));
		click(activity, R.id.show_service_layout);
		// With no coupons the row shows a toast instead of opening a picker.
		TestSupport.waitFor(() -> "您没有可用的优惠券哦".equals(ShadowToast.getTextOfLatestToast()));

		// Redeeming two codes on the server gives the user a 10 and a 20 coupon; the next click
		// loads them again.
		api("exchangeCoupon", "{user_id:'1',coupon_code:'FS10'}");
		api("exchangeCoupon", "{user_id:'1',coupon_code:'FS20'}");
		click(activity, R.id.show_service_layout);
		PopupWindow picker = awaitPopup(null);
		WheelView wheel = (WheelView) picker.getContentView().findViewById(R.id.scrollView);
		assertEquals("20元优惠券", wheelText(wheel));
		picker.getContentView().findViewById(R.id.confirm).performClick();
		assertEquals("20元", text(activity, R.id.show_service_params));
		// 108 − 20 = 88.
		assertEquals("88元", text(activity, R.id.final_money));
		// another coupon replaces the first one, it does not add to it
		click(activity, R.id.show_service_layout);
		// Passing the old picker waits for a new one, so the reopened wheel is read rather than
		// the closed one.
		picker = awaitPopup(picker);
		wheel = (WheelView) picker.getContentView().findViewById(R.id.scrollView);
		wheel.setCurrentItem(1);
		assertEquals("10元优惠券", wheelText(wheel));
		picker.getContentView().findViewById(R.id.confirm).performClick();
		// 108 − 10 = 98: the discount is taken from the original fee, not from 88, which would
		// give 78.
		assertEquals("98元", text(activity, R.id.final_money));

		pickAddress(activity);
		pickDateAndHour(activity);
		click(activity, R.id.pay3_layout);
		submitExpecting(activity, "订单提交成功");
		JSONObject saved = lastOrder();
		// The order records the coupon used; the server then marks the first redeemed coupon with
		// status 3.
		assertEquals("FS10", saved.getString("coupon_code"));
		assertEquals("10", saved.getString("coupon_fee"));
		assertEquals("98", saved.getString("order_real_fee"));
		JSONArray coupons = TestSupport.call("GET", "/stub/state", null).getJSONArray("coupons");
		assertEquals("3", coupons.getJSONObject(0).getString("coupon_status"));
	}

	@Test
	public void coupon_onlyThoseTheOrderCanUse_neverTakesTheTotalBelowOneCent() throws Exception {
		api("exchangeCoupon", "{user_id:'1',coupon_code:'FS10'}");
		api("exchangeCoupon", "{user_id:'1',coupon_code:'FS20'}"); // needs 100
		api("exchangeCoupon", "{user_id:'1',coupon_code:'OLD5'}"); // expired
		// With an order fee of 8, the coupon needing 100 and the expired one are left out, so only
		// one coupon is listed.
		PrivilegeActivity activity = open(PrivilegeActivity.class, offer("301", "四菜一汤", "8"));
		click(activity, R.id.show_service_layout);
		PopupWindow picker = awaitPopup(null);
		assertEquals(1, activity.coupons.size());
		assertEquals("10元优惠券", wheelText((WheelView) picker.getContentView().findViewById(R.id.scrollView)));
		picker.getContentView().findViewById(R.id.confirm).performClick();
		// 8 − 10 would be −2; the total is held at 0.01元 instead.
		assertEquals("0.01元", text(activity, R.id.final_money));
	}

	@Test
	public void payBoxes_areExclusive_andSetThePayType() throws Exception {
		PrivilegeActivity activity = open(PrivilegeActivity.class, offer("301", "四菜一汤", "58"));
		CheckBox[] boxes = { (CheckBox) activity.findViewById(R.id.pay1), (CheckBox) activity.findViewById(R.id.pay2),
				(CheckBox) activity.findViewById(R.id.pay3) };
		// pay2 starts checked, with pay type "2" on the order.
		assertChecked(boxes, 1);
		assertEquals("2", activity.order.getPayType());
		click(activity, R.id.pay1_layout);
		assertChecked(boxes, 0);
		assertEquals("1", activity.order.getPayType());
		// ticking a box itself unticks the others too
		boxes[2].setChecked(true);
		assertChecked(boxes, 2);
		assertEquals("3", activity.order.getPayType());
		// Switching pay type sends no order to the server.
		assertEquals(0, orderCount());
	}

	/**
	 * Fails naming the box, pay1 to pay3, whose checked state differs from being the one at index.
	 */
	private static void assertChecked(CheckBox[] boxes, int index) {
		for (int i = 0; i < boxes.length; i++) {
			assertEquals("pay" + (i + 1), i == index, boxes[i].isChecked());
		}
	}
}

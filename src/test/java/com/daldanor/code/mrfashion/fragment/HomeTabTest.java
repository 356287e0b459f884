/*
 * Drives MainActivity's Home tab under Robolectric against the local test server: banners and
 * notices, the city found from the location or chosen by hand, the service phone dialog and the
 * entry buttons. CityGeocoder replaces Geocoder through @Config, so locate decides which city the
 * app resolves from the position it sets on the LocationManager shadow. setUp resets app state and
 * the server through TestSupport.prepare and clears the locality, so a test that never calls
 * locate geocodes to no city. Replies arrive on worker threads, so tests wait on
 * AppGlobals.currentGroup, fragment lists, timers and toasts with TestSupport.waitFor.
 */
package com.daldanor.code.mrfashion.fragment;

import static com.daldanor.code.mrfashion.TestSupport.next;
import static com.daldanor.code.mrfashion.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.MainActivity;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.TestSupport;
import com.daldanor.code.mrfashion.activity.HotCookerActivity;
import com.daldanor.code.mrfashion.activity.LoginActivity;
import com.daldanor.code.mrfashion.activity.PrivateOrderActivity;
import com.daldanor.code.mrfashion.activity.PrivilegeActivity;
import com.daldanor.code.mrfashion.activity.SelectCityActivity;
import com.daldanor.code.mrfashion.activity.ServiceGuranteeActivity;
import com.daldanor.code.mrfashion.activity.webview.BannerDetailWebActivity;
import com.daldanor.code.mrfashion.activity.webview.HighCustomActivity;
import com.daldanor.code.mrfashion.activity.webview.MrFashionPrivilegeActivity;
import com.daldanor.code.mrfashion.activity.webview.WebModuleActivity;
import com.daldanor.code.mrfashion.db.UserDao;
import com.daldanor.code.mrfashion.model.ChefInfo;
import com.daldanor.code.mrfashion.model.User;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Home tab: banners and notices, the city by location or by hand, the service phone, the entries. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HomeTabTest.CityGeocoder.class)
public class HomeTabTest {

	/** Test Geocoder: answers every position with the locality the test names. */
	@Implements(Geocoder.class)
	public static class CityGeocoder {
		/**
		 * Static so the shadow instance Robolectric creates reads what locate set; setUp clears it
		 * because otherwise it would carry over to the next test in the JVM.
		 */
		static String locality;

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
			// One Address with only its locality set, whatever the coordinates and maxResults.
			Address address = new Address(Locale.CHINA);
			address.setLocality(locality);
			return Collections.singletonList(address);
		}
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.prepare();
		CityGeocoder.locality = null;
	}

	/** The device knows a position whose city is the given one. */
	private static void locate(String city) {
		CityGeocoder.locality = city;
		// Fixed coordinates 31.23 and 121.47, which one test expects copied into
		// AppGlobals.latitude and longitude.
		Location position = new Location(LocationManager.GPS_PROVIDER);
		position.setLatitude(31.23);
		position.setLongitude(121.47);
		Context context = RuntimeEnvironment.getApplication();
		// Set as the GPS provider's last known location on the LocationManager shadow.
		shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE))
				.setLastKnownLocation(LocationManager.GPS_PROVIDER, position);
	}

	private static HomeFragment home(MainActivity main) {
		// Finds the Home fragment by the tag it is added under; null if it has not been added.
		return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("HomeFragment");
	}



	/**
	 * Returns once the located city's group has areas, the state the city-dependent tests start
	 * from.
	 */
	private static MainActivity startLocatedIn(String city) {
		locate(city);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestSupport.waitFor(() -> AppGlobals.currentGroup != null && !AppGlobals.currentGroup.getItems().isEmpty());
		return main;
	}

	@Test
	public void bannersAndNoticesLoadAndTurn_onlyGoBannersOpenTheirPage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		HomeFragment home = home(main);
		View root = home.getView();
		// Waits for three banners and two notices; the dot row has one dot per banner.
		TestSupport.waitFor(() -> home.bannerPager.getAdapter().getCount() == 3 && home.notices.size() == 2);
		assertEquals(View.GONE, root.findViewById(R.id.no_banner).getVisibility());
		assertEquals(View.VISIBLE, home.bannerPager.getVisibility());
		assertEquals(3, home.dotsContainer.getChildCount());
		assertEquals("新用户注册即可兑换10元优惠券，兑换码 FS10", home.noticeText.getText().toString());
		// every 5 s the next banner and the next notice
		TestSupport.waitFor(() -> home.bannerPager.getCurrentItem() == 1
				&& "私厨上门服务已覆盖上海、北京".equals(home.noticeText.getText().toString()));

		home.bannerViews.get(2).performClick(); // is_go "0"
		assertNull(shadowOf(main).getNextStartedActivity());
		// Banner 0 opens BannerDetailWebActivity, whose title and page URL with id=1 are checked
		// next.
		home.bannerViews.get(0).performClick();
		Intent intent = next(main, BannerDetailWebActivity.class);
		BannerDetailWebActivity page = Robolectric.buildActivity(BannerDetailWebActivity.class, intent).setup().get();
		assertEquals("饭神特权", text(page.getWindow().getDecorView(), R.id.left));
		WebView web = (WebView) page.findViewById(R.id.web_module);
		assertEquals("https://wap.example/chef-wap/views/banner.html?id=1", shadowOf(web).getLastLoadedUrl());
	}

	/** The banner timers' threads now alive. */
	private static Set<Thread> timerThreads() {
		// Timer threads get default names starting with Timer-, so timers are found by name; any
		// other thread named that way would count too.
		Set<Thread> timers = new HashSet<>();
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if (thread.getName().startsWith("Timer-"))
				timers.add(thread);
		return timers;
	}

	@Test
	public void bannersArrivingBeforeResume_pauseStopsTheOnlyTimer() {
		// Timers already alive form the baseline, so those left by earlier tests are ignored.
		Set<Thread> before = timerThreads();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create().start();
		HomeFragment home = home(controller.get());
		TestSupport.waitFor(() -> home.bannerPager.getAdapter().getCount() == 3);
		// Banners arrive between start and resume here; after resume then pause, the wait passes
		// only once no Timer- thread outside the baseline is alive.
		controller.postCreate(null).resume().pause();
		TestSupport.waitFor(() -> before.containsAll(timerThreads()));
	}

	@Test
	public void locatedCityBecomesTheCurrentCityWithItsAreas_receiverUnregisteredOnce() {
		// locate runs after buildActivity but before setup, so the position and locality are set
		// before any lifecycle callback runs.
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		locate("上海市");
		MainActivity main = controller.setup().get();
		HomeFragment home = home(main);
		TestSupport.waitFor(() -> AppGlobals.currentGroup != null && !AppGlobals.currentGroup.getItems().isEmpty());
		assertEquals("上海市", text(home.getView(), R.id.left));
		assertEquals("1", AppGlobals.currentGroup.getId());
		assertEquals("上海市", AppGlobals.currentGroup.getCityName());
		// The located city's group has four areas on the server.
		assertEquals(4, AppGlobals.currentGroup.getItems().size());
		assertEquals(31.23, AppGlobals.latitude, 1e-9);
		assertEquals(121.47, AppGlobals.longitude, 1e-9);
		// The fragment has already unregistered its receiver after locating, so destroy finds
		// nothing left registered.
		assertFalse(home.receiverRegistered);
		controller.pause().stop().destroy(); // would throw on a second unregister
	}

	@Test
	public void cityOutOfServiceOpensTheCityList_knownCityStillLoadsItsGroup() {
		// 广州市 is not a city the server serves: a toast, SelectCityActivity started for result with
		// request code 13105, and no group.
		locate("广州市");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("城市不再服务范围", ShadowToast.getTextOfLatestToast());
		IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(SelectCityActivity.class.getName(), open.intent.getComponent().getClassName());
		assertEquals(13105, open.requestCode);
		assertTrue(AppGlobals.currentGroup == null);

		// A city set by hand in AppGlobals.city skips location: the new MainActivity registers no
		// receiver and loads group 2 with two areas.
		AppGlobals.city = "北京";
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertFalse(home(main).receiverRegistered);
		TestSupport.waitFor(() -> AppGlobals.currentGroup != null && !AppGlobals.currentGroup.getItems().isEmpty());
		assertEquals("2", AppGlobals.currentGroup.getId());
		assertEquals(2, AppGlobals.currentGroup.getItems().size());
	}

	@Test
	public void cityByHandChangesTheTitleAndReloadsTheChefs_districtBackToAllCity() {
		MainActivity main = startLocatedIn("上海市");
		// The chefs tab lists 10 chefs for the located city; choosing the area at position 3
		// narrows the list.
		main.findViewById(R.id.radio_cooker).performClick();
		main.getSupportFragmentManager().executePendingTransactions();
		CookerFragment cookers = (CookerFragment) main.getSupportFragmentManager().findFragmentByTag("CookerFragment");
		TestSupport.waitFor(() -> cookers.items.size() == 10);
		cookers.getView().findViewById(R.id.district_text).performClick();
		// The area popup's content view is the ListView itself.
		ListView areas = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
		areas.performItemClick(areas.getAdapter().getView(3, null, areas), 3, 3); // 静安区
		TestSupport.waitFor(() -> cookers.items.size() < 10);
		main.findViewById(R.id.radio_home).performClick();
		HomeFragment home = home(main);

		// The title's left view opens the city list with the same 13105 request code.
		home.getView().findViewById(R.id.left).performClick();
		IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(13105, open.requestCode);
		SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, open.intent).setup().get();
		ListView list = (ListView) select.findViewById(R.id.city_list);
		TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals("上海市", text(select.getWindow().getDecorView(), R.id.current_city));
		View row = list.getAdapter().getView(0, null, list);
		// Row 0, the current city, shows checked.
		assertTrue(((CheckBox) row.findViewById(R.id.select_item)).isChecked());

		// Choosing row 1 finishes with RESULT_OK, puts the city name under the extra
		// ctiy_selected, and sets AppGlobals.currentGroup to group 2 before MainActivity gets the
		// result.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertTrue(select.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
		Intent result = shadowOf(select).getResultIntent();
		assertEquals("北京市", result.getStringExtra("ctiy_selected"));
		assertEquals("2", AppGlobals.currentGroup.getId());

		// Handing the result back retitles the Home tab and reloads the chefs for the new city
		// with the area back at 全城, so the earlier area filter does not carry over: only chefs 13
		// and 14 remain.
		shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, result);
		assertEquals("北京市", text(home.getView(), R.id.left));
		TestSupport.waitFor(() -> cookers.items.size() == 2);
		for (ChefInfo chef : cookers.items)
			assertTrue(chef.getId().equals("13") || chef.getId().equals("14"));
		assertEquals("全城", text(cookers.getView(), R.id.header_bottom));
		// A pull-down refresh reloads with the city-wide filter, keeping the count at 2.
		cookers.pullList.setRefreshing(); // a pull-down keeps 全城
		TestSupport.waitFor(() -> !cookers.pullList.isHeaderShown());
		assertEquals(2, cookers.items.size());
	}

	@Test
	public void cityByHandOnAFreshStart_beforeTheChefsTabOpens_chefsTabThenListsThatCity() throws Exception {
		MainActivity main = startLocatedIn("上海市");
		home(main).getView().findViewById(R.id.left).performClick();
		IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
		SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, open.intent).setup().get();
		ListView list = (ListView) select.findViewById(R.id.city_list);
		TestSupport.waitFor(() -> list.getAdapter().getCount() == 2);
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1); // 北京市
		shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
		// cookerTab is private, read by reflection to reach the chefs fragment that exists before
		// its view does.
		Field tab = MainActivity.class.getDeclaredField("cookerTab");
		tab.setAccessible(true);
		CookerFragment cookers = (CookerFragment) ((FragmentEntry) tab.get(main)).getFragment();
		// Its view is null, yet the list loads for the chosen city, so the reload does not wait
		// for the tab to be shown.
		assertNull(cookers.getView());
		TestSupport.waitFor(() -> cookers.items.size() == 2); // the reply reached the tab's callback

		main.findViewById(R.id.radio_cooker).performClick();
		main.getSupportFragmentManager().executePendingTransactions();
		// Once the tab shows, the adapter holds the items already loaded.
		TestSupport.waitFor(() -> cookers.adapter != null && cookers.adapter.getCount() == 2);
		for (ChefInfo chef : cookers.items)
			assertTrue(chef.getId().equals("13") || chef.getId().equals("14"));
	}

	@Test
	public void servicePhoneLoadsThenShowsFormattedAndDials() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View right = home(main).getView().findViewById(R.id.right);
		right.performClick();
		// With no phone known, the click fetches it first and the reply opens the dialog.
		TestSupport.waitFor(() -> AppGlobals.servicePhone != null); // the reply shows the dialog
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("02161234567", AppGlobals.servicePhone);
		// The 11 digits 02161234567 display in groups of 3-4-4 as 021-6123-4567.
		assertEquals("021-6123-4567", text(dialog.getWindow().getDecorView(), R.id.text));
		// OK dismisses the dialog and dials with ACTION_CALL and a tel: URI of the raw digits.
		dialog.findViewById(R.id.ok).performClick();
		assertFalse(dialog.isShowing());
		Intent call = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:02161234567", call.getData().toString());

		AppGlobals.servicePhone = "87654321"; // known: shown at once, 4-4
		right.performClick();
		assertEquals("8765-4321", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.text));
	}

	@Test
	public void homeEntriesOpenTheirScreens_wapPagesOrderThroughTheBridge() throws Exception {
		MainActivity main = startLocatedIn("上海市");
		View root = home(main).getView();
		// With no logged-in user, both the private and the privilege entries open LoginActivity.
		root.findViewById(R.id.ph_fl_3).performClick();
		next(main, LoginActivity.class);
		root.findViewById(R.id.ph_fl_4).performClick();
		next(main, LoginActivity.class);

		root.findViewById(R.id.ph_fl_2).performClick();
		HotCookerActivity hot = Robolectric.buildActivity(HotCookerActivity.class, next(main, HotCookerActivity.class))
				.setup().get();
		CookerFragment hotList = (CookerFragment) hot.getSupportFragmentManager()
				.findFragmentById(R.id.hot_cooker_list_content);
		// The hot chefs screen lists five chefs.
		TestSupport.waitFor(() -> hotList.items.size() == 5);

		root.findViewById(R.id.ph_fl_5).performClick();
		ServiceGuranteeActivity guarantee = Robolectric
				.buildActivity(ServiceGuranteeActivity.class, next(main, ServiceGuranteeActivity.class)).setup().get();
		ImageView image = (ImageView) guarantee.findViewById(R.id.guarantee_image);
		// The guarantee image loads over the network; a BitmapDrawable shows it arrived.
		TestSupport.waitFor(() -> image.getDrawable() instanceof BitmapDrawable);

		// A user stored as selected and set as AppGlobals.currentUser counts as logged in, so the
		// same entries now open their web pages.
		User user = new User().fromJson(new JSONObject().put("id", "1").put("user_name", "13800138000"));
		user.setSelected(true);
		UserDao.getInstance(main).insertUser(user);
		AppGlobals.currentUser = user;
		// Each row holds the entry id, web screen, page file, order type passed to privilegePay
		// and the order screen that type must start.
		Object[][] entries = { { R.id.ph_fl_3, HighCustomActivity.class, "menu.html", "4", PrivateOrderActivity.class },
				{ R.id.ph_fl_4, MrFashionPrivilegeActivity.class, "list.html", "3", PrivilegeActivity.class } };
		for (Object[] entry : entries) {
			root.findViewById((Integer) entry[0]).performClick();
			Activity page = Robolectric.buildActivity((Class<? extends Activity>) entry[1], next(main, (Class<?>) entry[1]))
					.setup().get();
			WebView web = (WebView) page.findViewById(R.id.web_module);
			assertEquals("https://wap.example/chef-wap/views/" + entry[2], shadowOf(web).getLastLoadedUrl());
			WebModuleActivity.WapInterface bridge = (WebModuleActivity.WapInterface) shadowOf(web)
					.getJavascriptInterface("WapInterfaceHandler");
			// The bridge hands the page the logged-in user's JSON with id "1".
			assertEquals("1", new JSONObject(bridge.getUserInfo()).getString("id"));
			bridge.privilegePay("401", "家宴", "1999", (String) entry[3]);
			Intent order = next(page, (Class<?>) entry[4]);
			assertEquals("401", order.getStringExtra("product_id"));
			assertEquals("家宴", order.getStringExtra("product_desc"));
			assertEquals("1999", order.getStringExtra("orderAllFee"));
		}
	}
}

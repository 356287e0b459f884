/*
 * Exercises the Chefs tab end to end against a server reached through TestSupport.call, whose
 * /stub/state endpoint reports stored favourites and likes. The tests cover the paged chef list
 * with district and sort popups, name search, the chef detail screen with its banner, credentials,
 * reviews and favourite box, and the dish drawer that enforces four, six or eight dish limits and
 * set-menu prices. Asynchronous loads are awaited through TestSupport.waitFor conditions, never
 * fixed sleeps. State shared across screens lives in static AppGlobals fields, the UserDao user
 * row and ShadowToast, which the toast helper resets after each match.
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
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daldanor.code.mrfashion.activity.AuthenticateActivity;
import com.daldanor.code.mrfashion.activity.BookNowActivity;
import com.daldanor.code.mrfashion.activity.CookerInfoDetailActivity;
import com.daldanor.code.mrfashion.activity.CustomReviewActivity;
import com.daldanor.code.mrfashion.activity.MineCookerActivity;
import com.daldanor.code.mrfashion.activity.SearchCookerActivity;
import com.daldanor.code.mrfashion.activity.ShowImageViewActivity;
import com.daldanor.code.mrfashion.db.UserDao;
import com.daldanor.code.mrfashion.fragment.CookerFragment;
import com.daldanor.code.mrfashion.fragment.SpecialDishAndRecommentFragment;
import com.daldanor.code.mrfashion.model.ChefInfo;
import com.daldanor.code.mrfashion.model.Dish;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.model.User;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The Chefs tab: browse, filter and page, search, chef detail, reviews, credentials, favourites, dishes. */
@RunWith(RobolectricTestRunner.class)
public class ChefsTabTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.prepare();
	}

	/** MainActivity in 上海 (home loads the city and its areas), then the Chefs tab. */
	private static MainActivity openChefsTab() {
		// The city must be set before the activity is built; the wait then holds until home has
		// loaded four areas, the ones the district popup later lists after its all-city entry.
		AppGlobals.city = "上海";
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		TestSupport.waitFor(() -> AppGlobals.currentGroup != null && AppGlobals.currentGroup.getItems() != null
				&& AppGlobals.currentGroup.getItems().size() == 4);
		((RadioButton) main.findViewById(R.id.radio_cooker)).performClick();
		// The tab click adds the fragment asynchronously, so this waits until the fragment manager
		// holds it.
		TestSupport.waitFor(() -> fragment(main, CookerFragment.class) != null);
		return main;
	}

	/**
	 * Returns the first fragment of the given type, or null if none is attached. Null entries in
	 * the manager's list are skipped because isInstance(null) is false.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
		for (Fragment f : activity.getSupportFragmentManager().getFragments())
			if (type.isInstance(f))
				return (T) f;
		return null;
	}

	private static TextView rowText(ListView list, int position, int id) {
		// Inflates a fresh row with a null convertView, so bound data is read without laying out
		// the list. Positions include the pull-to-refresh header, so the first chef sits at
		// position 1.
		return (TextView) list.getAdapter().getView(position, null, list).findViewById(id);
	}

	/** A drag up at the end of the list, laid out tall enough to show all its rows. */
	private static void pullUp(PullToRefreshListView pull) {
		// A 4000 px height fits every loaded row, so the list is already at its end, where a drag
		// up counts as a pull from the bottom. The touches then move the finger from y 3000 to
		// 2000 over 30 ms.
		pull.layout(0, 0, 480, 4000);
		pull.getRefreshableView().layout(0, 0, 480, 4000);
		long t = SystemClock.uptimeMillis();
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 3000, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 2500, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 2000, 0));
		pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 2000, 0));
	}

	private static int rows(PullToRefreshListView pull) {
		ListView list = pull.getRefreshableView();
		// Counts chef rows only; for example, after the first page loads the adapter holds those
		// 10 rows plus the header.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	@Test
	public void browseFilterSortAndPage() throws Exception {
		MainActivity main = openChefsTab();
		CookerFragment cooker = fragment(main, CookerFragment.class);
		View root = cooker.getView();
		PullToRefreshListView pull = (PullToRefreshListView) root.findViewById(R.id.cooker_list);
		ListView list = pull.getRefreshableView();
		// Ten rows make up the first page.
		TestSupport.waitFor(() -> rows(pull) == 10);
		assertEquals("王建国", rowText(list, 1, R.id.tv_chef_name).getText().toString());
		assertEquals("本帮菜", rowText(list, 1, R.id.tv_specialty_caixi).getText().toString());
		assertEquals("(2)", rowText(list, 1, R.id.tv_comment_count).getText().toString());

		// a row's view reused for a chef with no dish photo shows the default image
		View reused = list.getAdapter().getView(1, null, list);
		ImageView dish = (ImageView) reused.findViewById(R.id.img_specialty_dish);
		TestSupport.waitFor(() -> shadowOf(dish.getDrawable()).getCreatedFromResId() != R.drawable.ic_default);
		((ChefInfo) list.getAdapter().getItem(2)).parseJson(new JSONObject().put("chef_name", "新厨师"));
		list.getAdapter().getView(2, reused, list);
		assertEquals(R.drawable.ic_default, shadowOf(dish.getDrawable()).getCreatedFromResId());

		// A drag up at the list end loads the next page, growing 10 rows to 12. A pull-down
		// refresh then reloads page one alone, giving 10 rows again.
		pullUp(pull);
		TestSupport.waitFor(() -> rows(pull) == 12);
		pull.setRefreshing();
		TestSupport.waitFor(() -> rows(pull) == 10 && !pull.isHeaderShown());

		// district popup: 全城 + the four areas; 长宁区 (104) filters
		root.findViewById(R.id.district_text).performClick();
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView areas = (ListView) popup.getContentView();
		assertEquals(5, areas.getAdapter().getCount());
		// Picks the last of the five entries; view, position and id are all passed so the list's
		// item listener fires.
		areas.performItemClick(areas.getAdapter().getView(4, null, areas), 4, 4);
		assertFalse(popup.isShowing());
		// Five chefs remain once the area filter applies, and the district label and its colour
		// switch to the filtered style.
		TestSupport.waitFor(() -> rows(pull) == 5);
		assertEquals("长宁区", ((TextView) root.findViewById(R.id.header_bottom)).getText().toString());
		assertEquals(main.getResources().getColor(R.color.cooker_filter_color),
				((TextView) root.findViewById(R.id.district_text)).getCurrentTextColor());

		// sort popup: 接单最多 (order_type 1) within the area
		root.findViewById(R.id.sort_icon).performClick();
		popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		ListView sorts = (ListView) popup.getContentView();
		assertEquals(4, sorts.getAdapter().getCount());
		// Position 1 is the second of the four sort options.
		sorts.performItemClick(sorts.getAdapter().getView(1, null, sorts), 1, 1);
		// The count is already 5 before the sorted reply arrives, so the wait also requires the
		// expected first chef to confirm that the new order has loaded.
		TestSupport.waitFor(() -> rows(pull) == 5 && "黄磊".equals(rowText(list, 1, R.id.tv_chef_name).getText().toString()));
		assertEquals("杨丽", rowText(list, 5, R.id.tv_chef_name).getText().toString());
		assertEquals("接单最多", ((TextView) root.findViewById(R.id.header_top)).getText().toString());
		// a pull down reloads page 1 with both filters kept
		pull.setRefreshing();
		// The row count is checked only after the refresh header hides, meaning the reload has
		// finished.
		TestSupport.waitFor(() -> !pull.isHeaderShown());
		assertEquals(5, rows(pull));
		assertEquals("黄磊", rowText(list, 1, R.id.tv_chef_name).getText().toString());
		assertEquals(main.getResources().getColor(R.color.cooker_filter_color),
				((TextView) root.findViewById(R.id.sort_text)).getCurrentTextColor());
	}

	@Test
	public void searchByName_emptyNameToastsAndSendsNothing() throws Exception {
		MainActivity main = openChefsTab();
		CookerFragment cooker = fragment(main, CookerFragment.class);
		// The title bar's right button opens the search screen.
		cooker.getView().findViewById(R.id.right).performClick();
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(SearchCookerActivity.class.getName(), next.getComponent().getClassName());
		SearchCookerActivity search = Robolectric.buildActivity(SearchCookerActivity.class, next).setup().get();
		// The latest dialog is compared before and after, so an empty name must raise no new
		// dialog while it shows the toast.
		Dialog before = ShadowDialog.getLatestDialog();
		search.findViewById(R.id.search).performClick();
		TestSupport.waitFor(() -> "请输入厨师姓名".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(before, ShadowDialog.getLatestDialog());
		((TextView) search.findViewById(R.id.cooker_name)).setText("张");
		search.findViewById(R.id.search).performClick();
		ListView list = (ListView) search.findViewById(R.id.cooker_list);
		TestSupport.waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("张伟", rowText(list, 0, R.id.tv_chef_name).getText().toString());
	}

	/** The server's seed user, logged in as LoginCallback saves it. */
	private static void login() {
		// Id "1" is the user_id that the detail request sends and that /stub/state pairs with chef
		// or dish ids.
		User user = new User();
		user.setId("1");
		user.setUserName("13800138000");
		user.setSelected(true);
		UserDao.getInstance(RuntimeEnvironment.getApplication()).insertUser(user);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Activity> T next(Activity from, Class<T> type) {
		// TestSupport.next supplies the intent started from the given activity; the target is then
		// built and brought through setup.
		return Robolectric.buildActivity(type, TestSupport.next(from, type)).setup().get();
	}



	private static void toast(String text) {
		// Waiting for the exact text and then resetting means a later identical toast must appear
		// anew, not be matched by this one.
		TestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
		ShadowToast.reset();
	}

	@Test
	public void chefDetail_banner_credentials_reviews_favourite_andMyFavouriteChefs() throws Exception {
		login();
		MainActivity main = openChefsTab();
		PullToRefreshListView pull = (PullToRefreshListView) fragment(main, CookerFragment.class).getView()
				.findViewById(R.id.cooker_list);
		ListView list = pull.getRefreshableView();
		TestSupport.waitFor(() -> rows(pull) == 10);
		// Row 1 is the first chef, because position 0 is the list header.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		CookerInfoDetailActivity detail = next(main, CookerInfoDetailActivity.class);
		ListView menus = (ListView) detail.findViewById(R.id.visit_cook_dish_list);
		// Waits until the third set-menu row has loaded. The double backslash in the Java literal
		// is one backslash between menu name and price.
		TestSupport.waitFor(() -> text(menus.getAdapter().getView(2, null, menus), R.id.button_cell_title).equals("八菜套餐\\128元"));
		assertEquals("四菜套餐\\68元", text(menus.getAdapter().getView(0, null, menus), R.id.button_cell_title));
		assertEquals("王建国", text(detail, R.id.chef_name));
		assertEquals("本帮菜", text(detail, R.id.chef_cai_xi));
		assertEquals("(2)", text(detail, R.id.chef_comment_count));
		assertEquals(5f, ((RatingBar) detail.findViewById(R.id.rating_bar)).getRating(), 0);
		ViewPager banner = (ViewPager) detail.findViewById(R.id.banner_pager);
		assertEquals(3, banner.getAdapter().getCount());
		// Three banner pages exist, but the pager keeps only the current page and its neighbour as
		// children, so child 1 is the second page.
		TestSupport.waitFor(() -> banner.getChildCount() == 2);
		banner.getChildAt(1).performClick();
		ShowImageViewActivity viewer = next(detail, ShowImageViewActivity.class);
		assertEquals("images/dish/1002.jpg", viewer.getIntent().getStringExtra("scal_image_url"));
		// The viewer's close button finishes it.
		viewer.findViewById(R.id.delete_img).performClick();
		assertTrue(viewer.isFinishing());

		// credentials: the first ID card photo and the health photo, each full size on a tap
		detail.findViewById(R.id.cook_authenticate).performClick();
		AuthenticateActivity credentials = next(detail, AuthenticateActivity.class);
		credentials.findViewById(R.id.id_card_photo).performClick();
		// Each next() call takes the most recently started intent, so every tap is checked against
		// its own viewer.
		assertEquals("images/cert/idcard_1.jpg", next(credentials, ShowImageViewActivity.class).getIntent()
				.getStringExtra("scal_image_url"));
		credentials.findViewById(R.id.health_card_photo).performClick();
		assertEquals("images/cert/health_1.jpg", next(credentials, ShowImageViewActivity.class).getIntent()
				.getStringExtra("scal_image_url"));

		// reviews, newest first, the user name masked
		detail.findViewById(R.id.chef_comment).performClick();
		CustomReviewActivity reviews = next(detail, CustomReviewActivity.class);
		ListView reviewList = (ListView) reviews.findViewById(R.id.list_view);
		TestSupport.waitFor(() -> reviewList.getAdapter().getCount() == 2);
		View review = reviewList.getAdapter().getView(0, null, reviewList);
		// The masked name keeps the first seven digits and replaces the last four with stars.
		assertEquals("1383333****", text(review, R.id.item_review_user_name));
		assertEquals("准时上门，收拾得很干净。", text(review, R.id.item_review_content));
		assertEquals(4f, ((RatingBar) review.findViewById(R.id.ratingBar)).getRating(), 0);

		// favourite toggles, the server keeps it
		CheckBox collect = (CheckBox) detail.findViewById(R.id.checkbox);
		// The favourite box must sit flush with the right edge of its parent and lie to the right
		// of the left button.
		assertEquals(((View) collect.getParent()).getWidth(), collect.getRight());
		assertTrue(collect.getLeft() > detail.findViewById(R.id.left).getRight());
		assertTrue(collect.isEnabled());
		assertFalse(collect.isChecked());
		collect.performClick();
		toast("收藏成功");
		assertTrue(collect.isChecked());
		// Each favourite is stored as user id and chef id joined by a bar, here user 1 with this
		// chef.
		assertEquals("1|1", TestSupport.call("GET", "/stub/state", null).getJSONArray("favourites").getString(0));
		collect.performClick();
		toast("取消收藏");
		assertFalse(collect.isChecked());
		assertEquals(0, TestSupport.call("GET", "/stub/state", null).getJSONArray("favourites").length());
		// The third tap leaves the chef favourited, which the Mine list below depends on.
		collect.performClick();
		toast("收藏成功");

		// Mine: my favourite chefs, a row opens the detail
		((RadioButton) main.findViewById(R.id.radio_mine)).performClick();
		// The Mine tab builds its view asynchronously, so the menu item is awaited before it is
		// clicked.
		TestSupport.waitFor(() -> main.findViewById(R.id.menu_bespoke_cooker) != null);
		main.findViewById(R.id.menu_bespoke_cooker).performClick();
		MineCookerActivity mine = next(main, MineCookerActivity.class);
		PullToRefreshListView mineList = (PullToRefreshListView) mine.findViewById(R.id.cooker_list);
		TestSupport.waitFor(() -> rows(mineList) == 1);
		ListView favourites = mineList.getRefreshableView();
		assertEquals("王建国", rowText(favourites, 1, R.id.tv_chef_name).getText().toString());
		favourites.performItemClick(favourites.getAdapter().getView(1, null, favourites), 1, 1);
		CookerInfoDetailActivity again = next(mine, CookerInfoDetailActivity.class);
		// Opened from favourites, the detail screen must show the checked state that the server
		// reports.
		TestSupport.waitFor(() -> ((CheckBox) again.findViewById(R.id.checkbox)).isChecked());
	}

	/** The detail screen of a chef as the server has it. */
	private static CookerInfoDetailActivity detailOf(String chefId) throws Exception {
		// Logs in first so the user matches the user_id in the request. The ChefInfo is parsed
		// from the server's data string and passed as the cooker_info extra the detail screen
		// reads. The wait holds until the first set menu, priced at 68, is listed.
		login();
		JSONObject reply = TestSupport.call("POST", "/chef-api-client-interface/chef/service/getChefDetails",
				"{\"chefInfo_id\":\"" + chefId + "\",\"user_id\":\"1\"}");
		ChefInfo chef = new ChefInfo().parseJson(new JSONObject(reply.getString("data")));
		CookerInfoDetailActivity detail = Robolectric.buildActivity(CookerInfoDetailActivity.class,
				new Intent().putExtra("cooker_info", chef)).setup().get();
		ListView menus = (ListView) detail.findViewById(R.id.visit_cook_dish_list);
		TestSupport.waitFor(() -> text(menus.getAdapter().getView(0, null, menus), R.id.button_cell_title).endsWith("68元"));
		return detail;
	}

	/** Taps set menu row 0, 1 or 2; answers the dishes drawer's fragment. */
	private static SpecialDishAndRecommentFragment openMenu(CookerInfoDetailActivity detail, int row) {
		ListView menus = (ListView) detail.findViewById(R.id.visit_cook_dish_list);
		// The row's own button opens the drawer. The wait checks dish_count, which is 4, 6 or 8
		// for rows 0, 1 and 2, so a fragment left from an earlier menu does not satisfy it.
		menus.getAdapter().getView(row, null, menus).findViewById(R.id.adapter_button).performClick();
		TestSupport.waitFor(() -> {
			Fragment f = detail.getSupportFragmentManager().findFragmentById(R.id.drawer_content);
			return f != null && f.getArguments().getInt("dish_count") == 4 + 2 * row && f.getView() != null;
		});
		return (SpecialDishAndRecommentFragment) detail.getSupportFragmentManager().findFragmentById(R.id.drawer_content);
	}

	private static View dishRow(SpecialDishAndRecommentFragment dishes, int i) {
		ListView list = (ListView) dishes.getView().findViewById(R.id.list_dish);
		return list.getAdapter().getView(i, null, list);
	}

	/** Ticks the first n specialty dishes. */
	private static void pick(SpecialDishAndRecommentFragment dishes, int n) {
		// Each pick clicks a box in a freshly inflated row, so the ticked state must live in the
		// adapter's data, not in a reused view.
		for (int i = 0; i < n; i++)
			dishRow(dishes, i).findViewById(R.id.adapter_child_checkbox).performClick();
	}

	private static String countText(SpecialDishAndRecommentFragment dishes) {
		return text(dishes.getView(), R.id.radio_dish);
	}

	private static Order book(CookerInfoDetailActivity detail, SpecialDishAndRecommentFragment dishes) {
		dishes.getView().findViewById(R.id.btn_reserv_now).performClick();
		Intent intent = shadowOf(detail).getNextStartedActivity();
		assertEquals(BookNowActivity.class.getName(), intent.getComponent().getClassName());
		// The Order travels to the booking screen as the Serializable extra order.
		return (Order) intent.getSerializableExtra("order");
	}

	private static CheckBox groupBox(ExpandableListView groups, int position) {
		// A new group view is built on every call, so the box reflects the adapter's data at that
		// moment.
		return (CheckBox) groups.getExpandableListAdapter().getGroupView(position, true, null, groups)
				.findViewById(R.id.select_category);
	}

	/** Confirms the "是否放弃之前的选择" dialog. */
	private static void confirmSwitch() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("是否放弃之前的选择", text(dialog.findViewById(R.id.text), R.id.text));
		dialog.findViewById(R.id.ok).performClick();
	}

	@Test
	public void dishPicks_limits468_priceRule_switchAsks_fullChefToast() throws Exception {
		// Chef 12 is fully booked: tapping a set menu only shows the toast and opens no drawer.
		CookerInfoDetailActivity full = detailOf("12");
		ListView menus = (ListView) full.findViewById(R.id.visit_cook_dish_list);
		menus.getAdapter().getView(0, null, menus).findViewById(R.id.adapter_button).performClick();
		toast("抱歉，该厨师安排已满，暂不接单，请选择其他大厨");

		CookerInfoDetailActivity detail = detailOf("8");
		SpecialDishAndRecommentFragment four = openMenu(detail, 0);
		DrawerLayout drawer = (DrawerLayout) detail.findViewById(R.id.drawer_layout);
		// Forty 16 ms frames give 640 ms of simulated time for the drawer to finish sliding.
		for (int i = 0; i < 40; i++) { // the frames that slide it in (drawn frames run computeScroll)
			ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
			drawer.computeScroll();
		}
		assertTrue(drawer.isDrawerOpen(detail.findViewById(R.id.root_view)));
		// The count reads picked and available, here 0 of 9 specialties.
		assertEquals("拿手菜(0-9)", countText(four));
		four.getView().findViewById(R.id.btn_reserv_now).performClick();
		toast("请选择您的菜品");
		// Five taps against a limit of four: the fifth is refused with a toast, the count stays at
		// 4 and the fifth box stays clear.
		pick(four, 5);
		toast("您最多选择4个菜");
		assertEquals("拿手菜(4-9)", countText(four));
		assertFalse(((CheckBox) dishRow(four, 4).findViewById(R.id.adapter_child_checkbox)).isChecked());
		// Four dishes cost the first set menu's listed price of 68.
		assertEquals("68", book(detail, four).getOrderAllFee());

		// Seven taps against six keep six, and the fee becomes 98.
		SpecialDishAndRecommentFragment six = openMenu(detail, 1);
		pick(six, 7);
		toast("您最多选择6个菜");
		assertEquals("拿手菜(6-9)", countText(six));
		assertEquals("98", book(detail, six).getOrderAllFee());
		// two set-menu groups: ticking one unticks the other
		((RadioButton) six.getView().findViewById(R.id.special_tab_other)).performClick();
		ExpandableListView sixGroups = (ExpandableListView) six.getView().findViewById(R.id.lexpand_dish);
		// Ticking a group while dishes are picked asks first. Ticking the other group afterwards
		// needs no dialog and unticks the first, so the order carries one menu.
		groupBox(sixGroups, 1).performClick();
		confirmSwitch();
		groupBox(sixGroups, 0).performClick();
		assertTrue(groupBox(sixGroups, 0).isChecked());
		assertFalse(groupBox(sixGroups, 1).isChecked());
		assertEquals(1, book(detail, six).getMenus().size());

		// eight: five dishes cost 68 + 15; then a set menu group asks first and takes the menu's price
		SpecialDishAndRecommentFragment eight = openMenu(detail, 2);
		// Nine taps keep eight, then rows 5 to 7 are tapped again to untick them, leaving five, so
		// the fee is 83 rather than 128.
		pick(eight, 9);
		toast("您最多选择8个菜");
		for (int i = 5; i < 8; i++)
			dishRow(eight, i).findViewById(R.id.adapter_child_checkbox).performClick();
		assertEquals("拿手菜(5-9)", countText(eight));
		assertEquals("83", book(detail, eight).getOrderAllFee());
		((RadioButton) eight.getView().findViewById(R.id.special_tab_other)).performClick();
		ExpandableListView groups = (ExpandableListView) eight.getView().findViewById(R.id.lexpand_dish);
		assertEquals(View.VISIBLE, groups.getVisibility());
		assertEquals(1, groups.getExpandableListAdapter().getGroupCount());
		groups.getExpandableListAdapter().getGroupView(0, true, null, groups).findViewById(R.id.select_category).performClick();
		confirmSwitch();
		// Confirming the group clears every dish pick, and the order takes the eight menu's price
		// with one menu and no dishes.
		assertEquals("拿手菜(0-9)", countText(eight));
		Order order = book(detail, eight);
		assertEquals("128", order.getOrderAllFee());
		assertEquals(1, order.getMenus().size());
		assertEquals(0, order.getDishes().size());
		// and back: a dish asks again and drops the menu
		dishRow(eight, 0).findViewById(R.id.adapter_child_checkbox).performClick();
		confirmSwitch();
		order = book(detail, eight);
		assertEquals("68", order.getOrderAllFee());
		assertEquals(1, order.getDishes().size());
		assertEquals(0, order.getMenus().size());
	}

	@Test
	public void rowTapsStopAtEightDishesFurtherDownALongList() throws Exception {
		CookerInfoDetailActivity detail = detailOf("8");
		List<Dish> specialties = ((ChefInfo) detail.getIntent().getSerializableExtra("cooker_info")).getSpecialtyDishInfos();
		// Repeating the first dish gives ten specialties, as the count's total of 10 confirms.
		specialties.add(specialties.get(0)); // a tenth
		SpecialDishAndRecommentFragment eight = openMenu(detail, 2);
		ListView list = (ListView) eight.getView().findViewById(R.id.list_dish);
		// Nine row taps, down to position 9 near the end, but the eight-dish limit stops at eight
		// and toasts once more.
		for (int i = 1; i < 10; i++)
			list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
		toast("您最多选择8个菜");
		assertEquals("拿手菜(8-10)", countText(eight));
	}

	@Test
	public void likeADish_countUpThenDown() throws Exception {
		CookerInfoDetailActivity detail = detailOf("8");
		SpecialDishAndRecommentFragment dishes = openMenu(detail, 0);
		// The subtitle shows the dish's like count. Tapping the row itself, not its box, likes the
		// dish and adds an entry of user id and dish id to /stub/state. A second tap undoes both.
		assertEquals("56", text(dishRow(dishes, 0), R.id.adapter_child_subtitle));
		dishRow(dishes, 0).performClick();
		TestSupport.waitFor(() -> "57".equals(text(dishRow(dishes, 0), R.id.adapter_child_subtitle)));
		assertEquals("1|1001", TestSupport.call("GET", "/stub/state", null).getJSONArray("likes").getString(0));
		dishRow(dishes, 0).performClick();
		TestSupport.waitFor(() -> "56".equals(text(dishRow(dishes, 0), R.id.adapter_child_subtitle)));
		assertEquals(0, TestSupport.call("GET", "/stub/state", null).getJSONArray("likes").length());
	}
}

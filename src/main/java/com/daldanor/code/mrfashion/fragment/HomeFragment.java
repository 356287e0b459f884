/*
 * Home screen with a banner carousel and indicator dots, one notice line, five entry buttons, and
 * a title bar for choosing a city and calling the service phone. onActivityCreated requests the
 * banner and notice lists. buildBanners turns the banners list into at most five image pages with
 * dots, then refreshBanners shows the pager and starts auto-scroll. The auto-scroll Timer runs
 * only between onResume and onPause. onCreate registers a city receiver only when no city is known
 * yet, and receiverRegistered tells onDestroy whether to unregister it.
 */
package com.daldanor.code.mrfashion.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;
import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.activity.HotCookerActivity;
import com.daldanor.code.mrfashion.activity.LoginActivity;
import com.daldanor.code.mrfashion.activity.QuickSingleActivity;
import com.daldanor.code.mrfashion.activity.ServiceGuranteeActivity;
import com.daldanor.code.mrfashion.activity.webview.HighCustomActivity;
import com.daldanor.code.mrfashion.activity.webview.MrFashionPrivilegeActivity;
import com.daldanor.code.mrfashion.adapter.BannerPageAdapter;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.api.HttpHelper;
import com.daldanor.code.mrfashion.component.DialogFactory;
import com.daldanor.code.mrfashion.image.ImageLoader;
import com.daldanor.code.mrfashion.model.Comment;
import com.daldanor.code.mrfashion.model.Banner;
import com.daldanor.code.mrfashion.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends BaseFragment implements OnClickListener {
	
	/** The dots container. */
	LinearLayout dotsContainer;
	
	/** The banner pager. */
	ViewPager bannerPager;
	
	/**
	 * Adapter over bannerViews; buildBanners refills that list and must then notify this adapter
	 * so the pager sees the new pages.
	 */
	PagerAdapter bannerAdapter;

	/** The banner views. */
	List<ImageView> bannerViews = new ArrayList<ImageView>();
	
	/** The dot views. */
	List<View> dotViews = new ArrayList<View>();

	/** Ids of the home entry buttons. */
	private final int entryIds[] = { R.id.ph_fl_1, R.id.ph_fl_2,
			R.id.ph_fl_3, R.id.ph_fl_4, R.id.ph_fl_5 };

	/**
	 * Banner data; buildBanners shows at most the first five, and startBannerTimer needs two or
	 * more before it auto-scrolls.
	 */
	List<Banner> banners = new ArrayList<Banner>();
	
	/**
	 * showNotice displays only the first entry of this list.
	 */
	List<Comment> notices = new ArrayList<Comment>();

	TextView noticeText;
	
	/**
	 * Holds the latest dialog from showServicePhoneDialog; each call builds and shows a new one.
	 */
	Dialog phoneDialog = null;

	int bannerIndex = 0;

	Handler handler = new HomeBannerHandler(this);
	
	/**
	 * Both timer fields are null whenever auto-scroll is stopped, and startBannerTimer tests timer
	 * for null so a second call never schedules twice.
	 */
	private Timer timer;
	
	private TimerTask timerTask;

	/** The page change listener. */
	private OnPageChangeListener pageChangeListener = new BannerPageChangeListener(this) ;

	/**
	 * One listener shared by every banner view; each view's tag holds its index, 0 to 4.
	 */
	OnClickListener bannerClickListener = new BannerClickListener(this);

	/**
	 * Sends a query with the given parameter.
	 *
	 * @param city the city
	 */
	void queryCity(String city) {
		// The result is handled by HomeCityCallback; this method returns without waiting for it.
		HomeCityCallback callback = new HomeCityCallback(this);
		ChefApi.getInstance().searchCityList(city, callback);
	}

	/**
	 * Start banner timer.
	 */
	private void startBannerTimer() {
		// Auto-scroll only runs with two or more banners: every 5000 ms, after an initial 5000 ms
		// delay. A timer already running is kept; onPause cancels it.
		if (banners.size() >= 2 && timer == null) {
			// A new Timer each time, because a cancelled java.util.Timer cannot schedule again,
			// and onPause cancels it and clears the field.
			timer = new Timer();
			timerTask = new BannerTimerTask(this);
			timer.schedule(timerTask, 5 * 1000, 5 * 1000);
		}
	}
	
	/**
	 * refresh banner view;
	 */
	final void refreshBanners() {
		// With no banners the placeholder replaces the pager, and startBannerTimer then does
		// nothing because it needs two banners.
		if (banners.size() <= 0) {
			rootView.findViewById(R.id.no_banner).setVisibility(View.VISIBLE);
			bannerPager.setVisibility(View.GONE);
		} else {
			rootView.findViewById(R.id.no_banner).setVisibility(View.GONE);
			bannerPager.setVisibility(View.VISIBLE);
			// The page change listener is attached only once there are banners to page through.
			bannerPager.setOnPageChangeListener(pageChangeListener);
		}
		startBannerTimer();
	}

	/**
	 * Marks the city receiver as not registered.
	 */
	void markReceiverUnregistered() {
		// After this call, onDestroy skips unregisterReceiver.
		receiverRegistered = false;
	}

	/**
	 * Loads the service phone number.
	 */
	void loadServicePhone() {
		HomeInfoCallback callback = new HomeInfoCallback(this, getActivity());
		// The reply goes to HomeInfoCallback, created with this fragment's activity.
		ChefApi.getInstance().getOtherInfo("kefu", callback);
	}

	/**
	 * Shows the dialog with the formatted service phone number.
	 */
	void showServicePhoneDialog() {
		FragmentActivity activity = getActivity();
		String phone = AppGlobals.servicePhone;
		// A missing number shows an empty message in the dialog instead of failing.
		if (TextUtils.isEmpty(phone)) {
			phone = "";
		} else {
			int length = phone.length();
			// Eleven characters are split 3-4-4, e.g. 13812345678 becomes 138-1234-5678 from
			// substrings 0-3, 3-7 and 7-11.
			if (length == 11) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(phone.substring(0, 3)).append("-").append(phone.subSequence(3, 7)).append("-")
						.append(phone.substring(7, 11));
				phone = buffer.toString();
			} else if (length == 8) {
				StringBuffer buffer = new StringBuffer();
				buffer.append(phone.substring(0, 4)).append("-").append(phone.subSequence(4, 8));
				phone = buffer.toString();
			}
		}
		// CallServiceClickListener handles the dialog's button press.
		phoneDialog = DialogFactory.createMessageDialog(activity, phone, new CallServiceClickListener(this));
		phoneDialog.show();
	}

	/**
	 * Shows the first notice with a slide-in animation.
	 */
	void showNotice() {
		// With an empty notice list nothing is set or animated.
		if (notices.size() > 0) {
			noticeText.setText(notices.get(0).getContent());
			// The Y offset runs from getBottom() to getTop() pixels over 300 ms, and fillAfter
			// keeps the text at the final offset; before layout both values are 0, so the text
			// does not move.
			Animation animation = new TranslateAnimation(0.0f, 0.0f, noticeText.getBottom(), noticeText.getTop());
			animation.setDuration(300L);
			animation.setFillAfter(true);
			animation.setAnimationListener(new NoticeAnimationListener(this));
			noticeText.startAnimation(animation);
		}
	}

	/**
	 * Builds the banner images and indicator dots, at most five.
	 */
	void buildBanners() {
		// Clearing first lets this run again on new data without stacking old pages.
		bannerViews.clear();
		int size = banners.size();
		// Caps the pages at five, e.g. with 8 banners only indices 0 to 4 get image views and
		// dots.
		if (banners.size() > 5) {
			size = 5;
		}
		for (int i = 0; i < size; i++) {
			ImageView view = new ImageView(getActivity());
			view.setScaleType(ImageView.ScaleType.CENTER_CROP);
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			// Placeholder image shown until ImageLoader finishes loading the banner image.
			view.setImageDrawable(getResources().getDrawable(R.drawable.mine_info_bg));
			view.setOnClickListener(bannerClickListener);
			// The index tag lets the shared bannerClickListener map a clicked view back to its
			// entry in banners.
			view.setTag(Integer.valueOf(i));
			// The banner's image path is appended to a fixed server base before loading.
			ImageLoader.getInstance(getActivity())
					.display(view, "http://api.example/" + banners.get(i).getImageUrl());
			bannerViews.add(view);
		}
		// Dots are 8 dp squares with a 4 dp left margin, converted to pixels for this screen's
		// density.
		int dotSize = DensityUtil.dip2px(getActivity(), 8.0f);
		int dotMargin = DensityUtil.dip2px(getActivity(), 4.0f);
		dotsContainer.removeAllViews();
		for (int i = 0; i < size; i++) {
			View dot = new View(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
			params.leftMargin = dotMargin;
			dot.setLayoutParams(params);
			dotsContainer.addView(dot);
			// The first dot starts selected, matching page 0 of the pager.
			if (i == 0) {
				dot.setBackgroundResource(R.drawable.dot_selected);
			} else {
				dot.setBackgroundResource(R.drawable.dot_normal);
			}
			dotViews.add(dot);
		}
		// The adapter is notified after bannerViews changes and before refreshBanners makes the
		// pager visible.
		bannerAdapter.notifyDataSetChanged();
		refreshBanners();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Two independent GET requests: the banner list goes to BannerListCallback and the notice
		// list to NoticeListCallback. An exception in the first is only printed, and the second
		// still runs.
		BannerListCallback bannerCallback = new BannerListCallback(this);
		ChefApi.getInstance();
		try {
			HttpHelper.getInstance().sendWithoutParams(HttpMethod.GET,
					"http://api.example/chef-api-client-interface/chef/service/getBannerList", bannerCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
		NoticeListCallback noticeCallback = new NoticeListCallback(this, getActivity());
		ChefApi.getInstance();
		try {
			HttpHelper.getInstance().sendWithoutParams(HttpMethod.GET,
					"http://api.example/chef-api-client-interface/chef/service/getNoticeList", noticeCallback);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Shows the city returned under the "ctiy_selected" extra as the title, so the sender must
		// use the same key spelling.
		String selectedCity = data.getStringExtra("ctiy_selected");
		titleBar.setTitle(selectedCity);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		// Entries 1, 3 and 4 need a logged-in user and open the login screen otherwise; entries 2
		// and 5 open directly.
		switch (v.getId()) {
			case R.id.ph_fl_1:
				if (AppGlobals.currentUser == null) {
					openActivity(LoginActivity.class);
				} else {
					openActivity(QuickSingleActivity.class);
				}
				break;
			case R.id.ph_fl_2:
				openActivity(HotCookerActivity.class);
				break;
			case R.id.ph_fl_3:
				if (AppGlobals.currentUser == null) {
					openActivity(LoginActivity.class);
				} else {
					openActivity(HighCustomActivity.class);
				}
				break;
			case R.id.ph_fl_4:
				if (AppGlobals.currentUser == null) {
					openActivity(LoginActivity.class);
				} else {
					openActivity(MrFashionPrivilegeActivity.class);
				}
				break;
			case R.id.ph_fl_5:
				openActivity(ServiceGuranteeActivity.class);
				break;
			default:
				break;
		}
	}
	
	/** The receiver registered. */
	boolean receiverRegistered = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Listens for the city broadcast only while no city is known. The flag tells onDestroy
		// whether to unregister. A city known already loads its group right away.
		if (TextUtils.isEmpty(AppGlobals.city)) {
			IntentFilter filter = new IntentFilter("com.mrfashion.city.action");
			getActivity().registerReceiver(cityReceiver, filter);
			receiverRegistered = true;
		} else if (AppGlobals.currentGroup == null) {
			queryCity(AppGlobals.city);
		}
	}

	/** The city receiver. */
	private BroadcastReceiver cityReceiver = new CityChangeReceiver(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the layout root's own layout params are not applied.
		this.rootView = inflater.inflate(R.layout.fragment_home_new, null);
		initTitleBar();
		this.titleBar.setLeftIcon(getResources().getDrawable(R.drawable.ic_head));
		this.titleBar.setTitle("城市");
		this.titleBar.setRightIcon(getResources().getDrawable(R.drawable.arrow_down_selector));
		this.titleBar.setCenterBackground();
		this.titleBar.hideCenter();
		this.titleBar.showIcon();
		this.titleBar.setSubtitle(getResources().getString(R.string.home_title_desc));
		this.titleBar.setBackground(getResources().getDrawable(R.drawable.ch_topbar_bg));
		this.titleBar.setLeftClickListener(new CitySelectClickListener(this));
		this.titleBar.setRightClickListener(new ServicePhoneClickListener(this));
		dotsContainer = (LinearLayout) rootView.findViewById(R.id.banner_dots);
		bannerPager = (ViewPager) rootView.findViewById(R.id.banner_pager);
		bannerAdapter = new BannerPageAdapter(bannerViews);
		bannerPager.setAdapter(bannerAdapter);
		noticeText = (TextView) rootView.findViewById(R.id.home_notice_text);
		// Each of the five entry buttons is routed to onClick.
		for (int id: entryIds) {
			rootView.findViewById(id).setOnClickListener(this);
		}
		// A known city replaces the default title set above.
		if (!TextUtils.isEmpty(AppGlobals.city)) {
			this.titleBar.setTitle(AppGlobals.city);
		}
		// With an empty banners list this shows the placeholder and starts no timer.
		refreshBanners();
		return this.rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Nulling the receiver and clearing the flag keep a second onDestroy from unregistering
		// twice.
		if (cityReceiver != null && receiverRegistered) {
			getActivity().unregisterReceiver(cityReceiver);
			cityReceiver = null;
			receiverRegistered = false;
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Cancelling both and nulling them lets onResume start a fresh timer.
		if (timerTask != null) {
			timerTask.cancel();
			timerTask = null;
		}
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Restarts the auto-scroll that onPause stopped, if two or more banners are loaded.
		startBannerTimer();
	}
	/**
	 * Index of the notice shown.
	 */
	@SuppressWarnings("unused")
	int noticeIndex = 0;

}

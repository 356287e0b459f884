/*
 * Chef profile screen built from a ChefInfo passed as the "cooker_info" extra. onCreate fills the
 * rating, introduction, photo, name, cuisine and counts. It then requests the chef's details with
 * the chef id and the current user id. The banner photos, dish list and favorite toggle are filled
 * by package-visible methods that the callbacks and listeners built with this activity can reach.
 * A Timer auto-scrolls the banner between onResume and onPause. A drawer locked closed holds the
 * dish fragment that showDishFragment swaps in.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.FragmentNavigator;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.BannerPageAdapter;
import com.daldanor.code.mrfashion.adapter.OnPositionClickListener;
import com.daldanor.code.mrfashion.adapter.RecordAdapter;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.fragment.FragmentEntry;
import com.daldanor.code.mrfashion.fragment.SpecialDishAndRecommentFragment;
import com.daldanor.code.mrfashion.image.ImageLoader;
import com.daldanor.code.mrfashion.model.ChefInfo;
import com.daldanor.code.mrfashion.model.MenuGroup;
import com.daldanor.code.mrfashion.util.DensityUtil;
import com.daldanor.code.mrfashion.util.ListViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CookerInfoDetailActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * One dot per banner page. bindBannerPhotos marks the first dot focused.
	 */
	List<View> dotViews = new ArrayList<View>();
	List<ImageView> bannerImages = new ArrayList<ImageView>();
	/**
	 * Split from getSpecialtyDishPhoto in bindBannerPhotos. The index of each banner image matches
	 * its entry here.
	 */
	String[] photoUrls;

	BannerPageAdapter bannerAdapter;
	ViewPager bannerPager;
	LinearLayout dotContainer;

	private TextView chefNameView;
	private RatingBar ratingBar;
	private TextView introductionView;
	private TextView caiXiView;
	private TextView orderCountView;
	private TextView commentCountView;
	private ListView dishListView;
	/**
	 * Starts empty. The adapter wraps this list, so rows show up once the list is filled and the
	 * adapter is refreshed.
	 */
	List<MenuGroup> dishList = new ArrayList<MenuGroup>();
	RecordAdapter dishAdapter;

	ChefInfo cookerInfo;
	FragmentEntry fragmentEntry = null;
	private FragmentNavigator navigator;

	DrawerLayout drawerLayout;
	View contentView;

	private Timer bannerTimer;
	private TimerTask bannerTask;
	int currentBannerIndex = 0;
	Handler bannerHandler = new CookerPhotoHandler(this);
	private ViewPager.OnPageChangeListener pageChangeListener = new CookerPageChangeListener(this);
	private OnPositionClickListener dishItemListener = new CookerItemSelectListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cooker_info_new);
		navigator = FragmentNavigator.getInstance();
		cookerInfo = (ChefInfo) getIntent().getSerializableExtra("cooker_info");

		// 标题
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.title_cookinfo_detail));
		titleBar.setRightVisibility(View.GONE);
		titleBar.showRightImage();

		// The favorite toggle stays disabled until showCollectButton enables it.
		titleBar.setRightImageEnabled(false);

		// 评级
		ratingBar = (RatingBar) findViewById(R.id.rating_bar);
		// "null" as text, or an empty value, gives 0 stars. Any other value must parse as an
		// integer: "4" gives four stars, and a non-numeric value throws NumberFormatException.
		String star = cookerInfo.getChefLevel();
		int level = 0;
		if ("null".equals(star) || TextUtils.isEmpty(star)) {
			level = 0;
		} else {
			level = Integer.parseInt(cookerInfo.getChefLevel());
		}
		ratingBar.setRating(level);

		// 个人简介
		introductionView = (TextView) findViewById(R.id.chef_intro);
		introductionView.setText(cookerInfo.getIntroduction());

		ImageView imageView = (ImageView) findViewById(R.id.cook_photo);
		// The chef's photo path is relative, so the media host is prepended.
		ImageLoader.getInstance(this).display(imageView, "http://media.example/" + cookerInfo.getChefPhoto());

		// banner
		bannerPager = (ViewPager) findViewById(R.id.banner_pager);
		bannerAdapter = new BannerPageAdapter(bannerImages);
		bannerPager.setAdapter(bannerAdapter);
		bannerPager.setOnPageChangeListener(pageChangeListener);

		// 厨师简介
		chefNameView = (TextView) findViewById(R.id.chef_name);
		caiXiView = (TextView) findViewById(R.id.chef_cai_xi);
		orderCountView = (TextView) findViewById(R.id.chef_order_count);
		commentCountView = (TextView) findViewById(R.id.chef_comment_count);

		chefNameView.setText(cookerInfo.getChefName());
		caiXiView.setText(cookerInfo.getSpecialtyCaiXi());
		orderCountView.setText(cookerInfo.getOrderCount());
		commentCountView.setText("(" + cookerInfo.getCommentCount() + ")");

		// 上门厨师之菜品
		dishListView = (ListView) findViewById(R.id.visit_cook_dish_list);
		dishAdapter = new RecordAdapter(dishList, dishItemListener);
		dishListView.setAdapter(dishAdapter);
		// Sizes the list from its current rows. At this point dishList is still empty.
		ListViewUtils.setListViewHeightBasedOnChildren(dishListView);

		// 对厨师的认证与评论
		findViewById(R.id.cook_authenticate).setOnClickListener(this);
		findViewById(R.id.chef_comment).setOnClickListener(this);

		// 左右菜单
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		contentView = findViewById(R.id.root_view);
		// Locked closed, so the user cannot swipe the drawer open.
		drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

		drawerLayout.setDrawerListener(new CookerDrawerListener(this));

		dotContainer = (LinearLayout) findViewById(R.id.voiceLayout);

		// Requires AppGlobals.currentUser to be set.
		ChefApi.getInstance().getChefDetails(cookerInfo.getId(), AppGlobals.currentUser.getUserId(),
				new CookerDetailCallback(this, this));
	}

	/**
	 * Auto-scrolls only when there are two or more images. The first advance comes after 5 s and
	 * then every 5 s. Called from both bindBannerPhotos and onResume; a timer already running is
	 * kept, and onPause cancels it.
	 */
	final void startBannerTimer() {
		if (bannerImages.size() >= 2 && bannerTimer == null) {
			bannerTimer = new Timer();
			bannerTask = new CookerAutoScrollTask(this);
			bannerTimer.schedule(bannerTask, 5000, 5000);
		}
	}

	final void updateCollectState(String state) {
		// Only the user id and chef id are sent. The state value goes into FavoriteCallback and is
		// not part of the request.
		FavoriteCallback callback = new FavoriteCallback(this, state);
		ChefApi.getInstance().addChefCollect(AppGlobals.currentUser.getUserId(), cookerInfo.getId(), callback);
	}

	final void showDishFragment(int position) {
		// Position maps to a count: 0 gives 4, 1 gives 6, 2 gives 8, and any other position gives
		// 0. dishList must hold both index 0 and the given position.
		int count = position == 0 ? 4 : position == 1 ? 6 : position == 2 ? 8 : 0;
		String firstName = dishList.get(0).getSubtitle();
		String selectedName = dishList.get(position).getSubtitle();
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// replace swaps out whatever is in drawer_content, so only one dish fragment is shown at a
		// time.
		transaction.replace(R.id.drawer_content,
				SpecialDishAndRecommentFragment.newInstance(cookerInfo, dishList.get(position), count, selectedName, firstName));
		transaction.commit();
	}

	/**
	 * Synchronized on the activity. The prices are requested with a CookerPriceCallback.
	 */
	final synchronized void loadDishes() {
		ChefApi.getInstance().getDishPrice(new CookerPriceCallback(this, this));
	}

	final void showCollectButton() {
		titleBar.setRightImageEnabled(true);
		// For example, "1" shows the toggle checked. The listener is attached only after the
		// initial state is set.
		String state = cookerInfo.getIsCollect();
		// 空或"0"表示未收藏
		if (TextUtils.isEmpty(state) || "0".equals(state)) {
			titleBar.setRightImageChecked(false);
		} else {
			titleBar.setRightImageChecked(true);
		}
		titleBar.setCheckedListener(new CookerCheckedListener(this));
	}

	final void bindBannerPhotos() {
		int count = 5;
		// The photo string must be non-null. "a,b,c" gives three paths, and a value with no comma,
		// even an empty one, gives a single path.
		String photos = cookerInfo.getSpecialtyDishPhoto();
		if (photos.contains(",")) {
			photoUrls = photos.split(",");
		} else {
			photoUrls = new String[] { photos };
		}
		bannerImages.clear();
		// banner 最多显示5张
		int length = photoUrls.length;
		if (length <= 5) {
			count = length;
		}
		for (int i = 0; i < count; i++) {
			ImageView view = new ImageView(this);
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			// The default banner drawable shows until ImageLoader replaces it.
			view.setImageDrawable(getResources().getDrawable(R.drawable.banner_default));
			// Each listener keeps its page index i.
			view.setOnClickListener(new CookerImageClickListener(this, i));
			ImageLoader.getInstance(this).display(view, "http://media.example/" + photoUrls[i]);
			bannerImages.add(view);
		}
		int dotSize = DensityUtil.dip2px(this, 8);
		int dotMargin = DensityUtil.dip2px(this, 4);
		// Emptied first, so binding again does not stack extra dots in the layout.
		dotContainer.removeAllViews();
		for (int i = 0; i < count; i++) {
			View dot = new View(this);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dotSize, dotSize);
			params.leftMargin = dotMargin;
			dot.setLayoutParams(params);
			dotContainer.addView(dot);
			if (i == 0) {
				dot.setBackgroundResource(R.drawable.dot_focused);
			} else {
				dot.setBackgroundResource(R.drawable.dot_normal);
			}
			dotViews.add(dot);
		}
		// The adapter was built on bannerImages, so it is notified after the refill. The timer
		// then starts only if there are at least two images.
		bannerAdapter.notifyDataSetChanged();
		startBannerTimer();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		Intent i = null;
		switch (v.getId()) {
			case R.id.cook_authenticate:
				i = new Intent(this, AuthenticateActivity.class);
				// This key spelling matches what AuthenticateActivity reads.
				i.putExtra("heath_photo", cookerInfo.getHealthPhoto());
				i.putExtra("id_card_photo", cookerInfo.getPersonPhoto());
				startActivity(i);
				break;
			case R.id.chef_comment:
				i = new Intent(this, CustomReviewActivity.class);
				i.putExtra("cooker_info_id", cookerInfo.getId());
				startActivity(i);
				break;
			default:
				break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// Both the task and the timer are nulled because startBannerTimer only creates a new timer
		// when bannerTimer is null. A cancelled java.util.Timer cannot schedule again.
		if (bannerTask != null) {
			bannerTask.cancel();
			bannerTask = null;
		}

		if (bannerTimer != null) {
			bannerTimer.cancel();
			bannerTimer = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// On the first resume bannerImages is still empty, so no timer starts until
		// bindBannerPhotos runs.
		startBannerTimer();
	}
}

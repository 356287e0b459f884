/*
 * Quick order screen. The user picks one of three meals from a popup, along with an address and a
 * reservation time handled through the base class. Once area, time and meal are all set, either
 * change hook calls requestRecommendation, and showRecommendedCookers renders up to three avatars
 * from recommendedCookers. The reselect buttons open RecommentCookerInfoActivity with the full
 * list. The picked ChefInfo comes back through onActivityResult and is stored on the order. submit
 * needs validateOrder and a chosen meal, then sends order type "2" with the meal text.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meg7.widget.CustomShapeImageView;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.PopupPickerFactory;
import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.image.ImageLoader;
import com.daldanor.code.mrfashion.model.ChefInfo;
import com.daldanor.code.mrfashion.model.ChefList;
import com.daldanor.code.mrfashion.model.Coupon;
import com.daldanor.code.mrfashion.model.Address;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.util.DensityUtil;

import java.util.ArrayList;

/**
 * @Title: QuickSingleActivity.java
 * @Description: 快速下单
 */
public class QuickSingleActivity extends SingleModuleActivity {

	private ImageView cookerImage;
	private TextView cookerNameText;// 厨师名称
	private TextView reviewCountText;// 评价人数
	private TextView specialtyText;
	private TextView priceText;
	TextView mealChoiceText;
	/**
	 * Shown in the popup picker opened from the meal row. mealPrices and mealSizes hold three
	 * entries each, in the same order.
	 */
	private String[] mealOptions = {
			"四菜-68元(建议两人用餐)",
			"六菜-98元(建议四人用餐)",
			"八菜-128元(建议六人用餐)" };
	String[] mealPrices = { "68", "98", "128" };
	String[] mealSizes = { "4", "6", "8" };
	/**
	 * Read by showRecommendedCookers, and passed whole, wrapped in a ChefList, to the
	 * recommended-cooker list screen.
	 */
	ArrayList<ChefInfo> recommendedCookers = new ArrayList<ChefInfo>();
	private TextSelectedCallback mealPickerListener = new QuickSinglePickListener(
			this);

	/**
	 * 显示匹配到的推荐厨师头像（最多三位）
	 */
	static void showRecommendedCookers(QuickSingleActivity activity) {
		// Shows the close-reselect button and hides the reselect button. onActivityResult swaps
		// them back after a cooker is picked.
		activity.findViewById(R.id.quick_single_close_reselect_button)
				.setVisibility(View.VISIBLE);
		activity.findViewById(R.id.quick_single_reselect_button)
				.setVisibility(View.GONE);
		LinearLayout imageLayout = (LinearLayout) activity
				.findViewById(R.id.quick_single_cooker_images);
		// Old avatars are removed first, so a repeat call after a new recommendation does not pile
		// up images.
		imageLayout.removeAllViews();
		int count = activity.recommendedCookers.size();
		// Caps the avatars at three. With five cookers, three images are added, while the match
		// text below still reports five.
		if (count > 3) {
			count = 3;
		}
		for (int i = 0; i < count; i++) {
			CustomShapeImageView imageView = new CustomShapeImageView(activity);
			// Each avatar is 60dp square with a 5dp right margin, converted to pixels for the
			// current screen by DensityUtil.dip2px.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					DensityUtil.dip2px(activity, 60.0F),
					DensityUtil.dip2px(activity, 60.0F));
			params.rightMargin = DensityUtil.dip2px(activity, 5.0F);
			imageView.setLayoutParams(params);
			// The default avatar shows until the loader replaces it. The load-failure image is set
			// on the shared ImageLoader instance on every pass.
			imageView.setImageDrawable(activity.getResources().getDrawable(
					R.drawable.cooker_default_avatar));
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			ImageLoader.getInstance(activity).setLoadFailedImage(
					activity.getResources().getDrawable(R.drawable.image_loading));
			ImageLoader.getInstance(activity).display(imageView,
					"http://server.example/"
							+ activity.recommendedCookers.get(i).getChefPhoto());
			imageLayout.addView(imageView);
		}
		((TextView) activity.findViewById(R.id.quick_single_match_text))
				.setText("已经成功为您匹配" + activity.recommendedCookers.size()
						+ "位厨师");
	}

	@Override
	protected final void bindModuleData() {
		titleBar.setTitle("快捷下单");
		setSubmitting(true);
	}

	@Override
	protected final void bindSubViews() {
		foodRow.setVisibility(View.GONE);
		mealRow.setVisibility(View.VISIBLE);
		cookersRow.setVisibility(View.VISIBLE);
	}

	@Override
	protected final void initPriceData() {
		// Only the zero subtraction is applied here; no product fee is set, unlike the
		// fixed-product screens.
		subtractPrice("0");
	}

	@Override
	protected final void loadDefaultData() {
		// Starts from an empty Coupon. The cooker's id and name are added later in
		// onActivityResult.
		order = new Order();
		order.setCoupon(new Coupon());// 初始值
		selectOption(1);
	}

	@Override
	protected final void submit() {
		boolean isPassed = false;
		// The meal choice is checked only after validateOrder passes. The chosen meal text, not a
		// product id, is sent with order type "2".
		if (validateOrder()) {
			if (TextUtils.isEmpty(mealChoiceText.getText().toString().trim())) {
				ToastUtils.showToastOnTopActivity("请选择您要的套餐");
			} else {
				isPassed = true;
			}
			if (isPassed) {
				submitOrder("2", mealChoiceText.getText().toString().trim(), "");
			}
		}
	}

	@Override
	public final void setContentLayout() {
		// Replaces the base layout with the quick-order layout; the ids bound in initViews come
		// from it.
		setContentView(R.layout.single_module_quick);
	}

	@Override
	public final void initViews() {
		// Calls the base initViews first; mealRow is used right after, so it must already be bound
		// by then.
		super.initViews();
		findViewById(R.id.quick_single_close_reselect_button)
				.setOnClickListener(this);
		findViewById(R.id.quick_single_reselect_button)
				.setOnClickListener(this);
		mealRow.setOnClickListener(this);
		mealChoiceText = (TextView) findViewById(R.id.quick_single_meal_price_text);

		cookerImage = (ImageView) findViewById(R.id.quick_single_cooker_image);
		cookerNameText = (TextView) findViewById(R.id.quick_single_cooker_name_text);
		reviewCountText = (TextView) findViewById(R.id.quick_single_cooker_review_text);
		specialtyText = (TextView) findViewById(R.id.quick_single_cooker_specialty_text);
		priceText = (TextView) findViewById(R.id.quick_single_cooker_price_text);
	}

	@Override
	public final void onAddressChanged() {
		// This path checks the reservation time and meal text. requestRecommendation then reads
		// order.getAddress().getAreaId(), so the address must be non-null by this point.
		if (!TextUtils.isEmpty(order.getReservationTime())
				&& !TextUtils.isEmpty(mealChoiceText.getText().toString()
						.trim())) {
			requestRecommendation();
		}
	}

	@Override
	public final void onOrderChanged() {
		// This path checks that the address exists with a non-empty area id and a meal is chosen.
		// The reservation time is passed on as it is.
		Address address = order.getAddress();
		if (null != address && !TextUtils.isEmpty(address.getAreaId())
				&& !TextUtils.isEmpty(mealChoiceText.getText().toString()
						.trim())) {
			requestRecommendation();
		}
	}

	/**
	 * 获取推荐厨师信息
	 */
	public final void requestRecommendation() {
		// The callback gets this activity and a progress message. The request uses the address's
		// area id and the reservation time.
		QuickSingleLoadCallback callback = new QuickSingleLoadCallback(this,
				this, "正在为您推荐厨师...");
		ChefApi.getInstance().recommendChefList(order.getAddress().getAreaId(),
				order.getReservationTime(), callback);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 818 is the request code used when opening the cooker list in onClick. data must carry a
		// ChefInfo under cooker_info.
		if (requestCode == 818 && resultCode == RESULT_OK) {
			ChefInfo cooker = (ChefInfo) data
					.getSerializableExtra("cooker_info");
			ImageLoader.getInstance(this).display(cookerImage,
					"http://server.example/" + cooker.getChefPhoto());
			cookerNameText.setText(cooker.getChefName());
			reviewCountText.setText("(" + cooker.getCommentCount() + "人评价)");
			specialtyText.setText(cooker.getServiceAreaNameList());
			priceText.setText(cooker.getOrderCount());
			findViewById(R.id.quick_single_close_reselect_button).setVisibility(
					View.GONE);
			findViewById(R.id.quick_single_reselect_button).setVisibility(
					View.VISIBLE);
			// Stores the chosen cooker's id and name on the order.
			order.setChefId(cooker.getId());
			order.setChefName(cooker.getChefName());
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		// The base onClick runs first for the shared views; the cases below handle only this
		// screen's buttons and meal row.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.quick_single_close_reselect_button:
		// Both reselect buttons open the same list, passing every recommended cooker wrapped in a
		// ChefList.
		case R.id.quick_single_reselect_button:
			Intent intent = new Intent(this, RecommentCookerInfoActivity.class);
			intent.putExtra("cooker_infos", new ChefList(recommendedCookers));
			startActivityForResult(intent, 818);
			break;
		case R.id.quick_single_module_meal_row:
			// Shows the three mealOptions in a popup anchored on panelView, and the selection goes
			// to mealPickerListener.
			PopupPickerFactory.showArrayPicker(this, panelView, mealOptions,
					mealPickerListener);
			break;
		default:
			break;
		}
	}
}

/*
 * Abstract order form shared by subclasses that fill four hooks. The form collects an address
 * (request 817), a meal time from a date picker, an optional home service (request 819), a coupon
 * and one of three pay options. Prices live in the Order as decimal strings: orderAllFee is the
 * total, and orderRealFee is what is shown and charged after a coupon or other adjustment. A
 * subclass's submit usually runs validateOrder, then submitOrder, and goToPayment routes on
 * payType "1", "2" or "3".
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.api.OrderActions;
import com.daldanor.code.mrfashion.component.ItemSelectedCallback;
import com.daldanor.code.mrfashion.component.PopupPickerFactory;
import com.daldanor.code.mrfashion.component.TextSelectedCallback;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ContactInfo;
import com.daldanor.code.mrfashion.model.Coupon;
import com.daldanor.code.mrfashion.model.Dish;
import com.daldanor.code.mrfashion.model.Address;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.pay.PayLauncher;
import com.daldanor.code.mrfashion.util.PriceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 下单页面
 */
public abstract class SingleModuleActivity extends BaseActivity implements View.OnClickListener {
	protected View panelView;
	protected TextView nameView;
	protected TextView phoneView;

	protected TextView addressView;
	protected TextView mealTimeView;
	private CheckBox invoiceCheckBox;
	protected CheckBox serviceCheckBox;
	protected TextView couponView;
	protected TextView serviceFeeView;
	protected EditText remarkEdit;
	protected TextView totalPriceView;
	private CheckBox option1Box;
	private CheckBox option2Box;
	private CheckBox option3Box;
	protected Button submitButton;

	protected View foodRow;
	protected View mealRow;
	protected View cookersRow;
	/**
	 * Never assigned here. The methods below dereference it without a null check, so a subclass
	 * must set it before any click or activity result arrives.
	 */
	protected Order order;
	protected Coupon selectedCoupon;
	/**
	 * A cache: the server is asked for coupons only while this list is empty.
	 */
	protected List<Coupon> coupons = new ArrayList<Coupon>();
	private boolean submitting = false;

	/**
	 * The service currently applied. Its price is added to orderAllFee when it comes back from
	 * request 819.
	 */
	protected ContactInfo selectedService;
	/**
	 * The previously applied service, kept so its price can be taken off before a new one is
	 * added.
	 */
	protected ContactInfo lastService;

	/**
	 * Index i selects the i-th pay box, and payType becomes i+1 ("1", "2" or "3").
	 */
	private int[] optionIds = new int[] { R.id.pay1, R.id.pay2, R.id.pay3 };

	private CompoundButton.OnCheckedChangeListener payCheckListener = new SingleModulePayListener(this);

	/**
	 * initViews calls these hooks in the order bindModuleData, bindSubViews, loadDefaultData,
	 * initPriceData.
	 */
	protected abstract void loadDefaultData();

	protected abstract void bindModuleData();

	protected abstract void bindSubViews();

	protected abstract void initPriceData();

	/**
	 * 设置布局信息
	 */
	public void setContentLayout() {
		setContentView(R.layout.single_module_order);
	}

	/**
	 * 初始化View
	 */
	public void initViews() {
		// bindModuleData runs before the views below are looked up, so it must not touch those
		// fields; the later hooks run after all base views are bound.
		initTitleBar();
		bindModuleData();
		panelView = findViewById(R.id.main);
		findViewById(R.id.address_layout).setOnClickListener(this);
		addressView = (TextView) findViewById(R.id.address_this);
		findViewById(R.id.meal_time_layout).setOnClickListener(this);
		mealTimeView = (TextView) findViewById(R.id.meal_time);
		invoiceCheckBox = (CheckBox) findViewById(R.id.invoice);
		serviceCheckBox = (CheckBox) findViewById(R.id.choice_home);
		serviceCheckBox.setOnCheckedChangeListener(new SingleModuleServiceToggleListener(this));
		findViewById(R.id.show_service_layout).setOnClickListener(this);
		couponView = (TextView) findViewById(R.id.show_service_params);
		findViewById(R.id.meal_fee_layout).setOnClickListener(this);
		serviceFeeView = (TextView) findViewById(R.id.meal_fee);
		option1Box = (CheckBox) findViewById(R.id.pay1);
		option2Box = (CheckBox) findViewById(R.id.pay2);
		option3Box = (CheckBox) findViewById(R.id.pay3);
		option1Box.setOnCheckedChangeListener(payCheckListener);
		option2Box.setOnCheckedChangeListener(payCheckListener);
		option3Box.setOnCheckedChangeListener(payCheckListener);
		findViewById(R.id.pay1_layout).setOnClickListener(this);
		findViewById(R.id.pay2_layout).setOnClickListener(this);
		findViewById(R.id.pay3_layout).setOnClickListener(this);
		foodRow = findViewById(R.id.layout_food);
		mealRow = findViewById(R.id.quick_single_module_meal_row);
		cookersRow = findViewById(R.id.layout_cookers);
		nameView = (TextView) findViewById(R.id.address_name);
		phoneView = (TextView) findViewById(R.id.address_phone);
		remarkEdit = (EditText) findViewById(R.id.remark);
		totalPriceView = (TextView) findViewById(R.id.final_money);
		submitButton = (Button) findViewById(R.id.booksubmit);
		submitButton.setOnClickListener(this);
		bindSubViews();
		loadDefaultData();
		initPriceData();
	}

	/**
	 * 地址值改变后的回调
	 */
	public void onAddressChanged() {

	}

	public void onOrderChanged() {

	}

	/**
	 * 提交订单
	 */
	protected abstract void submit();

	/**
	 * 提交订单到服务器
	 */
	public final void submitOrder(String orderType, final String productDesc, final String productId) {
		// Builds the server request from the current form state; the callback is given this
		// activity.
		SingleModuleDetailCallback callback = new SingleModuleDetailCallback(this, this, "正在下单...");
		String remark = remarkEdit.getText().toString().trim();
		String isHelpBuy = invoiceCheckBox.isChecked() ? "1" : "0";
		// "1" only when a service has been chosen and its box is still checked; otherwise "0".
		String isHelpWash = (selectedService != null) ? (serviceCheckBox.isChecked() ? "1" : "0") : "0";
		ChefApi api = ChefApi.getInstance();
		api.addOrder(orderType, order, remark, isHelpBuy, isHelpWash, productDesc, productId, selectedService, callback);
	}

	public final void setSubmitting(boolean submitting) {
		this.submitting = submitting;
	}

	/**
	 * 验证订单
	 */
	public final boolean validateOrder() {
		// Checks run in order: address text, meal time text, a service if its box is checked, then
		// payType. The first failure is toasted and returns false.
		if (TextUtils.isEmpty(addressView.getText().toString().trim())) {
			ToastUtils.showToastOnTopActivity("请选择地址");
			return false;
		} else if (TextUtils.isEmpty(mealTimeView.getText().toString().trim())) {
			ToastUtils.showToastOnTopActivity("请选择用餐时间");
			return false;
		} else if (serviceCheckBox.isChecked() && selectedService == null) {
			ToastUtils.showToastOnTopActivity("请选择家政服务类型");
			return false;
		} else if (TextUtils.isEmpty(order.getPayType())) {
			ToastUtils.showToastOnTopActivity("请选择支付方式");
			return false;
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			// 817 matches the address request started from address_layout.
			if (requestCode == 817) {
				// For 817 the result must carry an Address under "common_address".
				Address item = (Address) data.getSerializableExtra("common_address");
				addressView.setText(item.getAreaName() + item.getAddress());
				order.setAddress(item);
				onAddressChanged();
			} else if (requestCode == 819) {
				// A result with no service extra unchecks the service box, so no service is
				// applied.
				if (data == null || data.getSerializableExtra("clear_service_info") == null) {
					serviceCheckBox.setChecked(false);
				} else {
					selectedService = (ContactInfo) data.getSerializableExtra("clear_service_info");
					serviceFeeView.setText("服务费用¥" + PriceUtils.formatPrice(selectedService.getPrice()));
					// Example: orderAllFee is "200", the previous service cost 80 and the new one
					// costs 100. subtractFee gives 120, adding 100 gives 220, and a coupon of 20
					// makes the real fee 200.
					if (lastService != null) {
						subtractFee(lastService.getPrice());
					}
					String price = selectedService.getPrice();
					String orderAllFee = order.getOrderAllFee();
					String countPrice = "";
					// With no total yet, only the fee text and lastService change.
					if (!TextUtils.isEmpty(orderAllFee)) {
						String newPrice = new BigDecimal(order.getOrderAllFee()).add(new BigDecimal(price)).toString();
						order.setOrderAllFee(newPrice);
						countPrice = order.getOrderAllFee();
						if (selectedCoupon != null && !TextUtils.isEmpty(selectedCoupon.getCouponFee())) {
							countPrice = new BigDecimal(order.getOrderAllFee()).subtract(new BigDecimal(selectedCoupon.getCouponFee())).toString();
						}
						order.setOrderRealFee(countPrice);
						totalPriceView.setText(PriceUtils.formatPrice(countPrice));
					}
					lastService = selectedService;
				}
			}
		}
		// The superclass still sees every result, after this handling.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 减去费用
	 */
	protected final void subtractFee(String fee) {
		// Unlike subtractPrice, this lowers orderAllFee itself, then sets the real fee to the new
		// total minus any coupon fee, with no lower bound.
		String orderAllFee = order.getOrderAllFee();
		String countPrice = "";
		if (!TextUtils.isEmpty(orderAllFee)) {
			String newPrice = new BigDecimal(order.getOrderAllFee()).subtract(new BigDecimal(fee)).toString();
			order.setOrderAllFee(newPrice);
			countPrice = order.getOrderAllFee();
			if (selectedCoupon != null && !TextUtils.isEmpty(selectedCoupon.getCouponFee())) {
				countPrice = new BigDecimal(order.getOrderAllFee()).subtract(new BigDecimal(selectedCoupon.getCouponFee())).toString();
			}
			order.setOrderRealFee(countPrice);
			totalPriceView.setText(PriceUtils.formatPrice(countPrice));
		}
	}

	/**
	 * 减去费用
	 */
	protected final void subtractPrice(String price) {
		// orderAllFee is left unchanged, and the real fee is total minus price, raised to 0.01
		// when the result is zero or less. For example, a total of 50 and a price of 60 give -10,
		// which becomes "0.01". With no total, the fee is "0".
		String orderAllFee = order.getOrderAllFee();
		if (!TextUtils.isEmpty(orderAllFee)) {
			String newPrice = new BigDecimal(order.getOrderAllFee()).subtract(new BigDecimal(price)).toString();
			if (Double.valueOf(newPrice) <= 0) {
				newPrice = "0.01";
			}
			order.setOrderRealFee(newPrice);
			totalPriceView.setText(PriceUtils.formatPrice(newPrice));
		} else {
			order.setOrderRealFee("0");
			totalPriceView.setText(PriceUtils.formatPrice("0"));
		}
	}

	/**
	 * 加上费用
	 */
	protected final void addPrice(String price) {
		// The real fee is total plus price with the same 0.01 floor. With no total, the fee is
		// price itself, or "0" when both are empty.
		String orderAllFee = order.getOrderAllFee();
		if (!TextUtils.isEmpty(orderAllFee)) {
			String newPrice = new BigDecimal(order.getOrderAllFee()).add(new BigDecimal(price)).toString();
			if (Double.valueOf(newPrice) <= 0) {
				newPrice = "0.01";
			}
			order.setOrderRealFee(newPrice);
			totalPriceView.setText(PriceUtils.formatPrice(newPrice));
		} else if (!TextUtils.isEmpty(price)) {
			order.setOrderRealFee(price);
			totalPriceView.setText(PriceUtils.formatPrice(price));
		} else {
			order.setOrderRealFee("0");
			totalPriceView.setText(PriceUtils.formatPrice("0"));
		}
	}

	/**
	 * The date picker opened by showPanel reports its choice here.
	 */
	protected TextSelectedCallback popupListener = new SingleModuleSelectListener(this);

	protected void showPanel() {
		// The picker is anchored on the main panel view.
		PopupPickerFactory.showDatePicker(this, panelView, popupListener);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.address_layout:
			startActivityForResult(new Intent(this, UsefulAddressActivity.class), 817);
			break;
		case R.id.meal_time_layout:
			showPanel();
			break;
		case R.id.show_service_layout:
			// Coupons require a total first. They are fetched from the server only while coupons
			// is empty; later taps reuse the list. AppGlobals.currentUser must be set.
			if (TextUtils.isEmpty(order.getOrderAllFee())) {
				ToastUtils.showToastOnTopActivity("请先选择套餐");
			} else {
				String price = order.getOrderAllFee();
				if (coupons.size() > 0) {
					PopupPickerFactory.showListPicker(this, panelView, coupons, couponListener);
				} else {
					CouponCallback callback = new CouponCallback(this, this);
					ChefApi api = ChefApi.getInstance();
					// The current total is sent with the user id so the server can choose coupons
					// for this amount.
					api.getCouponList(AppGlobals.currentUser.getUserId(), price, callback);
				}
			}
			break;
		case R.id.pay1_layout:
			selectOption(0);
			break;
		case R.id.pay2_layout:
			selectOption(1);
			break;
		case R.id.pay3_layout:
			selectOption(2);
			break;
		case R.id.booksubmit:
			submit();
			break;
		}
	}

	/**
	 * Handles a pick from the coupon list shown by showListPicker.
	 */
	ItemSelectedCallback couponListener = new SingleModuleItemListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentLayout is public and can be overridden, and it must run before initViews looks
		// up views.
		setContentLayout();
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	boolean ready = false;

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * 去支付
	 */
	public final void goToPayment() {
		String type = order.getPayType();
		// type must be non-null, which validateOrder ensures by rejecting an empty payType. "3"
		// only confirms the order and opens the order list, and any other value does nothing.
		if (type.equals("1")) {
			PayLauncher.payWithWeChat(this, order);
		} else if (type.equals("2")) {
			PayLauncher.payWithAlipay(this, order);
		} else if ("3".equals(type)) {
			ToastUtils.showToastOnTopActivity("订单提交成功");
			OrderActions.openOrderList(this);
		}
	}

	/**
	 * 供选项监听器调用
	 */
	static void applyOptionSelection(SingleModuleActivity activity, int index) {
		// A static entry point so the pay-option listener can reach the private setter.
		activity.setOptionSelected(index);
	}

	private void setOptionSelected(int index) {
		// Only the other boxes are cleared; the chosen box is checked by selectOption or by the
		// user's own tap.
		for (int i = 0; i < optionIds.length; i++) {
			if (index != i) {
				((CheckBox) findViewById(optionIds[i])).setChecked(false);
			}
		}
		order.setPayType(String.valueOf(index + 1));
	}

	protected final void selectOption(int i) {
		setOptionSelected(i);
		((CheckBox) findViewById(optionIds[i])).setChecked(true);
	}

	protected static String joinNames(List<Dish> dishItems) {
		// Joins the names with commas, so [A, B] becomes "A,B". The list must be non-empty: with
		// no items, sb.length() - 1 is -1 and substring throws.
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < dishItems.size(); i++) {
			sb.append(dishItems.get(i).getName());
			sb.append(",");
		}
		return sb.substring(0, sb.length() - 1);
	}
}

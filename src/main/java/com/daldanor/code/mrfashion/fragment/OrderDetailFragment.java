/*
 * Shows one order's full details, looked up by the id passed through newInstance. If no order is
 * held yet, the order is requested from the server with a progress message and OrderDetailCallback
 * is given this fragment; an order already held in the field is bound straight away. bindOrder
 * fills the dish section by order type, then the chef, extra services, payment method, times,
 * contact, address and prices. It hides the pay section unless the order awaits payment and only
 * then reveals layout_wrapper. onCreateView must run before bindOrder, because bindOrder writes
 * into the views it looks up.
 */
package com.daldanor.code.mrfashion.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.model.Dish;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.model.OrderStatus;
import com.daldanor.code.mrfashion.util.DateUtils;
import com.daldanor.code.mrfashion.util.PriceUtils;

import java.util.List;

public class OrderDetailFragment extends BaseFragment {

	private TextView chefNameView;
	private TextView helpBuyView;
	private TextView helpWashView;
	private TextView payTypeView;
	private TextView reservationTimeView;
	private TextView createTimeView;
	private TextView orderNoView;
	private TextView contactNameView;
	private TextView contactPhoneView;
	private TextView addressView;
	private TextView totalView;
	private TextView discountView;
	private TextView payView;
	private Button actionButton;
	private TextView dishNameView;
	private TextView dishDetailView;
	/**
	 * Null until it is set; onActivityCreated uses it to choose between fetching the order and
	 * binding it.
	 */
	Order order;

	/**
	 * The id travels in the arguments bundle, so it survives when the system re-creates the
	 * fragment.
	 */
	public static OrderDetailFragment newInstance(String id) {
		OrderDetailFragment instance = new OrderDetailFragment();
		Bundle cacheArgs = new Bundle();
		cacheArgs.putString("order_id", id);
		instance.setArguments(cacheArgs);
		return instance;
	}

	final void bindOrder() {
		rootView.findViewById(R.id.layout_dish).setVisibility(View.VISIBLE);
		// For type "1", the name is the item count plus a suffix and the detail line is every dish
		// name joined by commas.
		if ("1".equals(order.getOrderType())) {
			String name = order.getAllCount() + "菜";
			dishNameView.setText(name);
			List<Dish> details = order.getOrderDetails();
			if (details != null && details.size() > 0) {
				StringBuffer textBuffer = new StringBuffer();
				for (int i = 0; i < details.size(); i++) {
					textBuffer.append(details.get(i).getName()).append(",");
				}
				// Drops the trailing comma, so dishes A and B build "A,B," and show "A,B". With
				// null or empty details the text is left unchanged.
				dishDetailView.setText(textBuffer.substring(0,
						textBuffer.length() - 1));
			}
		} else if ("2".equals(order.getOrderType())) {
			dishNameView.setText(order.getQuickDescribe());
			dishDetailView.setVisibility(View.GONE);
		} else if ("3".equals(order.getOrderType())
				|| "4".equals(order.getOrderType())) {
			// Types "3" and "4" show only the first dish, and with no details the whole dish
			// section is hidden. Any other type leaves the section visible with its text
			// unchanged.
			List<Dish> details = order.getOrderDetails();
			if (details != null && details.size() > 0) {
				dishNameView.setText(details.get(0).getName());
				dishDetailView.setText(details.get(0).getDescription());
			} else {
				rootView.findViewById(R.id.layout_dish).setVisibility(
						View.GONE);
			}
		}
		String chef = TextUtils.isEmpty(order.getChefName()) ? "" : order
				.getChefName();
		// The literal text "null" from the server is treated the same as an empty name.
		chef = "null".equals(chef) ? "" : chef;
		chefNameView.setText(chef);
		helpBuyView.setText(order.isHelpBuy() ? "是" : "否");
		helpWashView.setText(order.isHelpWash() ? "是" : "否");
		String payType = order.getPayType();
		// "1" and "2" map to the two online payment labels; any other value, including null, shows
		// the offline label.
		payTypeView
				.setText("1".equals(payType) ? "微信支付"
						: ("2".equals(payType) ? "支付宝支付"
								: "线下支付"));
		reservationTimeView.setText(DateUtils.withCurrentYear(order
				.getReservationTime()));
		createTimeView.setText(DateUtils.formatTimestamp(order.getCreateTime(),
				"yyyy-MM-dd HH:mm"));
		orderNoView.setText(order.getOrderNo());
		contactNameView.setText(order.getRealName());
		contactPhoneView.setText(order.getMobile());
		// getAddress() and getCoupon() must not be null here. City, area and address are joined
		// with no separator.
		addressView.setText(order.getAddress().getCityName()
				+ order.getAddress().getAreaName()
				+ order.getAddress().getAddress());
		totalView.setText("¥" + PriceUtils.formatPrice(order.getOrderAllFee()));
		discountView.setText("-¥"
				+ PriceUtils.formatPrice(order.getCoupon().getCouponFee()));
		payView.setText("¥"
				+ PriceUtils.formatPrice(order.getOrderRealFee()));
		OrderStatus status = order.getStatus();
		// The pay section stays visible only while the status is STATE_WAITINGFOR_PAY.
		if (OrderStatus.STATE_WAITINGFOR_PAY != status) {
			rootView.findViewById(R.id.layout_pay).setVisibility(View.GONE);
		}
		// The content wrapper is made visible only after every field has been filled.
		rootView.findViewById(R.id.layout_wrapper).setVisibility(View.VISIBLE);
	}

	@Override
	public void onActivityCreated(Bundle state) {
		super.onActivityCreated(state);
		// getArguments() must be non-null, so this fragment has to be created through newInstance.
		String id = getArguments().getString("order_id");
		if (order == null) {
			OrderDetailCallback callback = new OrderDetailCallback(
					this, getActivity(), "正在获取详情...");
			ChefApi.getInstance().getOrderDetails(id, callback);
		} else {
			bindOrder();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order_detail, null);
		chefNameView = (TextView) rootView.findViewById(R.id.text_chef_name);
		// Each field is bound to the id shown here whatever its name, and bindOrder depends on
		// these exact pairings, so a change to a layout id must be made here too.
		helpBuyView = (TextView) rootView
				.findViewById(R.id.text_fapiao_header);
		helpWashView = (TextView) rootView.findViewById(R.id.text_witness);
		payTypeView = (TextView) rootView.findViewById(R.id.text_pay_type);
		reservationTimeView = (TextView) rootView
				.findViewById(R.id.text_reserve_amount);
		createTimeView = (TextView) rootView
				.findViewById(R.id.text_reserve_time);
		orderNoView = (TextView) rootView.findViewById(R.id.text_order_no);
		contactNameView = (TextView) rootView
				.findViewById(R.id.text_user_name);
		contactPhoneView = (TextView) rootView
				.findViewById(R.id.text_user_phone);
		addressView = (TextView) rootView.findViewById(R.id.text_address);
		totalView = (TextView) rootView.findViewById(R.id.text_order_total);
		discountView = (TextView) rootView
				.findViewById(R.id.text_order_discount);
		payView = (TextView) rootView.findViewById(R.id.text_order_pay);
		dishNameView = (TextView) rootView.findViewById(R.id.text_dish_name);
		dishDetailView = (TextView) rootView.findViewById(R.id.text_food_list);
		actionButton = (Button) rootView.findViewById(R.id.btn_pay);
		// Clicks on the pay button go to OrderDetailClickListener, which holds this fragment.
		actionButton.setOnClickListener(new OrderDetailClickListener(this));
		return rootView;
	}

}

/*
 * Order submission for one custom product, built on the SingleModuleActivity hooks.
 * loadDefaultData reads the product id, description and total fee from the intent into a fresh
 * Order with an empty Coupon and a count of 1. submit sends order type "4" once validateOrder
 * passes.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.model.Coupon;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.util.PriceUtils;

/**
 * @Title: PrivateOrderActivity.java
 * @Description: 私人定制
 */
public class PrivateOrderActivity extends SingleModuleActivity {

	private String productId, productDesc;

	@Override
	protected final void bindModuleData() {
		titleBar.setTitle("提交订单");
		setSubmitting(false);
	}

	@Override
	protected final void bindSubViews() {
		foodRow.setVisibility(View.VISIBLE);
		cookersRow.setVisibility(View.GONE);
		mealRow.setVisibility(View.GONE);
		findViewById(R.id.single_module_desc_row).setVisibility(View.GONE);
	}

	@Override
	protected final void initPriceData() {
		// Reads productDesc and order, so it must run after loadDefaultData has set both. The
		// description goes into phoneView and the label plus the formatted fee into nameView.
		subtractPrice("0");
		phoneView.setText(productDesc);
		nameView.setText("私人定制" + " / "
				+ PriceUtils.formatPrice(order.getOrderAllFee()));
	}

	@Override
	protected final void loadDefaultData() {
		productId = getIntent().getStringExtra("product_id");
		productDesc = getIntent().getStringExtra("product_desc");
		String orderAllFee = getIntent().getStringExtra("orderAllFee");
		order = new Order();
		order.setCoupon(new Coupon());// 初始值
		order.setOrderAllFee(orderAllFee);
		order.setAllCount("1");
		initPriceData();
		selectOption(1);
	}

	@Override
	protected final void submit() {
		if (validateOrder()) {
			submitOrder("4", productDesc, productId);
		}
	}
}

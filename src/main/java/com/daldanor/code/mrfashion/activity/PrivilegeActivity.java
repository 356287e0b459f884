/*
 * Order submission for one special-price product, using the SingleModuleActivity hooks.
 * loadDefaultData fills a fresh Order from the intent's fee with an empty Coupon and a count of 1,
 * then shows the product. submit sends order type "3" after validateOrder passes.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

import com.daldanor.code.mrfashion.model.Coupon;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.util.PriceUtils;

/**
 * @Title: PrivilegeActivity.java
 * @Description: 特价专享
 */
public class PrivilegeActivity extends SingleModuleActivity {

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
	}

	@Override
	protected final void initPriceData() {
		// Depends on productDesc and order, which loadDefaultData sets just before calling this.
		// phoneView shows the description and nameView shows the label with the formatted fee.
		subtractPrice("0");
		phoneView.setText(productDesc);
		nameView.setText("饭神特卖" + " / "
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
			submitOrder("3", productDesc, productId);
		}
	}
}

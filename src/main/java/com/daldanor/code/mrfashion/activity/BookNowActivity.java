/*
 * Order-submission screen for an Order passed in as the "order" extra. It fills the hooks of
 * SingleModuleActivity. Only the food row is shown, and the coupon and discount start cleared. The
 * ordered dishes, or the first menu's dishes, are listed with the total fee. Opening the panel
 * fetches tomorrow's reservation times. Submitting sends "1" and two empty strings, but only after
 * validateOrder passes.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.model.Coupon;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.util.DateUtils;
import com.daldanor.code.mrfashion.util.PriceUtils;

public class BookNowActivity extends SingleModuleActivity implements View.OnClickListener {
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
	protected final void loadDefaultData() {
		// The "order" extra must be present. A fresh Coupon replaces any coupon it carried, and
		// subtractPrice("0") starts the screen with no deduction.
		order = (Order) getIntent().getSerializableExtra("order");
		order.setCoupon(new Coupon());

		selectOption(1);

		initPriceData();

		subtractPrice("0");
	}

	@Override
	protected final void submit() {
		if (validateOrder()) {
			submitOrder("1", "", "");
		}
	}

	@Override
	protected final void showPanel() {
		String date = DateUtils.getTomorrowMonthDay();
		String chefId = order.getChefId();
		// Reservation times are requested for tomorrow, the date the picker starts on.
		ChefApi.getInstance().getReservationTime(date, chefId, new BookNowCallback(this));
	}

	@Override
	protected final void initPriceData() {

		// When there are no single dishes, the first menu supplies the dish names, the count and
		// its id as the label, so getMenus must then be non-empty. For example, three single
		// dishes set allCount to "3".
		if (order.getDishes().size() > 0) {
			phoneView.setText(joinNames(order.getDishes()));
			nameView.setText("拿手菜" + " / " + PriceUtils.formatPrice(order.getOrderAllFee()));
			order.setAllCount(String.valueOf(order.getDishes().size()));
		} else {
			phoneView.setText(joinNames(order.getMenus().get(0).getDishes()));
			nameView.setText(order.getMenus().get(0).getId() + " / " + PriceUtils.formatPrice(order.getOrderAllFee()));
			order.setAllCount(String.valueOf(order.getMenus().get(0).getDishes().size()));
		}
	}
}

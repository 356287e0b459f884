/*
 * Coupon screen. On creation it requests the current user's coupons through ChefApi with a
 * MineCouponListCallback and shows the coupons list in a ListView via CouponAdapter. An
 * exchange-code field and button handle redeeming. redeemCoupon sends the trimmed code with
 * ChefApi.exchangeCoupon, and the static checkExchangeCode rejects an empty code with a toast.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.CouponAdapter;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Coupon;

import java.util.ArrayList;
import java.util.List;

public class MineCouponActivity extends BaseActivity {

	private ListView couponList;
	CouponAdapter couponAdapter;
	List<Coupon> coupons = new ArrayList<Coupon>();
	EditText exchangeCodeInput;
	private Button exchangeButton;

	/**
	 * 校验是否已输入兑换码
	 */
	static boolean checkExchangeCode(MineCouponActivity activity) {
		boolean isPassed;
		// The text is trimmed first, so whitespace-only input counts as empty and returns false.
		if (TextUtils.isEmpty(activity.exchangeCodeInput.getText().toString().trim())) {
			ToastUtils.showToastOnTopActivity("请输入兑换码");
			isPassed = false;
		} else {
			isPassed = true;
		}
		return isPassed;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mine_coupon);
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.mine_coupon));
		couponList = (ListView) findViewById(R.id.mine_coupon_list);
		couponAdapter = new CouponAdapter(coupons);
		couponList.setAdapter(couponAdapter);
		exchangeCodeInput = (EditText) findViewById(R.id.exchange_code_input);
		exchangeButton = (Button) findViewById(R.id.exchange_button);
		exchangeButton.setOnClickListener(new MineCouponClickListener(this));
		MineCouponListCallback callback = new MineCouponListCallback(this, this);
		// Assumes AppGlobals.currentUser is set, since getUserId is called on it directly. The
		// second argument is passed as an empty string.
		ChefApi.getInstance().getCouponList(
				AppGlobals.currentUser.getUserId(), "", callback);
	}

	/**
	 * 兑换优惠券
	 */
	public final void redeemCoupon() {
		// Does no empty check of its own; checkExchangeCode is the separate check for that.
		MineCouponAddCallback callback = new MineCouponAddCallback(this, this);
		String exchangeCode = exchangeCodeInput.getText().toString().trim();
		ChefApi.getInstance().exchangeCoupon(
				AppGlobals.currentUser.getUserId(), exchangeCode, callback);
	}
}

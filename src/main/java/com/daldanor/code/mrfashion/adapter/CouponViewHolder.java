package com.daldanor.code.mrfashion.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * Caches a coupon row's views so CouponAdapter looks them up only when the row is first inflated;
 * owner links back to that adapter.
 */
final class CouponViewHolder {
	public TextView titleView;
	public TextView codeView;
	public TextView subtitleView;
	public TextView validityView;
	public TextView stateView;
	public View background;
	
	final CouponAdapter owner;
	
	CouponViewHolder(CouponAdapter adapter) {
		owner = adapter;
	}
}

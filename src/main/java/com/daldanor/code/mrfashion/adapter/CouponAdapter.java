/*
 * Shows coupons in a list, one card per coupon with its fee, name, end date, status label and an
 * alternating colour scheme. getView reuses recycled rows through a CouponViewHolder kept in the
 * view's tag. It then refills the fields from the coupon at that position.
 */
package com.daldanor.code.mrfashion.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.util.DateUtils;
import com.daldanor.code.mrfashion.model.Coupon;

import java.util.List;

public final class CouponAdapter extends BaseAdapter {

	List<Coupon> items;

	public CouponAdapter(List<Coupon> objects) {
		this.items = objects;
	}

	private Coupon getItemAt(int position) {
		return items.get(position);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public final long getItemId(int position) {
		// Position doubles as id, so ids follow list order rather than the coupon itself.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		CouponViewHolder holder;

		// With no recycled row, the card is inflated and its views are looked up once and kept in
		// the holder.
		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.view_coupon_item, null);
			holder = new CouponViewHolder(this);
			holder.titleView = (TextView) view
					.findViewById(R.id.coupon_name);
			holder.codeView = (TextView) view.findViewById(R.id.coupon_code);
			holder.subtitleView = (TextView) view
					.findViewById(R.id.coupon_desc);
			holder.validityView = (TextView) view
					.findViewById(R.id.coupon_validity);
			holder.stateView = (TextView) view.findViewById(R.id.coupon_state);
			holder.background = view.findViewById(R.id.coupon_background);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (CouponViewHolder) view.getTag();
		}

		Coupon item = getItemAt(position);
		holder.titleView.setText(item.getCouponFee());
		holder.codeView.setText(item.getCouponName());
		// The end time goes through DateUtils.formatTimestamp with a year-month-day pattern and is
		// appended directly after the label with no separator.
		holder.validityView.setText("有效期"
				+ DateUtils.formatTimestamp(item.getEffectiveEndTime(),
						"yyyy-MM-dd"));
		/**
		 * 后台定义未兑换 1 未使用 2 已使用３ 过期４
		 */
		String state = item.getCouponStatus();
		// Calling equals on the literal means a null status never throws. A null status, or any
		// code outside 1 to 4, falls through every test to an empty label.
		holder.stateView.setText("1".equals(state) ? "未兑换"
				: "2".equals(state) ? "未使用"
						: "3".equals(state) ? "已使用" : "4".equals(state) ? "已过期"
								: "");

		// Odd positions, meaning the second, fourth and later rows, get orange text and the red
		// label background. For example, position 3 gives 3 % 2 == 1. Even rows get the layout's
		// colours back, since a recycled row may come from an odd position.
		Resources res = parent.getContext().getResources();
		if (position % 2 == 1) {
			holder.titleView.setTextColor(res.getColor(R.color.theme_orange));
			holder.subtitleView.setTextColor(res.getColor(R.color.theme_orange));
			holder.background.setBackgroundResource(R.drawable.label_red_bg);
		} else {
			holder.titleView.setTextColor(res.getColor(R.color.text_main));
			holder.subtitleView.setTextColor(res.getColor(R.color.text_main));
			// Even rows set an opaque white background colour, replacing the red drawable that a
			// recycled odd row may carry.
			holder.background.setBackgroundColor(0xFFFFFFFF);
		}

		return view;
	}
}

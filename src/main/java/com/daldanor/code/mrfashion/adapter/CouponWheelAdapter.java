/*
 * Fills a wheel widget with coupon labels, each made of the coupon fee formatted by PriceUtils
 * plus a coupon suffix, drawn in sans-serif on a white background. The item list and context come
 * from ListWheelAdapter.
 */
package com.daldanor.code.mrfashion.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldanor.code.mrfashion.model.Coupon;
import com.daldanor.code.mrfashion.util.PriceUtils;

import java.util.List;

public final class CouponWheelAdapter  extends ListWheelAdapter<Coupon> {

    public CouponWheelAdapter(Context context, List<Coupon> items) {
        super(context, items);
    }

    @Override
    public View getItem(int index, View cachedView, ViewGroup parent) {
        return super.getItem(index, cachedView, parent);
    }

    @Override
    protected CharSequence getItemText(int index) {
    	String text = "";
    	// An index outside the list yields an empty label instead of throwing, e.g. index 3 on a
    	// list of three coupons gives "".
    	if (index >= 0 && index < items.size()) {
			Coupon item = items.get(index);
			text = PriceUtils.formatPrice(item.getCouponFee()) + "优惠券";
    	}
        return text;
    }

    @Override
    protected void configureTextView(TextView textView) {
        super.configureTextView(textView);
        textView.setTypeface(Typeface.SANS_SERIF);
        textView.setBackgroundColor(context.getResources().getColor(android.R.color.white));
    }
}

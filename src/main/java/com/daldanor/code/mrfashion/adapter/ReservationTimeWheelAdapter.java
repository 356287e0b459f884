/*
 * Shows reservation time slots on a wheel, one interval string per slot, in sans-serif on a white
 * background.
 */
package com.daldanor.code.mrfashion.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daldanor.code.mrfashion.model.ReservationTime;

import java.util.List;

public final class ReservationTimeWheelAdapter extends ListWheelAdapter<ReservationTime> {

	public ReservationTimeWheelAdapter(Context context, List<ReservationTime> objects) {
		super(context, objects);
	}

	@Override
	public final View getItem(int index, View cachedView, ViewGroup parent) {
		return super.getItem(index, cachedView, parent);
	}

	@Override
	protected final CharSequence getItemText(int index) {
		CharSequence result;
		// Unlike the base class, an out-of-range index gives an empty string rather than null.
		if (index >= 0 && index < items.size()) {
			ReservationTime time = items.get(index);
			result = time.getReservationInterval();
		} else {
			result = "";
		}
		return result;
	}

	@Override
	protected final void configureTextView(TextView view) {
		// The base styling is applied first, so the typeface and background set here override it.
		super.configureTextView(view);
		view.setTypeface(Typeface.SANS_SERIF);
		view.setBackgroundColor(context.getResources().getColor(android.R.color.white));
	}
}

package com.daldanor.code.mrfashion.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StringWheelAdapter extends kankan.wheel.widget.a.c<String> {

	/**
	 * Index of the most recently requested item view, or 0 before any has been built.
	 */
	int currentIndex;
	int defaultIndex;

	/**
	 * startIndex is stored as defaultIndex without any range check.
	 */
	public StringWheelAdapter(Context context, String[] items, int startIndex) {
		super(context, items);
		defaultIndex = startIndex;
		b();
	}

	@Override
	public View a(int index, View cachedView, ViewGroup parent) {
		currentIndex = index;
		return super.a(index, cachedView, parent);
	}

	@Override
	protected void a(TextView textView) {
		super.a(textView);
		textView.setTypeface(Typeface.SANS_SERIF);
		textView.setBackgroundColor(c.getResources().getColor(
				android.R.color.white));
	}
}

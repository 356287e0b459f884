/*
 * Fills a wheel widget with labels from a String array, drawn in sans-serif on a white background,
 * and keeps the start index it was given along with the index of the last item view built.
 */
package com.daldanor.code.mrfashion.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class StringWheelAdapter extends kankan.wheel.widget.adapters.ArrayWheelAdapter<String> {

	int currentIndex;
	int defaultIndex;

	public StringWheelAdapter(Context context, String[] items, int startIndex) {
		super(context, items);
		defaultIndex = startIndex;
		setSmallTextSize();
	}

	@Override
	public View getItem(int index, View cachedView, ViewGroup parent) {
		// Records the index of the most recently requested item view.
		currentIndex = index;
		return super.getItem(index, cachedView, parent);
	}

	@Override
	protected void configureTextView(TextView textView) {
		super.configureTextView(textView);
		textView.setTypeface(Typeface.SANS_SERIF);
		textView.setBackgroundColor(context.getResources().getColor(
				android.R.color.white));
	}
}

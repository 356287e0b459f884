/*
 * Keeps the child views of one review row. ReviewAdapter.getView fills it once per inflated row
 * and stores it as the row's tag.
 */
package com.daldanor.code.mrfashion.model;

import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

final class ViewHolder {
	public LinearLayout imageContainer;
	public TextView userNameView;
	public RatingBar ratingBar;
	public TextView contentView;
	public TextView timeView;

	final ReviewAdapter adapter;

	ViewHolder(final ReviewAdapter adapter) {
		this.adapter = adapter;
	}
}

/*
 * Holds references to one row's image, checkbox, container, title and subtitle views, plus the
 * MultiSelectAdapter that created the holder.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class ChildImageViewHolder {

	public ImageView image;
	public CheckBox checkBox;
	public View container;
	public TextView titleView;
	public TextView subtitleView;

	final MultiSelectAdapter owner;

	ChildImageViewHolder(MultiSelectAdapter parent) {
		owner = parent;
	}
}

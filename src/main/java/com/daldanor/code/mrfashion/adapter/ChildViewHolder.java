/*
 * Caches the views of one dish row for GroupedListAdapter, which stores it in the row's tag and
 * refills it on each getChildView call.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class ChildViewHolder {
	
	public ImageView image;
	public TextView nameView;
	public TextView priceView;
	public CheckBox checkBox;
	public View container;
	
	final GroupedListAdapter owner;
	
	ChildViewHolder(GroupedListAdapter parent) {
		owner = parent;
	}
}

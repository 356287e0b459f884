/*
 * Caches a category header row's title, count and checkbox views for GroupedListAdapter's
 * getGroupView.
 */
package com.daldanor.code.mrfashion.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

final class GroupViewHolder {
	
	public TextView titleView;
	public TextView countView;
	public CheckBox checkBox;
	
	final GroupedListAdapter owner;
	
	GroupViewHolder(GroupedListAdapter parent) {
		owner = parent;
	}
}

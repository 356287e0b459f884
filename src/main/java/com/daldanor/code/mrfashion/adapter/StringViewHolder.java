/*
 * Keeps the TextView that StringListAdapter fills for a recycled row.
 */
package com.daldanor.code.mrfashion.adapter;

import android.widget.TextView;

final class StringViewHolder {
	
	final StringListAdapter owner;
	public TextView textView;
	
	StringViewHolder(StringListAdapter adapter) {
		owner = adapter;
	}
}

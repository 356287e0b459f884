/*
 * Keeps the TextView that TextItemAdapter fills with an area name.
 */
package com.daldanor.code.mrfashion.adapter;

import android.widget.TextView;

final class TextViewHolder {

	final TextItemAdapter owner;
	public TextView textView;

	TextViewHolder(final TextItemAdapter adapter) {
		owner = adapter;
	}
}

package com.daldanor.code.mrfashion.adapter;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Caches a city row's text and checkbox views for SingleChoiceAdapter to refill on reuse.
 */
final class SingleChoiceViewHolder {
	
	public TextView textView;
	public CheckBox checkBox;
	
	final SingleChoiceAdapter owner;
	
	SingleChoiceViewHolder(SingleChoiceAdapter adapter) {
		owner = adapter;
	}
}

package com.daldanor.code.mrfashion.adapter;

import android.widget.TextView;

/**
 * Caches a notice row's title and time views for NoticeAdapter's reuse of recycled rows.
 */
final class NoticeViewHolder {
	
	public TextView titleView;
	public TextView timeView;
	
	final NoticeAdapter owner;
	
	NoticeViewHolder(NoticeAdapter adapter) {
		owner = adapter;
	}
}

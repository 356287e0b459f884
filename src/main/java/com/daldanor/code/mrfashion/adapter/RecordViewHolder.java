/*
 * Holds a record row's title and action button, found once when RecordAdapter inflates the cell.
 */
package com.daldanor.code.mrfashion.adapter;

import android.widget.Button;
import android.widget.TextView;

final class RecordViewHolder {

	final RecordAdapter adapter;
	public Button actionButton;
	public TextView titleView;

	RecordViewHolder(RecordAdapter recordAdapter) {
		super();
		adapter = recordAdapter;
	}
}

/*
 * Forwards a tap on a record row's button to RecordAdapter's click listener, passing only the row
 * position, and does nothing when no listener is set.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.MenuGroup;

final class RecordClickListener implements View.OnClickListener {

	final RecordAdapter adapter;
	private final MenuGroup menuGroup;
	private final int position;

	RecordClickListener(RecordAdapter recordAdapter, MenuGroup menuGroup,
			int position) {
		super();
		this.adapter = recordAdapter;
		this.menuGroup = menuGroup;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.clickListener != null) {
			adapter.clickListener.onPositionClick(position);
		}
	}
}

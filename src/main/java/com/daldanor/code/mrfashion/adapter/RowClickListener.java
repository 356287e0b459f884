/*
 * Set on each dish row's container by MultiSelectAdapter, it hands that row's dish to the
 * adapter's like listener when tapped, does nothing if none is set and leaves the checked states
 * untouched.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.Dish;

final class RowClickListener implements View.OnClickListener {

	final MultiSelectAdapter adapter;
	private final Dish item;
	private final int position;

	RowClickListener(MultiSelectAdapter multiSelectAdapter, Dish item,
			int position) {
		super();
		this.adapter = multiSelectAdapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.likeListener != null) {
			adapter.likeListener.onLike(this.item);
		}
	}

}

package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.Dish;

/**
 * Forwards the tapped dish to the adapter's like listener, read at click time; with no listener,
 * a tap has no effect.
 */
final class ChildClickListener implements View.OnClickListener {

	final GroupedListAdapter adapter;
	private final Dish child;
	private final int childPosition;

	ChildClickListener(final GroupedListAdapter adapter, final Dish dish,
			final int position) {
		this.adapter = adapter;
		child = dish;
		childPosition = position;
	}

	@Override
	public final void onClick(View view) {
		if (adapter.likeListener != null) {
			adapter.likeListener.onLike(child);
		}
	}
}

/*
 * Lays out the status area from the given view's width, which Android reports as zero until that
 * view is laid out, so this runs after layout. It positions and shows the arrow cursor, then finds
 * and shows the operation list and attaches a NoticeAdapter over the statuses.
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.NoticeAdapter;

final class OrderStatusLayoutTask implements Runnable {
	OrderStatusLayoutTask(OrderStatusFragment fragment, View view,
			View parent) {
		this.statusFragment = fragment;
		this.view = view;
		this.parentView = parent;
	}

	final OrderStatusFragment statusFragment;

	private final View view;

	private final View parentView;

	@Override
	public void run() {
		int width = view.getWidth();
		View cursor = parentView.findViewById(R.id.arrow_cursor);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cursor.getLayoutParams();
		// The cursor's left margin is half the view's width. For example, a 300 px wide view gives
		// a 150 px margin.
		params.leftMargin = width / 2;
		cursor.setLayoutParams(params);
		cursor.setVisibility(View.VISIBLE);
		statusFragment.statusList = (ListView) parentView
				.findViewById(R.id.order_operation_list);
		statusFragment.statusList.setVisibility(View.VISIBLE);
		// OrderStatusCallback later refreshes this adapter after it refills the statuses.
		statusFragment.statusAdapter = new NoticeAdapter(statusFragment.statuses);
		statusFragment.statusList.setAdapter(statusFragment.statusAdapter);
	}
}

/*
 * Stand-in for SwipeMenuListView: a ListView whose rows carry the menu that the SwipeMenuCreator
 * (setMenuCreator) builds. A swipe to the left over a row opens its menu beside the row, a swipe
 * to the right closes it; a tap on a menu item calls the OnMenuItemClickListener
 * (setOnMenuItemClickListener) with the row's adapter position and the item's index.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class SwipeMenuListView extends ListView {
	private SwipeMenuCreator creator;
	private OnMenuItemClickListener listener;
	private int openPosition = INVALID_POSITION;

	private final int touchSlop;
	private float downX;
	private float downY;
	private int downPosition;
	private boolean swiping;

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator creator) {
		this.creator = creator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
	}

	void setOpenPosition(int position) {
		openPosition = position;
		invalidateViews();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return swipe(event) || super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!swipe(event)) {
			return super.onTouchEvent(event);
		}
		// The list itself sees the gesture end, so no row is clicked by it.
		MotionEvent cancel = MotionEvent.obtain(event);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		super.onTouchEvent(cancel);
		cancel.recycle();
		return true;
	}

	private boolean swipe(MotionEvent event) {
		float dx = event.getX() - downX;
		float dy = event.getY() - downY;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			downPosition = pointToPosition((int) downX, (int) downY) - getHeaderViewsCount();
			swiping = false;
			return false;
		case MotionEvent.ACTION_MOVE:
			if (!swiping && downPosition >= 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
				swiping = true;
				if (dx < 0) {
					setOpenPosition(downPosition);
				} else if (downPosition == openPosition) {
					setOpenPosition(INVALID_POSITION);
				}
			}
			return swiping;
		default:
			boolean ended = swiping;
			swiping = false;
			return ended;
		}
	}

	/**
	 * Wraps each row of the given adapter with its menu: the row, then the menu's items side by
	 * side, shown only on the open row.
	 */
	private final class MenuAdapter implements ListAdapter {
		private final ListAdapter adapter;

		MenuAdapter(ListAdapter adapter) {
			this.adapter = adapter;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			LinearLayout row = (LinearLayout) convertView;
			View content = adapter.getView(position, row == null ? null : row.getChildAt(0), parent);
			if (row == null) {
				row = new LinearLayout(getContext());
				row.setOrientation(LinearLayout.HORIZONTAL);
				row.addView(content, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
				row.addView(createMenu(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.MATCH_PARENT));
			} else if (row.getChildAt(0) != content) {
				row.removeViewAt(0);
				row.addView(content, 0, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			}
			LinearLayout menu = (LinearLayout) row.getChildAt(1);
			menu.setTag(position);
			menu.setVisibility(position == openPosition ? VISIBLE : GONE);
			return row;
		}

		private LinearLayout createMenu() {
			final LinearLayout menuView = new LinearLayout(getContext());
			SwipeMenu menu = new SwipeMenu();
			if (creator != null) {
				creator.create(menu);
			}
			for (int i = 0; i < menu.items.size(); i++) {
				SwipeMenuItem item = menu.items.get(i);
				TextView view = new TextView(getContext());
				view.setGravity(Gravity.CENTER);
				view.setText(item.title);
				if (item.titleSize > 0) {
					view.setTextSize(item.titleSize);
				}
				if (item.titleColor != 0) {
					view.setTextColor(item.titleColor);
				}
				view.setBackground(item.background);
				final int index = i;
				view.setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						if (listener == null || !listener.onMenuItemClick((Integer) menuView.getTag(), index)) {
							setOpenPosition(INVALID_POSITION);
						}
					}
				});
				menuView.addView(view, new LinearLayout.LayoutParams(item.width, LinearLayout.LayoutParams.MATCH_PARENT));
			}
			return menuView;
		}

		public boolean areAllItemsEnabled() {
			return adapter.areAllItemsEnabled();
		}

		public boolean isEnabled(int position) {
			return adapter.isEnabled(position);
		}

		public void registerDataSetObserver(DataSetObserver observer) {
			adapter.registerDataSetObserver(observer);
		}

		public void unregisterDataSetObserver(DataSetObserver observer) {
			adapter.unregisterDataSetObserver(observer);
		}

		public int getCount() {
			return adapter.getCount();
		}

		public Object getItem(int position) {
			return adapter.getItem(position);
		}

		public long getItemId(int position) {
			return adapter.getItemId(position);
		}

		public boolean hasStableIds() {
			return adapter.hasStableIds();
		}

		public int getItemViewType(int position) {
			return adapter.getItemViewType(position);
		}

		public int getViewTypeCount() {
			return adapter.getViewTypeCount();
		}

		public boolean isEmpty() {
			return adapter.isEmpty();
		}
	}
}

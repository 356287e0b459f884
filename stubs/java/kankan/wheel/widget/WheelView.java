/*
 * Stand-in for android-wheel's WheelView: setViewAdapter(adapter) sets the adapter,
 * setCurrentItem(int) the current item, getCurrentItem() reads it, addChangingListener(listener)
 * adds a change listener, told each time the current item changes. It shows the item before, the
 * current item and the item after; a tap on the one before or after makes it current.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelAdapter;

public class WheelView extends LinearLayout {
	private AbstractWheelAdapter adapter;
	private int current;
	private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
	private final FrameLayout[] places = new FrameLayout[3];

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		for (int i = 0; i < places.length; i++) {
			places[i] = new FrameLayout(context);
			final int step = i - 1;
			if (step != 0) {
				places[i].setAlpha(0.4f);
				places[i].setOnClickListener(new OnClickListener() {
					public void onClick(View v) {
						setCurrentItem(current + step);
					}
				});
			}
			addView(places[i], new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	public void setViewAdapter(AbstractWheelAdapter adapter) {
		this.adapter = adapter;
		show();
	}

	public void setCurrentItem(int index) {
		if (adapter == null || adapter.getItemsCount() == 0) {
			return;
		}
		index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
		if (index != current) {
			current = index;
			show();
			for (OnWheelChangedListener listener : listeners) {
				listener.onChanged(index);
			}
		}
	}

	/**
	 * The code calls this after setting the current item; what it set was folded away, so it
	 * changes nothing here.
	 */
	public void a() {
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		listeners.add(listener);
	}

	public int getCurrentItem() {
		return current;
	}

	private void show() {
		for (int i = 0; i < places.length; i++) {
			int index = current + i - 1;
			places[i].removeAllViews();
			View view = null;
			if (adapter != null) {
				view = index >= 0 && index < adapter.getItemsCount() ? adapter.getItem(index, null, places[i]) : adapter.getEmptyItem(null, places[i]);
			}
			if (view != null) {
				places[i].addView(view, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			}
		}
	}
}

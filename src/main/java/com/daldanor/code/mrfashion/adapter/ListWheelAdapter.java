/*
 * Supplies wheel text for a list of any type: CharSequence items are shown as they are, and others
 * through toString.
 */
package com.daldanor.code.mrfashion.adapter;

import android.content.Context;

import java.util.List;

public class ListWheelAdapter<T>
extends kankan.wheel.widget.adapters.AbstractWheelTextAdapter {

	List<T> items;

	public ListWheelAdapter(Context context, List<T> objects) {
		super(context);
		setSmallTextSize();
		this.items = objects;
	}

	@Override
	public final int getItemsCount() {
		return items.size();
	}

	@Override
	protected CharSequence getItemText(int index) {
		CharSequence result = null;
		// An out-of-range index gives null instead of throwing.
		if (index >= 0 && index < items.size()) {
			Object item = items.get(index);
			if (item instanceof CharSequence) {
				result = (CharSequence) item;
			} else {
				result = item.toString();
			}
		}
		return result;
	}
}

/*
 * Shows a list of strings, one text row each, and reuses recycled rows through a StringViewHolder
 * kept in the view's tag.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;

import java.util.List;

public final class StringListAdapter extends BaseAdapter {

	private List<String> items;

	public StringListAdapter(List<String> objects) {
		this.items = objects;
	}

	private String getItemAt(int position) {
		return items.get(position);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View panel;
		StringViewHolder holder;

		if (convertView == null) {
			panel = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.view_text_item, null);
			holder = new StringViewHolder(this);
			// The inflated layout's root is used directly as the TextView, so the cast throws
			// ClassCastException if that root is any other view type.
			holder.textView = (TextView) panel;
			panel.setTag(holder);
		} else {
			holder = (StringViewHolder) convertView.getTag();
			panel = convertView;
		}

		holder.textView.setText(getItemAt(position));
		return panel;
	}
}

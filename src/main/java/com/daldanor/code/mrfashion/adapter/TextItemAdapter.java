/*
 * Shows areas as single-text rows with the area name, using the same text layout and holder
 * pattern as StringListAdapter.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.model.Area;

import java.util.List;

public final class TextItemAdapter extends BaseAdapter {

	private List<Area> items;

	public TextItemAdapter(List<Area> objects) {
		this.items = objects;
	}

	private Area getItemAt(int position) {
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
		View view;
		TextViewHolder holder;

		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.view_text_item, null);
			holder = new TextViewHolder(this);
			// The layout root itself is the TextView, so the cast throws ClassCastException if
			// that root is any other view type.
			holder.textView = (TextView) view;
			view.setTag(holder);
		} else {
			holder = (TextViewHolder) convertView.getTag();
			view = convertView;
		}

		Area item = getItemAt(position);
		holder.textView.setText(item.getAreaName());

		return view;
	}
}

/*
 * Lists cities with a checkbox, checking only the row whose position equals selectedIndex.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.model.City;

import java.util.List;

public final class SingleChoiceAdapter extends BaseAdapter {
	
	List<City> items;
	/**
	 * -1 matches no position, so nothing is checked until setSelectedIndex is called.
	 */
	private int selectedIndex = -1;

	public SingleChoiceAdapter(List<City> objects) {
		this.items = objects;
	}

	private City getItemAt(int position) {
		return items.get(position);
	}

	/**
	 * Only stores the index. Rows already drawn keep their old checkbox until the list redraws
	 * them, for example after notifyDataSetChanged.
	 */
	public final void setSelectedIndex(int index) {
		selectedIndex = index;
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
		SingleChoiceViewHolder holder;

		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.view_straight_item, null);
			holder = new SingleChoiceViewHolder(this);
			holder.textView = (TextView) view
					.findViewById(R.id.text_service_time);
			holder.checkBox = (CheckBox) view.findViewById(R.id.select_item);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (SingleChoiceViewHolder) view.getTag();
		}

		City group = getItemAt(position);
		holder.textView.setText(group.getCityName());
		boolean checked = selectedIndex == position;
		holder.checkBox.setChecked(checked);
		// The checkbox is not clickable, so taps go to the row and the check mark follows
		// selectedIndex alone.
		holder.checkBox.setClickable(false);

		return view;
	}
}

/*
 * Shows dishes as image rows with a checkbox, keeping each position's checked state in a map
 * shared with CheckClickListener, which toggles entries, enforces maxSelection and reports to the
 * ItemCheckListener. Tapping the row container instead goes to the like listener through
 * RowClickListener. Views are inflated once per cell and kept in a ChildImageViewHolder tag, and
 * every bind reads the map so a recycled cell shows the state of its current position.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.fragment.ItemCheckListener;
import com.daldanor.code.mrfashion.fragment.OnDishLikeListener;
import com.daldanor.code.mrfashion.image.ImageLoader;
import com.daldanor.code.mrfashion.model.Dish;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MultiSelectAdapter extends BaseAdapter {

	/**
	 * Largest number of positions that may be true at once, enforced in CheckClickListener.
	 */
	int maxSelection;
	ItemCheckListener checkListener;
	OnDishLikeListener likeListener;
	/**
	 * Keyed by list position, not by dish; a missing key means unchecked, and a key set back to
	 * false stays, so the map's size counts positions ever toggled.
	 */
	Map<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
	private List<Dish> items;

	public MultiSelectAdapter(int maximum, List<Dish> dishes, ItemCheckListener l) {
		maxSelection = maximum;
		items = dishes;
		checkListener = l;
	}

	private Dish getItemAt(int position) {
		return items.get(position);
	}

	/**
	 * Returns the live map, so changes made by the caller show on the next bind.
	 */
	public final Map<Integer, Boolean> getCheckedStates() {
		return checkedStates;
	}

	public final void setLikeListener(OnDishLikeListener listener) {
		likeListener = listener;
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
		Dish item;
		ChildImageViewHolder viewHolder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.cell_child_image, null);
			viewHolder = new ChildImageViewHolder(this);
			viewHolder.image = ((ImageView) convertView
					.findViewById(R.id.adapter_child_image));
			viewHolder.subtitleView = ((TextView) convertView
					.findViewById(R.id.adapter_child_subtitle));
			viewHolder.titleView = ((TextView) convertView
					.findViewById(R.id.adapter_child_title));
			viewHolder.checkBox = ((CheckBox) convertView
					.findViewById(R.id.adapter_child_checkbox));
			viewHolder.container = convertView
					.findViewById(R.id.adapter_child_container);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ChildImageViewHolder) convertView.getTag();
		}
		item = getItemAt(position);
		ImageLoader.getInstance(parent.getContext()).display(viewHolder.image,
				"http://server.example/" + item.getPhoto());
		viewHolder.titleView.setText(item.getName());
		viewHolder.subtitleView.setText(item.getLoveCount());
		// Keeps the checkbox from taking focus away from the list row.
		viewHolder.checkBox.setFocusable(false);
		viewHolder.checkBox.setOnClickListener(new CheckClickListener(this,
				position, item));
		viewHolder.container.setOnClickListener(new RowClickListener(this,
				item, position));
		// An explicit false is needed because a recycled checkbox may still be checked from its
		// previous row.
		Boolean checked = (checkedStates.get(position));
		if (checked != null) {
			viewHolder.checkBox.setChecked(checked);
		} else {
			viewHolder.checkBox.setChecked(false);
		}
		return convertView;
	}
}

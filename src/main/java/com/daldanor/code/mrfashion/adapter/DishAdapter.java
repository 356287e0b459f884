package com.daldanor.code.mrfashion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.model.Address;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds Address rows. selectedPosition is -1 when no row is selected; otherwise it is the row
 * shown with the checked icon.
 */
public final class DishAdapter extends BaseAdapter {

	List<Address> dishes = new ArrayList<Address>();
	OnDishSelectListener selectListener;
	OnDishRowClickListener rowClickListener;
	int selectedPosition = -1;

	public DishAdapter(List<Address> dishes, OnDishSelectListener listener,
			OnDishRowClickListener rowListener) {
		this.dishes = dishes;
		selectListener = listener;
		rowClickListener = rowListener;
	}

	public final int getSelectedPosition() {
		return selectedPosition;
	}

	public final void setSelectedPosition(int position) {
		selectedPosition = position;
		// The selected row carries the default flag, so a later bind keeps the selection on it.
		dishes.get(position).setStatus("1");
	}

	public final Address getItemAt(int position) {
		return dishes.get(position);
	}

	@Override
	public final int getCount() {
		return dishes.size();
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
		Address dish;
		DishViewHolder viewHolder;
		if (convertView == null) {
			convertView = (LayoutInflater.from(parent.getContext())).inflate(
					R.layout.cell_dish, null);
			viewHolder = new DishViewHolder(this);

			viewHolder.checkView = ((ImageView) convertView
					.findViewById(R.id.imageview_dish));
			viewHolder.nameView = ((TextView) convertView
					.findViewById(R.id.adapter_title));
			viewHolder.priceView = ((TextView) convertView
					.findViewById(R.id.adapter_subtitle));
			viewHolder.countView = ((TextView) convertView
					.findViewById(R.id.cell_title));
			viewHolder.selectView = ((ImageView) convertView
					.findViewById(R.id.imageview_select));

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (DishViewHolder) convertView.getTag();
		}
		// Listeners are rebuilt on every bind, so a recycled cell reports its current dish and
		// position rather than those of its previous row.
		dish = getItemAt(position);

		viewHolder.nameView.setText(dish.getRealName());
		viewHolder.priceView.setText(dish.getPhone());
		// The leading "" makes both values concatenate as text with no separator, so the numbers 2
		// and 3 would show as "23".
		viewHolder.countView.setText("" + dish.getAreaName()
				+ dish.getAddress());

		viewHolder.selectView.setOnClickListener(new DishSelectClickListener(
				this, dish, position));

		viewHolder.checkView.setOnClickListener(new DishRowClickListener(this,
				position, dish));
		// A dish whose status field is "1" takes the selection whenever it is bound, replacing any
		// earlier selectedPosition; setSelectedPosition gives the flag to the row it selects.
		if ("1".equals(dish.getStatus())) {

			selectedPosition = position;
		}
		// Both branches set an icon because a recycled cell still shows the icon of the row it
		// held before.
		if (selectedPosition == position) {
			viewHolder.checkView.setImageDrawable(parent.getContext()
					.getResources().getDrawable(R.drawable.ico_right2));
		} else {
			viewHolder.checkView.setImageDrawable(parent.getContext()
					.getResources().getDrawable(R.drawable.unright2));
		}
		return convertView;
	}
}

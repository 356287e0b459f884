package com.daldanor.code.mrfashion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.model.ContactInfo;

import java.util.List;

/**
 * Contact cards with one button each; the click listener is fixed at construction.
 */
public final class ButtonListAdapter extends BaseAdapter {

	OnDishClickListener buttonListener;
	private List<ContactInfo> items;

	public ButtonListAdapter(List<ContactInfo> objects, OnDishClickListener l) {
		this.items = objects;
		buttonListener = l;
	}

	private ContactInfo getItemAt(int position) {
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
		MenuViewHolder holder;

		if (convertView == null) {
			holder = new MenuViewHolder(this);
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.view_card_item, null);
			holder.titleView = (TextView) view
					.findViewById(R.id.dish_name);
			holder.subtitleView = (TextView) view
					.findViewById(R.id.contact_phone);
			// Views are picked by id, so priceView shows the duration and countView shows the
			// price.
			holder.priceView = (TextView) view
					.findViewById(R.id.contact_address);
			holder.countView = (TextView) view
					.findViewById(R.id.contact_remark);
			holder.actionButton = (Button) view
					.findViewById(R.id.dish_order);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (MenuViewHolder) view.getTag();
		}

		ContactInfo item = getItemAt(position);
		holder.titleView.setText(item.getServiceTime());
		holder.subtitleView.setText(item.getServiceScope());
		holder.priceView.setText(item.getDuration());
		holder.countView.setText(item.getPrice());
		// A new listener on each bind ties the button to the contact this row now shows.
		holder.actionButton.setOnClickListener(new DishClickListener(
				this, item));

		return view;
	}
}

/*
 * Shows ContactInfo items as card rows, each with an action button. A click on that button goes to
 * a ContactClickListener built around the row's item and this adapter. Rows follow the view-holder
 * pattern: views are looked up once when a row is inflated, kept in its tag, and refilled from the
 * list on every getView call.
 */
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

public final class ButtonListAdapter extends BaseAdapter {

	/**
	 * Package-visible, so classes in this package that hold the adapter can read it.
	 */
	OnContactClickListener buttonListener;
	private List<ContactInfo> items;

	public ButtonListAdapter(List<ContactInfo> objects, OnContactClickListener l) {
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
		// The row position doubles as its id, so ids shift when items are inserted or removed.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ContactViewHolder holder;

		// A null convertView means no recycled row is on offer, so a fresh card is inflated and
		// its holder built. Otherwise the recycled row's tag already holds its views.
		if (convertView == null) {
			holder = new ContactViewHolder(this);
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.view_card_item, null);
			holder.nameView = (TextView) view
					.findViewById(R.id.dish_name);
			holder.phoneView = (TextView) view
					.findViewById(R.id.contact_phone);
			// Views are picked by id, so addressView shows the duration and remarkView shows the
			// price.
			holder.addressView = (TextView) view
					.findViewById(R.id.contact_address);
			holder.remarkView = (TextView) view
					.findViewById(R.id.contact_remark);
			holder.actionButton = (Button) view
					.findViewById(R.id.dish_order);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ContactViewHolder) view.getTag();
		}

		ContactInfo item = getItemAt(position);
		holder.nameView.setText(item.getServiceTime());
		holder.phoneView.setText(item.getServiceScope());
		holder.addressView.setText(item.getDuration());
		holder.remarkView.setText(item.getPrice());
		// A new listener is set on each bind, so a recycled button never keeps the item of the row
		// it showed before.
		holder.actionButton.setOnClickListener(new ContactClickListener(
				this, item));

		return view;
	}
}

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
public final class AddressAdapter extends BaseAdapter {

	List<Address> addresses = new ArrayList<Address>();
	OnEditAddressListener editListener;
	OnDefaultAddressListener defaultListener;
	int selectedPosition = -1;

	public AddressAdapter(List<Address> addresses, OnEditAddressListener listener,
			OnDefaultAddressListener rowListener) {
		this.addresses = addresses;
		editListener = listener;
		defaultListener = rowListener;
	}

	public final int getSelectedPosition() {
		return selectedPosition;
	}

	public final void setSelectedPosition(int position) {
		selectedPosition = position;
		// The selected row carries the default flag, so a later bind keeps the selection on it.
		addresses.get(position).setStatus("1");
	}

	public final Address getItemAt(int position) {
		return addresses.get(position);
	}

	@Override
	public final int getCount() {
		return addresses.size();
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
		Address address;
		AddressViewHolder viewHolder;
		if (convertView == null) {
			convertView = (LayoutInflater.from(parent.getContext())).inflate(
					R.layout.cell_dish, null);
			viewHolder = new AddressViewHolder(this);

			viewHolder.checkView = ((ImageView) convertView
					.findViewById(R.id.imageview_dish));
			viewHolder.nameView = ((TextView) convertView
					.findViewById(R.id.adapter_title));
			viewHolder.phoneView = ((TextView) convertView
					.findViewById(R.id.adapter_subtitle));
			viewHolder.addressView = ((TextView) convertView
					.findViewById(R.id.cell_title));
			viewHolder.editView = ((ImageView) convertView
					.findViewById(R.id.imageview_select));

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (AddressViewHolder) convertView.getTag();
		}
		// Listeners are rebuilt on every bind, so a recycled cell reports its current address and
		// position rather than those of its previous row.
		address = getItemAt(position);

		viewHolder.nameView.setText(address.getRealName());
		viewHolder.phoneView.setText(address.getPhone());
		// The leading "" makes both values concatenate as text with no separator, so the numbers 2
		// and 3 would show as "23".
		viewHolder.addressView.setText("" + address.getAreaName()
				+ address.getAddress());

		viewHolder.editView.setOnClickListener(new EditAddressClickListener(
				this, address, position));

		viewHolder.checkView.setOnClickListener(new DefaultAddressClickListener(this,
				position, address));
		// An address whose status field is "1" takes the selection whenever it is bound, replacing any
		// earlier selectedPosition; setSelectedPosition gives the flag to the row it selects.
		if ("1".equals(address.getStatus())) {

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

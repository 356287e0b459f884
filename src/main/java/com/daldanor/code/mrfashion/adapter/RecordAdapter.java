/*
 * Lists MenuGroup records as cells with a title and an action button; tapping the button reports
 * that row's position through RecordClickListener to the OnPositionClickListener given at
 * construction. A cell is inflated only when no recycled view is offered, and its RecordViewHolder
 * is then kept in the view's tag.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.model.MenuGroup;
import com.daldanor.code.mrfashion.util.PriceUtils;

import java.util.List;

public final class RecordAdapter extends BaseAdapter {

	private List<MenuGroup> records;
	OnPositionClickListener clickListener;

	public RecordAdapter(List<MenuGroup> records, OnPositionClickListener l) {
		super();
		this.records = records;
		clickListener = l;
	}

	private MenuGroup getRecordAt(int position) {
		return records.get(position);
	}

	@Override
	public final int getCount() {
		return records.size();
	}

	@Override
	public final Object getItem(int position) {
		return getRecordAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		MenuGroup record;
		RecordViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.cell_button, null);
			holder = new RecordViewHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.button_cell_title);
			holder.actionButton = (Button) convertView
					.findViewById(R.id.adapter_button);
			convertView.setTag(holder);
		} else {
			holder = (RecordViewHolder) convertView.getTag();
		}
		record = getRecordAt(position);
		// A null entry binds nothing, so a recycled cell keeps the title and listener it last had.
		if (record != null) {
			holder.actionButton
					.setOnClickListener(new RecordClickListener(this, record,
							position));
			// The title and the PriceUtils-formatted subtitle are joined by a single backslash,
			// e.g. title "Lunch" gives "Lunch\" followed by the formatted price.
			holder.titleView.setText(record.getTitle() + "\\"
					+ PriceUtils.formatPrice(record.getSubtitle()));
		}
		return convertView;
	}
}

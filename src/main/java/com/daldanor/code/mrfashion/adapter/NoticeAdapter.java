/*
 * Lists order operations as notice rows, each showing the operation text and its creation time.
 * Rows are reused through a NoticeViewHolder kept in the view's tag. Both fields are set on every
 * bind, so a recycled row keeps nothing from its previous item.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.util.DateUtils;
import com.daldanor.code.mrfashion.model.OrderOperation;

import java.util.List;

public final class NoticeAdapter extends BaseAdapter {
	
	List<OrderOperation> items;

	public NoticeAdapter(List<OrderOperation> items) {
		this.items = items;
	}

	private OrderOperation getItemAt(int position) {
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
		// Position doubles as id, so ids follow list order.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		NoticeViewHolder holder;

		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.view_notice_item, null);
			holder = new NoticeViewHolder(this);
			holder.titleView = (TextView) view.findViewById(R.id.text_title);
			holder.timeView = (TextView) view.findViewById(R.id.text_time);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (NoticeViewHolder) view.getTag();
		}

		OrderOperation item = getItemAt(position);
		holder.titleView.setText(item.getOperation());
		// The creation timestamp goes through DateUtils.formatTimestamp with a pattern precise to
		// the minute.
		holder.timeView.setText(DateUtils.formatTimestamp(
				item.getCreateTime(), "yyyy-MM-dd HH:mm"));

		return view;
	}
}

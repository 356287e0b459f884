/*
 * Shows orders as rows with status, chef, help-buy and help-wash flags, fees and two times. Each
 * row also has one action button whose label and visibility depend on the order status. Clicks on
 * that button go to an OrderButtonListener built on each bind. That listener reads actionListener
 * from this adapter at click time, so setActionListener may be called before or after the rows are
 * drawn.
 */
package com.daldanor.code.mrfashion.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.util.DateUtils;
import com.daldanor.code.mrfashion.model.Order;
import com.daldanor.code.mrfashion.model.OrderStatus;

import java.util.List;

public final class OrderAdapter extends BaseAdapter {
	
	/**
	 * Null until setActionListener is called; while it is null, pay taps do nothing.
	 */
	OrderActionListener actionListener;
	List<Order> orders;

	public OrderAdapter(List<Order> orders) {
		this.orders = orders;
	}

	private Order getOrderAt(int position) {
		return orders.get(position);
	}

	public final void setActionListener(OrderActionListener listener) {
		this.actionListener = listener;
	}

	@Override
	public final int getCount() {
		return orders.size();
	}

	@Override
	public final Object getItem(int position) {
		return getOrderAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view;
		OrderViewHolder holder;

		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.view_order_item, null);
			holder = new OrderViewHolder(this);
			holder.statusView = (TextView) view
					.findViewById(R.id.order_status);
			holder.actionButton = (Button) view
					.findViewById(R.id.handle_order);
			holder.chefNameView = (TextView) view
					.findViewById(R.id.text_chef_name);
			holder.helpBuyView = (TextView) view
					.findViewById(R.id.text_help_buy);
			holder.helpWashView = (TextView) view
					.findViewById(R.id.text_help_wash);
			holder.allFeeView = (TextView) view
					.findViewById(R.id.order_all_fee);
			holder.realFeeView = (TextView) view
					.findViewById(R.id.order_real_fee);
			holder.reservationTimeView = (TextView) view.findViewById(R.id.text_reservation_time);
			holder.createTimeView = (TextView) view.findViewById(R.id.text_create_time);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (OrderViewHolder) view.getTag();
		}

		Order order = getOrderAt(position);
		// The status label is the OrderStatus value's toString text.
		holder.statusView.setText(order.getStatus().toString());
		Button actionButton = holder.actionButton;
		OrderStatus status = order.getStatus();
		
		// Only two statuses show the button: awaiting payment with a pay label, and service
		// finished with a review label. Every branch sets the visibility, so a recycled row never
		// keeps the button state of its previous order.
		if (status == OrderStatus.STATE_WAITINGFOR_PAY) {
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setText("付款");
		} else if (status == OrderStatus.STATE_SERVICE_FINISHED) {
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setText("评价");
		} else {
			actionButton.setVisibility(View.GONE);
		}
		
		holder.actionButton.setOnClickListener(new OrderButtonListener(this,
				order, parent));
		// An empty or null chef name shows as an empty string.
		holder.chefNameView.setText(TextUtils.isEmpty(order.getChefName())
				 ? "" : order.getChefName());
		// The boolean flags show as a yes or no character.
		holder.helpBuyView.setText(order.isHelpBuy() ? "是" : "否");
		holder.helpWashView.setText(order.isHelpWash() ? "是" : "否");
		holder.allFeeView.setText(order.getOrderAllFee());
		holder.realFeeView.setText(order.getOrderRealFee());
		holder.reservationTimeView.setText(DateUtils.withCurrentYear(order.getReservationTime()));
		holder.createTimeView.setText(DateUtils.formatTimestamp(order.getCreateTime(), "yyyy-MM-dd HH:mm"));

		return view;
	}
}

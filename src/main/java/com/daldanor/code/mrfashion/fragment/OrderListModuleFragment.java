/*
 * Base for paged, pull-to-refresh order lists. Subclasses supply fetchData, and loadOrders
 * requests one page for a given status. The adapter wraps the same orders list that subclasses and
 * callbacks can fill, so changes to that list show once the adapter is notified. Loading requires
 * a logged-in user; without one, every activity is closed and the login screen opens. Payment
 * changes go through payWith and updateOrder, which report to a PaymentCallback bound to this
 * fragment.
 */
package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.MainActivity;
import com.daldanor.code.mrfashion.MrFashionApplication;
import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.activity.LoginActivity;
import com.daldanor.code.mrfashion.adapter.OrderAdapter;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Order;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderListModuleFragment extends BaseFragment {

	protected List<Order> orders = new ArrayList<Order>();

	/**
	 * Page size is fixed at 5. reloading is set only by reload and never cleared in this
	 * class.
	 */
	protected final int pageSize = 5;
	/**
	 * currentPage starts at 1 and pageCount at 5. This class only initialises them and reads
	 * neither.
	 */
	protected int currentPage = 1;
	protected int pageCount = 5;
	protected boolean reloading = false;

	protected PullToRefreshListView listView;
	protected OrderAdapter adapter;

	/**
	 * The fragment is passed explicitly, and the callback receives the order and the chosen pay
	 * value.
	 */
	static void updateOrder(OrderListModuleFragment fragment, Order order,
			String value) {
		PaymentCallback callback = new PaymentCallback(fragment,
				fragment.getActivity(), value, order);
		ChefApi.getInstance().updateOrderByPay(order.getId(), value, callback);
	}

	final void payWith(Order order, String payType) {
		updateOrder(this, order, payType);
	}

	public final void loadOrders(int start, int pageSize, String status) {
		if (AppGlobals.currentUser == null) {
			// Ends any visible pull-to-refresh indicator before leaving, so it does not stay on
			// screen.
			if (listView.isHeaderShown() || listView.isFooterShown()) {
				listView.onRefreshComplete();
			}
			ToastUtils.showToastOnTopActivity("登录后才能查看订单哦");
			// Finishes every activity, then opens login with MainActivity as the go_to_activity
			// extra.
			MrFashionApplication.getInstance().finishAllActivities();
			Intent intent = new Intent(getActivity(), LoginActivity.class);
			intent.putExtra("go_to_activity", MainActivity.class);
			startActivity(intent);
			return;
		}
		OrderListCallback callback = new OrderListCallback(this,
				getActivity());
		// The pageSize parameter is sent, not the field, and the caller decides the meaning of
		// start.
		ChefApi.getInstance().getOrderList(AppGlobals.currentUser.getUserId(),
				start, pageSize, status, callback);
	}

	public abstract void fetchData();

	public void reload() {
		this.reloading = true;
	}

	@Override
	public void onActivityCreated(Bundle state) {
		super.onActivityCreated(state);
		// The adapter wraps the orders field itself, so a loaded list outlives a re-created view
		// as long as the fragment instance lives.
		adapter = new OrderAdapter(orders);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new OrderItemClickListener(this));
		View emptyView = rootView.findViewById(R.id.text_empty_tip);
		listView.setEmptyView(emptyView);
		adapter.setActionListener(new PayOptionListener(this));
		// BOTH enables pulling from both the top and the bottom, and OrderRefreshListener decides
		// what each pull does.
		listView.setMode(Mode.BOTH);
		listView.setOnRefreshListener(new OrderRefreshListener(this));
		// Data is fetched only when no orders are held yet, so an existing instance keeps its list
		// when its view is rebuilt.
		if (orders == null || orders.size() <= 0) {
			fetchData();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order_list, null);
		listView = (PullToRefreshListView) rootView
				.findViewById(R.id.list_order);
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}

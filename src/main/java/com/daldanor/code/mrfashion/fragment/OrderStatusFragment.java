/*
 * Shows the status history of one order, whose id comes through newInstance. OrderStatusLayoutTask
 * adjusts the trail layout after onCreateView has returned. The history is requested only while no
 * statuses are held.
 */
package com.daldanor.code.mrfashion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.NoticeAdapter;
import com.daldanor.code.mrfashion.api.ChefApi;
import com.daldanor.code.mrfashion.model.OrderOperation;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusFragment extends BaseFragment {

	ListView statusList;
	NoticeAdapter statusAdapter;
	List<OrderOperation> statuses = new ArrayList<OrderOperation>();

	public static OrderStatusFragment newInstance(String id) {
		OrderStatusFragment instance = new OrderStatusFragment();
		Bundle cacheArgs = new Bundle();
		// Stored with putSerializable and read back in onCreateView with getString, which works
		// because the value is a String.
		cacheArgs.putSerializable("order_id", id);
		instance.setArguments(cacheArgs);
		return instance;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order_status, null);
		final String orderId = getArguments().getString("order_id");
		View trailLayout = rootView.findViewById(R.id.layout_status_trail);
		// View.post queues the task to run later on the UI thread, after this method has returned
		// the view.
		trailLayout.post(new OrderStatusLayoutTask(this, trailLayout, rootView));
		// A fragment that still holds statuses skips the request.
		if (statuses.size() <= 0) {
			OrderStatusCallback callback = new OrderStatusCallback(
					this, getActivity(), "正在获取状态...");
			ChefApi.getInstance().getOrderHistoryList(orderId, callback);
		}
		return rootView;
	}
}

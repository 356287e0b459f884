/*
 * Home-service list: builds two fixed ContactInfo offers locally, each with a time window, the
 * rooms covered, a duration and a price, and shows them through a ButtonListAdapter. Taps on an
 * entry go to ServiceSelectListener, and the title bar's left button goes to
 * ServiceBackClickListener.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.widget.ListView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.adapter.ButtonListAdapter;
import com.daldanor.code.mrfashion.adapter.OnContactClickListener;
import com.daldanor.code.mrfashion.model.ContactInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 家政
 */
public class ServiceActivity extends BaseActivity {

	ListView serviceList;
	List<ContactInfo> services = new ArrayList<ContactInfo>();
	/**
	 * Created at field initialisation with this activity.
	 */
	private OnContactClickListener serviceListener = new ServiceSelectListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.service_list);
		initTitleBar();
		titleBar.setTitle("家政服务");
		titleBar.setLeftClickListener(new ServiceBackClickListener(this));
		serviceList = (ListView) findViewById(R.id.service_list);
		// The adapter wraps services while it is still empty; notifyDataSetChanged at the end
		// makes the added entries appear.
		ButtonListAdapter listAdapter = new ButtonListAdapter(services, serviceListener);
		serviceList.setAdapter(listAdapter);
		// These entries are built locally, not loaded: the time window, the rooms covered, the
		// duration and the price.
		ContactInfo info1 = new ContactInfo();
		info1.setServiceTime("8:00-17:00");
		info1.setServiceScope("餐厅、厨房(洗碗)");
		info1.setDuration("2小时");
		// Prices are plain numeric strings such as "80" and "100".
		info1.setPrice("80");
		services.add(info1);
		ContactInfo info2 = new ContactInfo();
		info2.setServiceTime("8:00-17:00");
		info2.setServiceScope("卧室、厨房、餐厅(面积100平左右)");
		info2.setDuration("2-3小时");
		info2.setPrice("100");
		services.add(info2);
		listAdapter.notifyDataSetChanged();
	}

}

/*
 * Order detail screen. It reads an Order from the order extra and first shows OrderDetailFragment
 * for that order's id. OrderDetailTabListener receives the activity and the order. The static
 * replaceFragment is a package-level route to the private showFragment.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.fragment.OrderDetailFragment;
import com.daldanor.code.mrfashion.fragment.OrderStatusFragment;
import com.daldanor.code.mrfashion.model.Order;

/**
 * @Title: OrderDetailActivity.java
 * @Description: 订单详情
 */
public class OrderDetailActivity extends BaseActivity {

	OrderDetailFragment detailFragment;
	OrderStatusFragment statusFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_detail);
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.order_detail));
		// The order extra must be present, because order.getId() below is called without a null
		// check.
		Order order = (Order) getIntent().getSerializableExtra("order");
		RadioGroup tabGroup = (RadioGroup) findViewById(R.id.mine_order_tab_group);
		tabGroup.setOnCheckedChangeListener(new OrderDetailTabListener(this,
				order));
		detailFragment = OrderDetailFragment.newInstance(order.getId());
		showFragment(detailFragment);
	}

	private void showFragment(Fragment fragment) {
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		// replace keeps a single fragment in mine_order_content. A plain commit throws if the
		// state was already saved.
		transaction.replace(R.id.mine_order_content, fragment);
		transaction.commit();
	}

	static void replaceFragment(OrderDetailActivity activity, Fragment fragment) {
		activity.showFragment(fragment);
	}
}

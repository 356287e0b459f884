/*
 * Switches the order screen between the unfinished and finished order lists as the radio tab
 * changes. Each switch builds a fresh child fragment and keeps the latest one in the matching
 * field; other ids are ignored.
 */
package com.daldanor.code.mrfashion.fragment;

import android.widget.RadioGroup;

import com.daldanor.code.mrfashion.R;

final class OrderTabListener implements RadioGroup.OnCheckedChangeListener {
	OrderTabListener(OrderFragment fragment) {
		this.orderFragment = fragment;
	}

	final OrderFragment orderFragment;

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (checkedId == R.id.radio_order_unfinished) {
			orderFragment.unfinishedFragment = new UnFinishedOrderFragment();
			orderFragment.showChildFragment(orderFragment.unfinishedFragment);
		} else if (checkedId == R.id.radio_order_finished) {
			orderFragment.finishedFragment = new FinishedOrderFragment();
			orderFragment.showChildFragment(orderFragment.finishedFragment);
		}
	}
}

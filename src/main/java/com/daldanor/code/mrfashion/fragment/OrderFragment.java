/*
 * Hosts the order tabs and swaps an order-list child fragment into module_order as the tab
 * selection or the shared preference flags change. OrderTabListener handles tab changes. onResume
 * reads the refresh_order and refresh_order_finished flags to rebuild or switch the list, and any
 * activity result selects the finished tab.
 */
package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.util.ConfigPrefs;

public class OrderFragment extends BaseFragment {

	RadioGroup tabGroup;
	OrderListModuleFragment unfinishedFragment;
	OrderListModuleFragment finishedFragment;

	/**
	 * commitAllowingStateLoss lets this run even after the host has saved its state; the cost is
	 * that the change can be lost when that state is restored.
	 */
	void showChildFragment(Fragment page) {
		FragmentTransaction transaction = getChildFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.module_order, page);
		transaction.commitAllowingStateLoss();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		RadioButton finishedTab = (RadioButton) rootView
				.findViewById(R.id.radio_order_finished);
		// Every result, whatever its codes, selects the finished tab, and the tab listener reacts
		// to that change.
		finishedTab.setChecked(true);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_order, null);
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.navi_order));
		titleBar.setRightVisibility(View.GONE);
		tabGroup = (RadioGroup) rootView.findViewById(R.id.order_tabs);
		tabGroup.setOnCheckedChangeListener(new OrderTabListener(this));
		// The unfinished list is the first page shown.
		showChildFragment(new UnFinishedOrderFragment());
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		boolean refresh = ConfigPrefs.getBooleanOrDefault("refresh_order",
				false);
		boolean toFinished = ConfigPrefs.getBooleanOrDefault(
				"refresh_order_finished", false);
		// With refresh true and toFinished false, refresh_order is cleared and the unfinished list
		// is rebuilt, or that tab is selected so the tab listener loads it. With both flags true,
		// a finished list is shown without changing the checked tab, and refresh_order stays set.
		// refresh_order_finished is cleared in both cases.
		if (refresh) {
			if (!toFinished) {
				ConfigPrefs.putBoolean("refresh_order", false);
				if (tabGroup.getCheckedRadioButtonId() == R.id.radio_order_unfinished) {
					showChildFragment(new UnFinishedOrderFragment());
				} else {
					// select then refresh.
					RadioButton unfinishedTab = (RadioButton) rootView
							.findViewById(R.id.radio_order_unfinished);
					unfinishedTab.setChecked(true);
				}
			} else {
				showChildFragment(new FinishedOrderFragment());
			}
			ConfigPrefs.putBoolean("refresh_order_finished",
					false);
		}
	}

}

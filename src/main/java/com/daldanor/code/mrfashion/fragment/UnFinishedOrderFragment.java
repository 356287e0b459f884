/*
 * Loads order list pages for status "0", using the paging state inherited from
 * OrderListModuleFragment.
 */
package com.daldanor.code.mrfashion.fragment;

/**
 * 未完成订单列表fragment
 */
public class UnFinishedOrderFragment extends OrderListModuleFragment {

	private String status = "0";

	@Override
	public final void fetchData() {
		loadOrders(currentPage, pageCount, status);
	}
	
	@Override
	public final void reload() {
		// The parent reload runs first, then page 1 is requested.
		super.reload();
		loadOrders(1, pageCount, status);
	}

}

package com.daldanor.code.mrfashion.fragment;

/**
 * The Class FinishedOrderFragment.
 */
public class FinishedOrderFragment extends OrderListModuleFragment {

	/** The status code. */
	private String statusCode = "1";

	@Override
	public final void fetchData() {
		// Loads the current page of orders with status "1".
		loadOrders(currentPage, pageCount, statusCode);
	}

	@Override
	public final void reload() {
		// Once the base has set the reloading flag, reloads from page one.
		super.reload();
		loadOrders(1, pageCount, statusCode);
	}
}

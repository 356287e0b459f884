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
	public final void markExhausted() {
		// Once the base has marked the list exhausted, reloads from page one.
		super.markExhausted();
		loadOrders(1, pageCount, statusCode);
	}
}

/*
 * Routes a pull-to-refresh gesture. A pull from the top, with the header shown, reloads the
 * orders, and a pull from the bottom fetches the next page.
 */
package com.daldanor.code.mrfashion.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class OrderRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
	OrderRefreshListener(OrderListModuleFragment fragment) {
		this.listFragment = fragment;
	}

	final OrderListModuleFragment listFragment;

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		if (listFragment.listView.isHeaderShown()) {
			// 显示头部
			listFragment.reload();
		} else {
			// 显示底部
			listFragment.fetchData();
		}
	}
}

/*
 * Forwards every pull-to-refresh on the chef list to CookerFragment.loadMore(), without checking
 * which way the list was pulled.
 */
package com.daldanor.code.mrfashion.fragment;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class CookerRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final CookerFragment fragment;

    CookerRefreshListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh(PullToRefreshBase<ListView> refreshView) {
        fragment.loadMore();
    }
}

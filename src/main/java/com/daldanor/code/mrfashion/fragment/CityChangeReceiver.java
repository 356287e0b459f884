package com.daldanor.code.mrfashion.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.daldanor.code.mrfashion.AppGlobals;

final class CityChangeReceiver extends BroadcastReceiver {
    final HomeFragment fragment;

    CityChangeReceiver(HomeFragment homeFrag) {
        super();
        fragment = homeFrag;
    }

    /**
     * One-shot: the receiver unregisters itself on the first broadcast. City info loads only when
     * no group is set yet. The fragment is told, so that onDestroy does not unregister it again.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        fragment.titleBar.setTitle(AppGlobals.city);
        if (AppGlobals.currentGroup == null) {
            fragment.queryCity(AppGlobals.city);
        }
        fragment.getActivity().unregisterReceiver(this);
        fragment.markReceiverUnregistered();
    }
}

package com.daldanor.code.mrfashion.fragment;

import android.text.TextUtils;
import android.view.View;

import com.daldanor.code.mrfashion.AppGlobals;

final class HomeLoginClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeLoginClickListener(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    /**
     * A null or empty pushToken counts as signed out and leads to login.
     */
    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(AppGlobals.pushToken)) {
            fragment.openLogin();
        } else {
            fragment.openUserCenter();
        }
    }
}

package com.daldanor.code.mrfashion.fragment;

import android.text.TextUtils;
import android.view.View;

import com.daldanor.code.mrfashion.AppGlobals;

final class ServicePhoneClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    ServicePhoneClickListener(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    /**
     * A null or empty service phone is loaded first; a known one is shown in the dialog.
     */
    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(AppGlobals.servicePhone)) {
            fragment.loadServicePhone();
        } else {
            fragment.showServicePhoneDialog();
        }
    }
}

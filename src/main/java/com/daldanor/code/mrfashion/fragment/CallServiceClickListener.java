package com.daldanor.code.mrfashion.fragment;

import android.view.View;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.util.PhoneUtils;

final class CallServiceClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    CallServiceClickListener(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    /**
     * The dialog is closed only if it is showing. The call is always made, using whatever
     * AppGlobals.servicePhone holds.
     */
    @Override
    public final void onClick(View v) {
        if (fragment.phoneDialog.isShowing()) {
            fragment.phoneDialog.dismiss();
        }
        PhoneUtils.callPhone(fragment.getActivity(), AppGlobals.servicePhone);
    }
}

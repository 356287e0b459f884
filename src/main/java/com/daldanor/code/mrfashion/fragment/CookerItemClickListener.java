/*
 * Opens the detail screen for a tapped chef, passing it as "cooker_info". When no user is signed
 * in, it opens the login screen instead.
 */
package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.activity.CookerInfoDetailActivity;
import com.daldanor.code.mrfashion.activity.LoginActivity;
import com.daldanor.code.mrfashion.model.ChefInfo;

// 厨师信息
final class CookerItemClickListener implements AdapterView.OnItemClickListener {
    final CookerFragment fragment;

    CookerItemClickListener(CookerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (AppGlobals.currentUser == null) {
            fragment.openActivity(LoginActivity.class);
        } else {
            Intent intent = new Intent(fragment.getActivity(), CookerInfoDetailActivity.class);
            // position is shifted down by one before indexing items, so tapping position 1 opens
            // items.get(0).
            ChefInfo item = fragment.items.get(position - 1);
            intent.putExtra("cooker_info", item);
            fragment.startActivity(intent);
        }
    }
}

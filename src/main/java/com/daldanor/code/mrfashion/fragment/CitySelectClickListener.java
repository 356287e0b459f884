/*
 * Opens the city picker from the host activity with request code 13105. The activity's
 * onActivityResult receives the chosen city, not the fragment's.
 */
package com.daldanor.code.mrfashion.fragment;

import android.content.Intent;
import android.view.View;

import com.daldanor.code.mrfashion.activity.SelectCityActivity;

final class CitySelectClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    CitySelectClickListener(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), SelectCityActivity.class);
        fragment.getActivity().startActivityForResult(intent, 13105);
    }
}

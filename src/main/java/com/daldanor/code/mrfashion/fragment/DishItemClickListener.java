package com.daldanor.code.mrfashion.fragment;

import android.view.View;
import android.widget.AdapterView;

final class DishItemClickListener implements AdapterView.OnItemClickListener {
    final SpecialDishAndRecommentFragment fragment;

    DishItemClickListener(SpecialDishAndRecommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * arg2 is the adapter position of the tapped row, passed on unchanged.
     */
    @Override
    public final void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
            long arg3) {
        SpecialDishAndRecommentFragment.toggleDish(fragment, arg2);
    }
}

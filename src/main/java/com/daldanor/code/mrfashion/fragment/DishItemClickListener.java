package com.daldanor.code.mrfashion.fragment;

import android.view.View;
import android.widget.AdapterView;

final class DishItemClickListener implements AdapterView.OnItemClickListener {
    final SpecialDishAndRecommentFragment fragment;

    DishItemClickListener(SpecialDishAndRecommentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * position is the adapter position of the tapped row, passed on unchanged.
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        SpecialDishAndRecommentFragment.toggleDish(fragment, position);
    }
}

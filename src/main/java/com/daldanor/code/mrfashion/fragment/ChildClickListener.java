/*
 * Sends a tap on a package's child row to the same togglePackage call its group uses. Only
 * groupPosition is passed, so childPosition has no effect.
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.View;
import android.widget.ExpandableListView;

final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    final SpecialDishAndRecommentFragment fragment;

    ChildClickListener(SpecialDishAndRecommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
            long id) {
        SpecialDishAndRecommentFragment.togglePackage(fragment, groupPosition);
        // Returning false leaves the click unconsumed.
        return false;
    }
}

/*
 * Makes a tap on a package group toggle that package instead of expanding or collapsing it.
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final SpecialDishAndRecommentFragment fragment;

    GroupClickListener(SpecialDishAndRecommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView parent, View v,
            int groupPosition, long id) {
        SpecialDishAndRecommentFragment.togglePackage(fragment, groupPosition);
        // Returning true consumes the click, so the list's own expand/collapse does not run.
        return true;
    }
}

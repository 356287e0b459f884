/*
 * Toggles a category's checkbox so that at most one group is checked, reports the change to the
 * adapter's check listener and redraws the list.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.model.DishCategory;

final class GroupCheckListener implements View.OnClickListener {

	final GroupedListAdapter adapter;
	private final int groupPosition;
	private final DishCategory group;

	GroupCheckListener(final GroupedListAdapter adapter,
			final int groupPosition, final DishCategory group) {
		this.adapter = adapter;
		this.groupPosition = groupPosition;
		this.group = group;
	}

	@Override
	public final void onClick(View view) {
		if (adapter.checkListener != null) {
			Boolean checked = adapter.checkedStates.get(groupPosition);
			// A missing entry counts as unchecked, so the first tap on a group yields true and a
			// second tap yields false.
			boolean state = !(checked == null ? false : checked);

			// Only one group can be checked at a time.
			adapter.checkedStates.clear();
			// Example: with group 0 checked and group 2 tapped, the map ends as {2=true}.
			adapter.checkedStates.put(groupPosition, Boolean.valueOf(state));
			adapter.checkListener.onToggle(group, state);
			adapter.notifyDataSetChanged();
		}
	}
}

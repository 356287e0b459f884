/*
 * Toggles one dish position's checked state in MultiSelectAdapter's shared map when its checkbox
 * is tapped, then either reverts that toggle or reports the new state to the check listener,
 * refreshing the list in both cases.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.View;

import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.Dish;

final class CheckClickListener implements View.OnClickListener {

	final MultiSelectAdapter adapter;
	private final int position;
	private final Dish item;

	CheckClickListener(MultiSelectAdapter multiSelectAdapter,
			int position, Dish item) {
		super();
		this.adapter = multiSelectAdapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		int selection = 0;
		Boolean checked = (adapter.checkedStates.get(position));

		if (checked == null) {
			checked = false;
		}
		adapter.checkedStates.put(position, !checked);

		// Counting starts only once more positions have entries than maxSelection; with a maximum
		// of 2 and three positions true, selection is 3, so this position goes back to false and
		// the check listener is skipped.
		if (adapter.checkedStates.size() > adapter.maxSelection) {
			// count every checked position, whatever its key
			for (Boolean state : adapter.checkedStates.values()) {
				if (state != null) {
					if (state) {
						selection = selection + 1;
					}
				}
			}

			if (adapter.maxSelection < selection) {
				adapter.checkedStates.put(this.position, false);
				adapter.notifyDataSetChanged();
				ToastUtils.showToastOnTopActivity("您最多选择"
						+ adapter.maxSelection + "个菜");
				return;
			}
		}

		if (adapter.checkListener != null) {
			adapter.checkListener.onCheck(this.item, !checked);
		}

		adapter.notifyDataSetChanged();
	}
}

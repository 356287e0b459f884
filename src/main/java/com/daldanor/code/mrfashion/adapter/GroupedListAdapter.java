/*
 * Backs an expandable list of dish categories: each group is a category and each child is one of
 * its dishes. Group rows carry a checkbox whose state lives in checkedStates, keyed by group
 * position. getGroupView only reads that map, while GroupCheckListener edits it and calls
 * notifyDataSetChanged. Child rows load the dish photo through ImageLoader. Taps on a child's
 * container go to ChildClickListener, which calls the like listener if one is set.
 */
package com.daldanor.code.mrfashion.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.image.ImageLoader;
import com.daldanor.code.mrfashion.fragment.DishToggleListener;
import com.daldanor.code.mrfashion.fragment.OnDishLikeListener;
import com.daldanor.code.mrfashion.model.Dish;
import com.daldanor.code.mrfashion.model.DishCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adapter for expandable list.
 * 
 */
public final class GroupedListAdapter extends BaseExpandableListAdapter {

	/**
	 * Set by setLikeListener after construction and may stay null, in which case child taps do
	 * nothing.
	 */
	OnDishLikeListener likeListener;
	/**
	 * Receives group toggles. While it is null, GroupCheckListener neither changes the state nor
	 * redraws.
	 */
	DishToggleListener checkListener;
	/**
	 * Only group positions that have been toggled have entries; a missing key means unchecked.
	 */
	Map<Integer, Boolean> checkedStates = new HashMap<Integer, Boolean>();
	private List<DishCategory> groups;

	public GroupedListAdapter(List<DishCategory> items,
			DishToggleListener listener) {
		groups = items;
		checkListener = listener;
	}

	private Dish getChildItem(int groupPosition, int childPosition) {
		DishCategory group = getGroupItem(groupPosition);
		// An out-of-range group or child index throws IndexOutOfBoundsException from the list
		// lookup.
		return group.getDishes().get(childPosition);
	}

	private DishCategory getGroupItem(int groupPosition) {
		return groups.get(groupPosition);
	}
	
	/**
	 * Returns the live map, not a copy, so callers read the current selection and any change they
	 * make shows on the next redraw.
	 */
	public final Map<Integer, Boolean> getCheckedStates() {
		return checkedStates;
	}

	public final void setLikeListener(
			OnDishLikeListener likeListener) {
		this.likeListener = likeListener;
	}

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		return getChildItem(groupPosition, childPosition);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		View view;
		ChildViewHolder holder;

		if (convertView == null) {
			holder = new ChildViewHolder(this);
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.view_checkable_item, null);
			holder.image = (ImageView) view.findViewById(R.id.item_image);
			holder.nameView = (TextView) view.findViewById(R.id.item_name);
			holder.priceView = (TextView) view.findViewById(R.id.item_price);
			holder.checkBox = (CheckBox) view.findViewById(R.id.select_item);
			// The per-dish checkbox in this layout is hidden, so selection here happens only at
			// group level.
			holder.checkBox.setVisibility(View.GONE);
			holder.container = view.findViewById(R.id.multi_select_container);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ChildViewHolder) view.getTag();
		}

		Dish dish = getChildItem(groupPosition, childPosition);
		// The photo URL is built by appending the dish's photo path to a fixed media base.
		ImageLoader.getInstance(parent.getContext()).display(holder.image,
				"http://media.example/" + dish.getPhoto());
		holder.nameView.setText(dish.getName());
		// The price view shows the dish's love count.
		holder.priceView.setText(dish.getLoveCount());
		// A fresh listener per bind keeps a recycled row from firing for its previous dish.
		holder.container.setOnClickListener(new ChildClickListener(this, dish,
				childPosition));

		return view;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getDishes().size();
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return getGroupItem(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return groups.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		View view;
		GroupViewHolder holder;

		if (convertView == null) {
			view = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.view_category_item, null);
			holder = new GroupViewHolder(this);
			holder.countView = (TextView) view.findViewById(R.id.item_count);
			holder.titleView = (TextView) view.findViewById(R.id.category_name);
			holder.checkBox = (CheckBox) view
					.findViewById(R.id.select_category);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (GroupViewHolder) view.getTag();
		}

		DishCategory category = getGroupItem(groupPosition);

		holder.titleView.setText(category.getId());
		// The count is reset to zero and hidden on every bind.
		holder.countView.setText("0");
		holder.countView.setVisibility(View.GONE);

		Boolean selected = checkedStates.get(groupPosition);
		// Keeping the checkbox unfocusable lets the group row itself still receive clicks to
		// expand and collapse, since a focusable child in a list row would take them.
		holder.checkBox.setFocusable(false);
		holder.checkBox.setFocusableInTouchMode(false);
		// The null check covers positions that were never toggled and so have no map entry.
		holder.checkBox.setChecked(selected == null ? false : checkedStates
				.get(groupPosition).booleanValue());
		holder.checkBox.setOnClickListener(new GroupCheckListener(this,
				groupPosition, category));

		return view;
	}

	@Override
	public final boolean hasStableIds() {
		return true;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}

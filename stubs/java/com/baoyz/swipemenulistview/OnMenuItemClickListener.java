/*
 * Stand-in for SwipeMenuListView's menu item click listener: onMenuItemClick(position, index) gets
 * the row's adapter position and the item's index in its menu; false closes the menu.
 */
package com.baoyz.swipemenulistview;

public interface OnMenuItemClickListener {
	boolean onMenuItemClick(int position, int index);
}

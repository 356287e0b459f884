/*
 * Stand-in for SwipeMenuListView's menu item click listener (the name h as the code calls it):
 * a(position, index) gets the row's adapter position and the item's index in its menu; false
 * closes the menu.
 */
package com.baoyz.swipemenulistview;

public interface h {
	boolean a(int position, int index);
}

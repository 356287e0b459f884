/*
 * Stand-in for android-wheel's abstract wheel adapter, the base of the tree's
 * AbstractWheelTextAdapter: getItemsCount() is the number of items, getItem(int, View, ViewGroup)
 * the view of an item, getEmptyItem(View, ViewGroup) the view of an empty place.
 */
package kankan.wheel.widget.adapters;

import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractWheelAdapter {

	public abstract int getItemsCount();

	public abstract View getItem(int index, View convertView, ViewGroup parent);

	public abstract View getEmptyItem(View convertView, ViewGroup parent);
}

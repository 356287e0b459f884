/*
 * Stand-in for android-wheel's abstract wheel adapter (the name a_2 as the code calls it), the base
 * of the tree's a.b: a() is the number of items, a(int, View, ViewGroup) the view of an item,
 * a(View, ViewGroup) the view of an empty place.
 */
package kankan.wheel.widget.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {

	public abstract int a();

	public abstract View a(int index, View convertView, ViewGroup parent);

	public abstract View a(View convertView, ViewGroup parent);
}

/*
 * Stand-in for android-wheel's change listener: onChanged(index) gets the wheel's new current item.
 */
package kankan.wheel.widget;

public interface OnWheelChangedListener {
	void onChanged(int index);
}

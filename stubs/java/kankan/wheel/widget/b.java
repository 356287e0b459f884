/*
 * Stand-in for android-wheel's change listener (the name b as the code calls it): a(index) gets
 * the wheel's new current item.
 */
package kankan.wheel.widget;

public interface b {
	void a(int index);
}

/*
 * Shows the elements of an array on a wheel, using each element's text form.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {
    private Object[] items;

    public ArrayWheelAdapter(final Context context, final T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public final int getItemsCount() {
        return this.items.length;
    }

    @Override
    public final CharSequence getItemText(final int n) {
        CharSequence text = null;
        lookup:
        {
            // An out-of-range index gives null, though getItem checks the same bounds first; a
            // CharSequence is returned unchanged, and anything else goes through toString.
            if (n < 0 || n >= this.items.length) {
                break lookup;
            }
            final Object item = this.items[n];
            if (item instanceof CharSequence) {
                text = (CharSequence)item;
                break lookup;
            }
            text = item.toString();
            break lookup;
        }
        return text;
    }
}

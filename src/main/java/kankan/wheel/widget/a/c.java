package kankan.wheel.widget.a;

import android.content.Context;

public class c<T> extends b {
    private Object[] a;

    /**
     * Keeps the caller's array, not a copy, so later changes to it show in the wheel.
     */
    public c(final Context context, final T[] a) {
        super(context);
        this.a = (Object[])a;
    }

    @Override
    public final int a() {
        return this.a.length;
    }

    @Override
    public final CharSequence a(final int n) {
        Object text = null;
        lookup:
        {
            // Out-of-range positions give null; CharSequence items are returned as is, others
            // through toString.
            if (n < 0 || n >= this.a.length) {
                break lookup;
            }
            final Object item = this.a[n];
            if (item instanceof CharSequence) {
                text = (CharSequence)item;
                break lookup;
            }
            text = item.toString();
            break lookup;
        }
        final CharSequence charSequence = (CharSequence)text;
        return charSequence;
    }
}

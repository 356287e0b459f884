package kankan.wheel.widget.a;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base wheel adapter that builds item views and a second view from g_2, and styles TextViews it
 * creates itself.
 */
public abstract class b extends a_2 {
    private int a;
    private int b;
    protected Context c;
    protected LayoutInflater d;
    protected int e;
    protected int f;
    protected int g_2;

    /**
     * Defaults: e = -1 makes a plain TextView per item, f = 0 treats the item view itself as the
     * text view, g_2 = 0 builds no second view.
     */
    protected b(final Context context) {
        this.a = -15724528;
        this.b = 24;
        this.c = context;
        this.e = -1;
        this.f = 0;
        this.g_2 = 0;
        this.d = (LayoutInflater)context.getSystemService("layout_inflater");
    }

    // -1 creates a plain TextView, 0 means no view, anything else is a layout to inflate
    private View a(final int n, final ViewGroup viewGroup) {
        Object view = null;
        switch (n) {
            // Falls through to the case 0 return on purpose, returning the inflated view.
            default: {
                final View inflate = this.d.inflate(n, viewGroup, false);
                view = inflate;
            }
            case 0:
                return (View)view;
            case -1:
                return (View)new TextView(this.c);
        }
    }

    /**
     * An n of 0 means the view itself, or null if it is not a TextView; otherwise the child with
     * id n. A wrong type becomes IllegalStateException.
     */
    private static TextView a(final View view, final int n) {
        try {
            TextView textView;
            if (n == 0) {
                if (view instanceof TextView) {
                    textView = (TextView)view;
                } else {
                    textView = null;
                }
            } else {
                textView = (TextView)view.findViewById(n);
            }
            return textView;
        } catch (final ClassCastException e) {
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
    }

    @Override
    public View a(final int n, final View view, final ViewGroup viewGroup) {
        View result;
        // Out-of-range positions return null.
        if (n < 0 || n >= this.a()) {
            result = null;
        } else {
            View itemView = view;
            if (view == null) {
                itemView = this.a(this.e, viewGroup);
            }
            final TextView textView = a(itemView, this.f);
            if (textView != null) {
                CharSequence text;
                if ((text = this.a(n)) == null) {
                    // Null text shows as empty.
                    text = "";
                }
                textView.setText(text);
                // Styling is applied only to TextViews this class created; inflated layouts keep
                // their own look.
                if (this.e == -1) {
                    this.a(textView);
                }
            }
            // Top and bottom padding of 10 px is set on every bind, overriding the layout's own.
            itemView.setPadding(0, 10, 0, 10);
            result = itemView;
        }
        return result;
    }

    @Override
    public final View a(final View view, final ViewGroup viewGroup) {
        View itemView = view;
        if (view == null) {
            itemView = this.a(this.g_2, viewGroup);
        }
        // Same rule as items: only a created TextView is styled.
        if (this.g_2 == -1 && itemView instanceof TextView) {
            this.a((TextView)itemView);
        }
        if (itemView != null) {
            itemView.setPadding(0, 10, 0, 10);
        }
        return itemView;
    }

    protected abstract CharSequence a(final int index);

    protected void a(final TextView textView) {
        textView.setTextColor(this.a);
        // 17 is Gravity.CENTER and typeface style 1 is bold; the size is in sp.
        textView.setGravity(17);
        textView.setTextSize((float)this.b);
        textView.setLines(1);
        textView.setTypeface(Typeface.SANS_SERIF, 1);
        textView.setPadding(0, 10, 0, 10);
    }

    /**
     * Lowers the text size from 24 to 20; affects only TextViews styled afterwards.
     */
    public final void b() {
        this.b = 20;
    }
}

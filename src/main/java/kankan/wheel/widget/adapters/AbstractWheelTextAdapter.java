/*
 * Supplies wheel items as views built from a layout resource or, by default, as plain TextViews,
 * each filled with text from the subclass's getItemText. getItem reuses a passed view or builds
 * one through getView, finds its TextView through getTextView, sets the text, and styles it with
 * configureTextView only when it built plain TextViews. getEmptyItem does the same for the empty
 * slot, without text. Changes to the protected resource ids apply to views built afterwards.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base wheel adapter that builds item views and an empty item view from emptyItemResourceId, and
 * styles TextViews it creates itself.
 */
public abstract class AbstractWheelTextAdapter extends AbstractWheelAdapter {
    /**
     * Packed color int handed to setTextColor for the TextViews this adapter styles.
     */
    private int textColor;
    /**
     * Size in scaled pixels; setSmallTextSize lowers it, which affects only views styled after
     * that call.
     */
    private int textSize;
    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    protected int emptyItemResourceId;

    /**
     * Defaults: itemResourceId = -1 makes a plain TextView per item, itemTextResourceId = 0 treats
     * the item view itself as the text view, emptyItemResourceId = 0 builds no empty item view.
     */
    protected AbstractWheelTextAdapter(final Context context) {
        this.textColor = -15724528;
        this.textSize = 24;
        this.context = context;
        this.itemResourceId = -1;
        this.itemTextResourceId = 0;
        this.emptyItemResourceId = 0;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // -1 creates a plain TextView, 0 means no view, anything else is a layout to inflate
    private View getView(final int n, final ViewGroup viewGroup) {
        View view = null;
        switch (n) {
            default: {
                view = this.inflater.inflate(n, viewGroup, false);
            }
            // There is no break, so a layout id inflated in the default branch falls through to
            // here and is returned.
            case 0:
                return view;
            case -1:
                return new TextView(this.context);
        }
    }

    private static TextView getTextView(final View view, final int n) {
        try {
            TextView textView;
            // With id 0 the item view itself must be a TextView; otherwise null comes back and
            // getItem sets no text.
            if (n == 0) {
                if (view instanceof TextView) {
                    textView = (TextView)view;
                } else {
                    textView = null;
                }
            } else {
                textView = view.findViewById(n);
            }
            return textView;
        } catch (final ClassCastException e) {
            // The result of findViewById is cast to TextView, so a view of another type with that
            // id surfaces here as IllegalStateException.
            throw new IllegalStateException("AbstractWheelAdapter requires the resource ID to be a TextView", e);
        }
    }

    @Override
    public View getItem(final int n, final View view, final ViewGroup viewGroup) {
        View result;
        // An index outside the item count gives null instead of a view.
        if (n < 0 || n >= this.getItemsCount()) {
            result = null;
        } else {
            View itemView = view;
            if (view == null) {
                itemView = this.getView(this.itemResourceId, viewGroup);
            }
            final TextView textView = getTextView(itemView, this.itemTextResourceId);
            if (textView != null) {
                CharSequence text;
                // A null text from the subclass is shown as an empty string.
                if ((text = this.getItemText(n)) == null) {
                    text = "";
                }
                textView.setText(text);
                if (this.itemResourceId == -1) {
                    this.configureTextView(textView);
                }
            }
            // Vertical padding of 10 is set on every item view, replacing whatever the layout or
            // reused view had.
            itemView.setPadding(0, 10, 0, 10);
            result = itemView;
        }
        return result;
    }

    @Override
    public final View getEmptyItem(final View view, final ViewGroup viewGroup) {
        View itemView = view;
        if (view == null) {
            itemView = this.getView(this.emptyItemResourceId, viewGroup);
        }
        // Only a plain TextView gets styled; with emptyItemResourceId 0 and no passed view,
        // itemView is null and null is returned.
        if (this.emptyItemResourceId == -1 && itemView instanceof TextView) {
            this.configureTextView((TextView)itemView);
        }
        if (itemView != null) {
            itemView.setPadding(0, 10, 0, 10);
        }
        return itemView;
    }

    protected abstract CharSequence getItemText(final int index);

    protected void configureTextView(final TextView textView) {
        textView.setTextColor(this.textColor);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(this.textSize);
        textView.setLines(1);
        textView.setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        textView.setPadding(0, 10, 0, 10);
    }

    public final void setSmallTextSize() {
        this.textSize = 20;
    }
}

package com.daldanor.code.mrfashion.component;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.daldanor.code.mrfashion.adapter.ItemClickListener;
import com.daldanor.code.mrfashion.model.Area;

import java.util.List;

/**
 * Hands the tapped Area to the adapter, then closes the popup.
 */
final class PopupBeanItemClickListener implements AdapterView.OnItemClickListener {
    private final ItemClickListener adapter;
    private final List items;
    private final PopupWindow popupWindow;

    PopupBeanItemClickListener(ItemClickListener adapter, List items, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.items = items;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position must be a valid index into items, and that entry must be an Area or
        // the cast throws.
        adapter.onItemClick((Area) items.get(position));
        popupWindow.dismiss();
    }
}

/*
 * Item click handler for a string list in a popup: it reports the tapped position and its string
 * to the listener, then closes the popup.
 */
package com.daldanor.code.mrfashion.component;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.daldanor.code.mrfashion.adapter.ItemSelectListener;

import java.util.List;

final class PopupItemClickListener implements AdapterView.OnItemClickListener {

    private final List items;
    private final ItemSelectListener adapter;
    private final PopupWindow popupWindow;

    PopupItemClickListener(ItemSelectListener adapter, List items, PopupWindow popupWindow) {
        this.adapter = adapter;
        this.items = items;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // items must hold Strings and position must index into it, so this list has to match the
        // one the adapter view shows.
        adapter.onItemSelected(position, (String) items.get(position));
        popupWindow.dismiss();
    }
}

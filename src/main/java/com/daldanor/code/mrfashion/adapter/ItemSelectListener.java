/*
 * Callback for a chosen entry, given both its position and its string.
 */
package com.daldanor.code.mrfashion.adapter;

public interface ItemSelectListener {
	void onItemSelected(int position, String item);
}

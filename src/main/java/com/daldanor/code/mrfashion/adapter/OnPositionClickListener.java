package com.daldanor.code.mrfashion.adapter;

/**
 * Receives the position of the row whose button was tapped, as RecordClickListener reports it.
 */
public interface OnPositionClickListener {
	void onPositionClick(int position);
}

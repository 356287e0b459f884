/*
 * A ListView that measures itself at the full height of its content, so that inside a scroll
 * container every row is laid out rather than a short scrolling strip.
 */
package com.daldanor.code.mrfashion.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 计算ListView的高度，以便放入ScrollView中显示完整内容
 *
 */
public class ListViewInScrollView extends ListView {

	public ListViewInScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewInScrollView(Context context) {
		super(context);
	}
	
	/**
	 * 计算ListView的高度
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is shifted right by two because MeasureSpec keeps the mode in the top two bits;
		// AT_MOST with this large bound lets the list take as much height as its rows need.
		int spec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, spec);
	}
}

/*
 * Stand-in for SwipeMenuListView's SwipeMenuItem: setBackground(Drawable), setWidth(int) in px,
 * setTitle(String), setTitleSize18Sp() and setTitleColorWhite().
 */
package com.baoyz.swipemenulistview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class SwipeMenuItem {
	Drawable background;
	int width;
	String title;
	int titleSize;
	int titleColor;

	public SwipeMenuItem(Context context) {
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleSize18Sp() {
		this.titleSize = 18;
	}

	public void setTitleColorWhite() {
		this.titleColor = Color.WHITE;
	}
}

/*
 * Stand-in for SwipeMenuListView's SwipeMenuItem, with the names as the code calls them:
 * a(Drawable) background, a(int) width in px, a(String) title, c() title size 18 sp,
 * d() title colour white.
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

	public void a(Drawable background) {
		this.background = background;
	}

	public void a(int width) {
		this.width = width;
	}

	public void a(String title) {
		this.title = title;
	}

	public void c() {
		this.titleSize = 18;
	}

	public void d() {
		this.titleColor = Color.WHITE;
	}
}

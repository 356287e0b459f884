/*
 * A LinearLayout subclass with no behaviour of its own; it only provides the two constructors
 * needed to build it from code or from XML with attributes.
 */
package com.daldanor.code.mrfashion.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 垂直排列的食品套餐布局
 *
 */
public class VerticalFoodPackageView extends LinearLayout {

	public VerticalFoodPackageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VerticalFoodPackageView(Context context) {
		super(context);
	}
	
}

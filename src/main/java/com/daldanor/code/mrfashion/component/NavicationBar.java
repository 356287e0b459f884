/*
 * A navigation bar view that inflates navigation_bar into itself and exposes setters for its left,
 * center and right text views, an icon and a checkbox. The left view finishes the hosting activity
 * through FinishClickListener until setLeftClickListener replaces that handler. This class only
 * shows the icon and checkbox and only hides the center view; their starting visibility comes from
 * the layout. Every setter relies on the fields that initView fills, and each constructor calls
 * initView.
 */
package com.daldanor.code.mrfashion.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;

/**
 * 导航栏组件，用于实现左、中、右三个按钮
 * 默认点击左边的按钮，finish掉当前的Activity，退出
 */
public class NavicationBar extends RelativeLayout {

	/**
	 * These fields reference views inside the inflated layout; initView fills them once and
	 * nothing reassigns them.
	 */
	private ImageView iconView;
	private TextView leftView, rightView, centerView;
	private CheckBox checkBox;
	
	public NavicationBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	public NavicationBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public NavicationBar(Context context) {
		super(context);
		initView(context);
	}
	
	/**
	 * Inflates the layout with its own layout parameters and adds it as this bar's only child.
	 */
	private void initView(Context context) {
		// Each id looked up below must exist in navigation_bar, because the setters use these
		// fields without null checks.
		View contentView = LayoutInflater.from(context).inflate(R.layout.navigation_bar, this, false);
		leftView = (TextView) contentView.findViewById(R.id.left);
		centerView = (TextView) contentView.findViewById(R.id.center);
		rightView = (TextView) contentView.findViewById(R.id.right);
		checkBox = (CheckBox) contentView.findViewById(R.id.checkbox);
		// This is the default back behaviour; a view holds only one click listener, so
		// setLeftClickListener overwrites it.
		leftView.setOnClickListener(new FinishClickListener(this, context));
		iconView = (ImageView) contentView.findViewById(R.id.icon);
		setId(1111);
		addView(contentView);
	}

	/**
	 * 自定义中间按钮背景
	 */
	public final void setCenterBackground() {
		// Replaces the whole background of the center view with center_radius_button, and no
		// method here restores the old one.
		centerView.setBackgroundResource(R.drawable.center_radius_button);
	}

	/**
	 * visibility takes View.VISIBLE, View.INVISIBLE or View.GONE.
	 */
	public final void setLeftVisibility(int visibility) {
		leftView.setVisibility(visibility);
	}
	
	public final void setLeftDrawable(Drawable drawable) {
		// Puts the drawable at the start at its intrinsic size and clears the other three slots,
		// so this method and setLeftEndDrawable overwrite each other.
		leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
	}
	
	public final void setRightClickListener(View.OnClickListener l) {
		rightView.setOnClickListener(l);
	}
	
	public final void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener l) {
		checkBox.setOnCheckedChangeListener(l);
	}
	
	public final void setLeftText(String text) {
		leftView.setText(text);
	}
	
	public final void setChecked(boolean isChecked) {
		// If the state changes, this also fires the listener set through setCheckedChangeListener,
		// just as a user tap would.
		checkBox.setChecked(isChecked);
	}
	
	public final void hideCenter() {
		centerView.setVisibility(View.GONE);
	}
	
	public final void setRightVisibility(int visibility) {
		rightView.setVisibility(visibility);
	}
	
	public final void setLeftEndDrawable(Drawable drawable) {
		// Sets only the end slot and clears the start slot, which removes any drawable set by
		// setLeftDrawable.
		leftView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
	
	public final void setLeftClickListener(View.OnClickListener l) {
		leftView.setOnClickListener(l);
	}
	
	public final void setCenterText(String text) {
		centerView.setText(text);
	}
	
	public final void setCheckEnabled(boolean enabled) {
		// Disabling blocks user toggles, but setChecked still changes the state.
		checkBox.setEnabled(enabled);
	}
	
	public final void showIcon() {
		iconView.setVisibility(View.VISIBLE);
	}
	
	public final void setRightDrawable(Drawable drawable) {
		// Keeps only the end drawable on the right view and clears any other compound drawable
		// there.
		rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
	
	public final void setRightText(String text) {
		rightView.setText(text);
	}
	
	public final void showCheckBox() {
		checkBox.setVisibility(View.VISIBLE);
	}
}

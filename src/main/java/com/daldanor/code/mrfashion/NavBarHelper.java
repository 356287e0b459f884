package com.daldanor.code.mrfashion;

import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CompoundButton;

import com.daldanor.code.mrfashion.component.NavicationBar;

/** 对页面中NavicationBar的简单封装 */
public final class NavBarHelper {

    /**
     * Looked up by id 1111. If the view tree has no such view, navBar is null and every method
     * below throws NullPointerException.
     */
    private NavicationBar navBar;

    public NavBarHelper(FragmentActivity activity) {
        navBar = (NavicationBar) activity.findViewById(1111);
    }

    public NavBarHelper(View view) {
        navBar = (NavicationBar) view.findViewById(1111);
    }

    /**
     * Each method forwards one call to the bar. Left is the bar's left view (back, with the
     * title), Right its right view, the right image its checkbox; the right icon goes to the end
     * of the left view, and the background and the subtitle to the right view.
     */
    public void setCenterBackground() {
        navBar.setCenterBackground();
    }

    public void setLeftVisibility(int visibility) {
        navBar.setLeftVisibility(visibility);
    }

    public void setLeftIcon(Drawable drawable) {
        navBar.setLeftDrawable(drawable);
    }

    public void setLeftClickListener(View.OnClickListener listener) {
        navBar.setLeftClickListener(listener);
    }

    public void setCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        navBar.setCheckedChangeListener(listener);
    }

    public void setTitle(String title) {
        navBar.setLeftText(title);
    }

    public void setRightImageChecked(boolean checked) {
        navBar.setChecked(checked);
    }

    public void hideCenter() {
        navBar.hideCenter();
    }

    public void setRightVisibility(int visibility) {
        navBar.setRightVisibility(visibility);
    }

    public void showLeftButton() {
        navBar.setLeftVisibility(View.VISIBLE);
    }

    public void hideRightButton() {
        navBar.setRightVisibility(View.GONE);
    }

    public void setRightIcon(Drawable drawable) {
        navBar.setLeftEndDrawable(drawable);
    }

    public void setRightClickListener(View.OnClickListener listener) {
        navBar.setRightClickListener(listener);
    }

    public void setRightText(String text) {
        navBar.setRightText(text);
    }

    public void setRightImageEnabled(boolean enabled) {
        navBar.setCheckEnabled(enabled);
    }

    public void showIcon() {
        navBar.showIcon();
    }

    public void setBackground(Drawable drawable) {
        navBar.setRightDrawable(drawable);
    }

    public void setSubtitle(String string) {
        navBar.setRightText(string);
    }

    public void showRightImage() {
        navBar.showCheckBox();
    }
}

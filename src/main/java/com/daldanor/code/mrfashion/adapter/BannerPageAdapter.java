/*
 * Pages a ViewPager through a fixed list of ImageViews, one page per image. instantiateItem adds
 * the image to the pager and returns that same image as the page key, so isViewFromObject can
 * compare by identity and destroyItem removes it by position.
 */
package com.daldanor.code.mrfashion.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class BannerPageAdapter extends PagerAdapter {

	List<ImageView> views;
	
	public BannerPageAdapter(List<ImageView> views) {
		this.views = views;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}

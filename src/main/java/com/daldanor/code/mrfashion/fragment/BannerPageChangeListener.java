/*
 * Keeps the banner dots in step with the pager. When a page is selected, the dot at the old
 * bannerIndex goes idle, the index moves to the new page, and that dot is marked as selected.
 */
package com.daldanor.code.mrfashion.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.daldanor.code.mrfashion.R;

final class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeFragment fragment;

    BannerPageChangeListener(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    @Override
    public final void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public final void onPageSelected(int position) {
        View view = fragment.dotViews.get(fragment.bannerIndex);
        view.setBackgroundResource(R.drawable.icon_idle_dot);
        // HomeBannerHandler reads this same index to pick the next auto-scroll page, so it must
        // always match the visible page.
        fragment.bannerIndex = position;
        view = fragment.dotViews.get(fragment.bannerIndex);
        view.setBackgroundResource(R.drawable.icon_selected_dot);
    }

    @Override
    public final void onPageScrollStateChanged(int arg0) {
    }
}

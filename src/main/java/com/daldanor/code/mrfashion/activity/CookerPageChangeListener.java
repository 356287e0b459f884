/*
 * Keeps the banner dots in step with the pager. On each page selection, the dot at
 * currentBannerIndex is reset to normal, the index moves to the new page, and that dot is marked
 * selected. The scroll callbacks do nothing. currentBannerIndex is also read by CookerPhotoHandler
 * to pick the next page.
 */
package com.daldanor.code.mrfashion.activity;

import android.support.v4.view.ViewPager;

import com.daldanor.code.mrfashion.R;

final class CookerPageChangeListener implements ViewPager.OnPageChangeListener {
    final CookerInfoDetailActivity activity;

    CookerPageChangeListener(CookerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset,
                                     int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // normal dot background
        activity.dotViews.get(activity.currentBannerIndex)
                .setBackgroundResource(R.drawable.dot_normal);
        activity.currentBannerIndex = position;
        // selected dot background
        activity.dotViews.get(activity.currentBannerIndex)
                .setBackgroundResource(R.drawable.dot_selected);
    }

}

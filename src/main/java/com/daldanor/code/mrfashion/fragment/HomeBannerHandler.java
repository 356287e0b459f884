/*
 * On message 9008, moves the banner pager forward one page, wrapping around within the first five
 * banners.
 */
package com.daldanor.code.mrfashion.fragment;

import android.os.Handler;
import android.os.Message;

final class HomeBannerHandler extends Handler {
    final HomeFragment fragment;

    HomeBannerHandler(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    @Override
    public final void handleMessage(Message msg) {
        int count;
        if (msg.what == 9008 && fragment.bannerPager != null) {
            count = fragment.banners.size();
            // 最多轮播 5 张
            if (count > 5) {
                count = 5;
            }
            // e.g. with 7 banners the count is capped at 5, so index 4 moves to (4+1)%5 = 0.
            fragment.bannerPager.setCurrentItem((fragment.bannerIndex + 1) % count);
        }
    }
}

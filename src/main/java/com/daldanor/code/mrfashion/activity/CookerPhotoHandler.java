/*
 * Handles the banner auto-scroll message sent by CookerAutoScrollTask, moving the pager one page
 * forward and wrapping around.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Handler;
import android.os.Message;

final class CookerPhotoHandler extends Handler {

    final CookerInfoDetailActivity activity;

    CookerPhotoHandler(CookerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // auto-scroll message of the banner
        if (message.what == 9008) {
            if (activity.bannerPager != null) {
                // Paging is capped at 5 images: with 8 images and currentBannerIndex 4, size
                // becomes 5 and (4 + 1) % 5 = 0 wraps back to the first page.
                final int max = 5;
                int size = activity.bannerImages.size();
                if (size > max)
                    size = max;
                activity.bannerPager.setCurrentItem((activity.currentBannerIndex + 1) % size);
            }
        }
    }

}

/*
 * Posts message 9008 from the Timer thread to the fragment's handler, and HomeBannerHandler treats
 * 9008 as a request to advance the banner.
 */
package com.daldanor.code.mrfashion.fragment;

import java.util.TimerTask;

final class BannerTimerTask extends TimerTask {
    final HomeFragment fragment;

    BannerTimerTask(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    @Override
    public final void run() {
        fragment.handler.sendEmptyMessage(9008);
    }
}

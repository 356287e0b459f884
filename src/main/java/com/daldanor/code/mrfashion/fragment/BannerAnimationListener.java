package com.daldanor.code.mrfashion.fragment;

import android.view.animation.Animation;

final class BannerAnimationListener implements Animation.AnimationListener {
    final HomeFragment fragment;

    BannerAnimationListener(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    /**
     * Each finished notice animation starts a new thread. That thread shows the next notice, and
     * its animation restarts this cycle.
     */
    @Override
    public final void onAnimationEnd(Animation animation) {
        BannerSwitchThread thread = new BannerSwitchThread(this, animation);
        thread.start();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}

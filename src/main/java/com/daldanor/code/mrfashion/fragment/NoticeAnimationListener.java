/*
 * Keeps the notice display cycling. Each time the notice animation ends, a new NoticeSwitchThread
 * is started with that animation; the start and repeat callbacks do nothing.
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.animation.Animation;

final class NoticeAnimationListener implements Animation.AnimationListener {
    final HomeFragment fragment;

    NoticeAnimationListener(HomeFragment homeFrag) {
        fragment = homeFrag;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // A separate thread does the wait so that the delay never blocks the UI thread, which is
        // the thread that delivers this callback.
        NoticeSwitchThread thread = new NoticeSwitchThread(this, animation);
        thread.start();
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}

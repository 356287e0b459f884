package com.daldanor.code.mrfashion.fragment;

import android.view.animation.Animation;

final class BannerSwitchThread extends Thread {
    final BannerAnimationListener bannerListener;

    private final Animation animation;

    BannerSwitchThread(BannerAnimationListener listener, Animation anim) {
        bannerListener = listener;
        animation = anim;
    }

    /**
     * The five-second wait runs off the main thread. Once the fragment has no activity, no update
     * is posted, and the cycle stops.
     */
    @Override
    public final void run() {
        try {
            Thread.sleep(5000);
            if (bannerListener.fragment.getActivity() != null) {
                bannerListener.fragment.getActivity().runOnUiThread(new BannerSwitchTask(this, animation));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

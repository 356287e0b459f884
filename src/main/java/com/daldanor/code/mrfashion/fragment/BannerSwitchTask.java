package com.daldanor.code.mrfashion.fragment;

import android.view.animation.Animation;

import com.daldanor.code.mrfashion.model.Comment;

final class BannerSwitchTask implements Runnable {
    final BannerSwitchThread thread;

    private final Animation animation;

    BannerSwitchTask(BannerSwitchThread master, Animation anim) {
        thread = master;
        animation = anim;
    }

    /**
     * Runs on the UI thread. The index wraps, e.g. with three notices index 2 goes to 0. Starting
     * the animation again fires BannerAnimationListener's end callback later.
     */
    @Override
    public final void run() {
        thread.bannerListener.fragment.noticeIndex =
                (thread.bannerListener.fragment.noticeIndex + 1) % thread.bannerListener.fragment.notices.size();
        Comment comment = thread.bannerListener.fragment.notices.get(thread.bannerListener.fragment.noticeIndex);
        thread.bannerListener.fragment.noticeText.setText(comment.getContent());
        thread.bannerListener.fragment.noticeText.startAnimation(animation);
    }
}

package com.daldanor.code.mrfashion.fragment;

import android.view.animation.Animation;

import com.daldanor.code.mrfashion.model.Comment;

final class NoticeSwitchTask implements Runnable {
    final NoticeSwitchThread thread;

    private final Animation animation;

    NoticeSwitchTask(NoticeSwitchThread master, Animation anim) {
        thread = master;
        animation = anim;
    }

    /**
     * Runs on the UI thread. The index wraps, e.g. with three notices index 2 goes to 0. Starting
     * the animation again fires NoticeAnimationListener's end callback later.
     */
    @Override
    public final void run() {
        thread.noticeListener.fragment.noticeIndex =
                (thread.noticeListener.fragment.noticeIndex + 1) % thread.noticeListener.fragment.notices.size();
        Comment comment = thread.noticeListener.fragment.notices.get(thread.noticeListener.fragment.noticeIndex);
        thread.noticeListener.fragment.noticeText.setText(comment.getContent());
        thread.noticeListener.fragment.noticeText.startAnimation(animation);
    }
}

/*
 * Waits five seconds off the UI thread. If the fragment still has an activity, it then runs a
 * NoticeSwitchTask with the same animation on the UI thread.
 */
package com.daldanor.code.mrfashion.fragment;

import android.view.animation.Animation;

final class NoticeSwitchThread extends Thread {
    final NoticeAnimationListener noticeListener;

    private final Animation animation;

    NoticeSwitchThread(NoticeAnimationListener listener, Animation anim) {
        noticeListener = listener;
        animation = anim;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(5000);
            // getActivity() returns null once the fragment is detached, and in that case nothing
            // is posted.
            if (noticeListener.fragment.getActivity() != null) {
                noticeListener.fragment.getActivity().runOnUiThread(new NoticeSwitchTask(this, animation));
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Timer task that sends message 9008 to the activity's bannerHandler, so the banner scroll is done
 * by the handler and not on the timer thread.
 */
package com.daldanor.code.mrfashion.activity;

import java.util.TimerTask;

final class CookerAutoScrollTask extends TimerTask {

    final CookerInfoDetailActivity activity;

    CookerAutoScrollTask(CookerInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.bannerHandler.sendEmptyMessage(9008);
    }

}

package com.daldanor.code.mrfashion.component;

import android.content.Context;

import com.daldanor.code.mrfashion.api.ReservationTimeRequester;
import com.daldanor.code.mrfashion.util.DateUtils;

import java.util.List;

import kankan.wheel.widget.WheelView;

/**
 * Each index change starts a new reservation-time request for that entry of dates.
 */
final class WheelSelectionListener implements kankan.wheel.widget.OnWheelChangedListener {
    private final List times;
    private final WheelView wheelView;
    private final String[] dates;
    private final Context context;
    private final String chefId;

    WheelSelectionListener(String[] dates, String chefId, List times, Context context, WheelView wheelView) {
        this.dates = dates;
        this.chefId = chefId;
        this.times = times;
        this.context = context;
        this.wheelView = wheelView;
    }

    @Override
    public final void onChanged(int index) {
        // Every request refills the same times list and wheel, so whichever response arrives last
        // decides what is shown.
        ReservationTimeRequester.requestReservationTime(DateUtils.toMonthDay(dates[index]), chefId, new ReservationTimeLoadCallback(this, times, context, wheelView));
    }
}

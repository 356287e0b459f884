package com.daldanor.code.mrfashion.component;

import android.content.Context;

import com.daldanor.code.mrfashion.api.ReservationTimeRequester;
import com.daldanor.code.mrfashion.util.DateUtils;

import java.util.List;

import kankan.wheel.widget.WheelView;

/**
 * Each index change starts a new reservation-time request for that entry of cities.
 */
final class WheelSelectionListener implements kankan.wheel.widget.OnWheelChangedListener {
    private final List areas;
    private final WheelView wheelView;
    private final String[] cities;
    private final Context context;
    private final String parentId;

    WheelSelectionListener(String[] cities, String parentId, List areas, Context context, WheelView wheelView) {
        this.cities = cities;
        this.parentId = parentId;
        this.areas = areas;
        this.context = context;
        this.wheelView = wheelView;
    }

    @Override
    public final void onChanged(int index) {
        // Every request refills the same areas list and wheel, so whichever response arrives last
        // decides what is shown.
        ReservationTimeRequester.requestReservationTime(DateUtils.toMonthDay(cities[index]), parentId, new AreaLoadCallback(this, areas, context, wheelView));
    }
}

/*
 * Receives the reservation times loaded for one date and shows them on the time wheel, refilling
 * the list it shares with the listener that started the request.
 */
package com.daldanor.code.mrfashion.component;

import android.content.Context;

import com.daldanor.code.mrfashion.adapter.ReservationTimeWheelAdapter;
import com.daldanor.code.mrfashion.api.ReservationTimeListener;
import com.daldanor.code.mrfashion.model.ReservationTime;

import java.util.List;

import kankan.wheel.widget.WheelView;

final class ReservationTimeLoadCallback implements ReservationTimeListener {
    private final List times;
    final WheelSelectionListener parent;
    private final Context context;
    private final WheelView wheelView;

    ReservationTimeLoadCallback(WheelSelectionListener parent, List times, Context context, WheelView wheelView) {
        this.parent = parent;
        this.times = times;
        this.context = context;
        this.wheelView = wheelView;
    }

    @Override
    public final void onReservationTimesLoaded(List<ReservationTime> timeList) {
        // Cleared and refilled in place rather than replaced, so every holder of this list object
        // sees the new times.
        times.clear();
        times.addAll(timeList);
        // A new adapter is built over the refilled list so the wheel redraws with the new entries.
        ReservationTimeWheelAdapter timeAdapter = new ReservationTimeWheelAdapter(context, times);
        wheelView.setViewAdapter(timeAdapter);
        // Resetting to the first entry keeps the index inside the new list, which may be shorter
        // than the old one.
        wheelView.setCurrentItem(0);
    }
}

package com.daldanor.code.mrfashion.component;

import android.content.Context;

import com.daldanor.code.mrfashion.adapter.AreaWheelAdapter;
import com.daldanor.code.mrfashion.api.OrderListListener;
import com.daldanor.code.mrfashion.model.ReservationTime;

import java.util.List;

import kankan.wheel.widget.WheelView;

/**
 * Refills the shared area list and rebuilds the wheel adapter over it.
 */
final class AreaLoadCallback implements OrderListListener {
    private final List areas;
    final WheelSelectionListener parent;
    private final Context context;
    private final WheelView wheelView;

    AreaLoadCallback(WheelSelectionListener parent, List areas, Context context, WheelView wheelView) {
        this.parent = parent;
        this.areas = areas;
        this.context = context;
        this.wheelView = wheelView;
    }

    @Override
    public final void onOrdersLoaded(List<ReservationTime> areaList) {
        // The list is changed in place, not replaced, so every holder of this reference sees the
        // new entries.
        areas.clear();
        areas.addAll(areaList);
        // An empty response leaves both the list and the adapter empty.
        AreaWheelAdapter areaAdapter = new AreaWheelAdapter(context, areas);
        wheelView.setViewAdapter(areaAdapter);
        wheelView.setCurrentItem(0);
    }
}

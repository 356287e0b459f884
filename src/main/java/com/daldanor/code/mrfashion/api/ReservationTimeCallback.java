/*
 * Loads reservation times from an ApiCallback reply. On result code 0, each element of the data
 * array is built into a ReservationTime and the full list goes to the listener in one call. Other
 * codes toast the server description instead.
 */
package com.daldanor.code.mrfashion.api;

import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ReservationTime;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Turns a successful reservation-time reply into ReservationTime objects. It uses the no-argument
 * ApiCallback constructor, so no progress dialog is shown.
 */
final class ReservationTimeCallback extends ApiCallback {
    private final ReservationTimeListener listener;

    ReservationTimeCallback(ReservationTimeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                // data must be JSON array text; a malformed value throws here and is only logged,
                // so the listener is not called.
                JSONArray array = new JSONArray(response.data);  
                List<ReservationTime> times = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    // optJSONObject gives null for an element that isn't an object, and that null
                    // is passed to fromJson as is.
                    JSONObject entry = array.optJSONObject(i);
                    ReservationTime time = new ReservationTime().fromJson(entry);
                    times.add(time);
                }
                // An empty array still reaches the listener, as an empty list.
                listener.onReservationTimesLoaded(times);
            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}

/*
 * Turns the server's list of reservation times into ReservationTime objects and shows them in a
 * linked picker over the activity's panelView. The activity's popupListener receives the choice.
 * Any result code other than "0" shows the server description. Parse exceptions are printed, and
 * no picker appears.
 */
package com.daldanor.code.mrfashion.activity;

import java.util.ArrayList;
import java.util.List;

import com.daldanor.code.mrfashion.component.PopupPickerFactory;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.model.ReservationTime;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;

import org.json.JSONArray;
import org.json.JSONObject;

final class BookNowCallback extends ApiCallback {

    final BookNowActivity activity;

    /**
     * No ApiCallback constructor is called explicitly, so the superclass's no-argument constructor
     * runs.
     */
    BookNowCallback(BookNowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                JSONArray arr = new JSONArray(response.data);
                List<ReservationTime> tabs = new ArrayList<ReservationTime>();
                // A new list is built for each response, so only this reply's times are shown; an
                // empty array is still passed to the picker.
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.optJSONObject(i);
                    ReservationTime item = new ReservationTime().fromJson(obj);
                    tabs.add(item);
                }

                // The chef id is passed along, so that a date change asks for this chef's times.
                PopupPickerFactory.showLinkedPicker(activity,
                        activity.panelView, tabs,
                        activity.order.getChefId(),
                        activity.popupListener);

            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

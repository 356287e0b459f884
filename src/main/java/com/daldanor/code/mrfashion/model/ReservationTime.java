/*
 * Holds one reservation time slot read from JSON. fromJson stores id, create_time, is_use and
 * reservation_interval as strings, empty when a key is missing, and returns this. Only the
 * interval has a getter.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class ReservationTime implements Serializable {
	private String id;
	private String reservationInterval;
	private String createTime;
	private String isUse;

	public final ReservationTime fromJson(JSONObject jsonObject) {
        id = jsonObject.optString("id");
        createTime = jsonObject.optString("create_time");
        isUse = jsonObject.optString("is_use");
        reservationInterval = jsonObject.optString("reservation_interval");
        return this;
    }

	public final String getReservationInterval() {
		return this.reservationInterval;
	}
}

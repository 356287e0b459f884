package com.daldanor.code.mrfashion.api;

import com.daldanor.code.mrfashion.model.ReservationTime;

import java.util.List;

/**
 * Receives the parsed reservation times in the same order as the server's JSON array.
 */
public interface ReservationTimeListener {
	public void onReservationTimesLoaded(List<ReservationTime> times);
}

/*
 * Wraps a ReservationTimeListener in a ReservationTimeCallback, then requests the reservation
 * times for one chef and date.
 */
package com.daldanor.code.mrfashion.api;

public final class ReservationTimeRequester {
	public static void requestReservationTime(String date, String chefId, ReservationTimeListener listener) {
		ReservationTimeCallback handler = new ReservationTimeCallback(listener);
		ChefApi.getInstance().getReservationTime(date, chefId, handler);
	}
}

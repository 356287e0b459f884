package com.daldanor.code.mrfashion.api;

public final class ReservationTimeRequester {
	public static void requestReservationTime(String date, String chefId, OrderListListener mListener) {
		OrderListCallback handler = new OrderListCallback(mListener);
		ChefApi.getInstance().getReservationTime(date, chefId, handler);
	}
}

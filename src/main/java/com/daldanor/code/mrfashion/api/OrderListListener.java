package com.daldanor.code.mrfashion.api;

import com.daldanor.code.mrfashion.model.ReservationTime;

import java.util.List;

/**
 * Receives the parsed orders in the same order as the server's JSON array.
 */
public interface OrderListListener {
	public void onOrdersLoaded(List<ReservationTime> orders);
}

/*
 * Holds one order operation entry read from JSON. fromJson reads the two ids with optInt, widening
 * them into long fields, and reads the operation text and create time as strings. It returns this
 * for chaining.
 */
package com.daldanor.code.mrfashion.model;

import java.io.Serializable;

import org.json.JSONObject;

public final class OrderOperation implements Serializable {
    private long id;
    private String operation;
    private long orderId;
    private String createTime;

	public final OrderOperation fromJson(JSONObject operation) {
        id = operation.optInt("id");
        orderId = operation.optInt("order_id");
        this.operation = operation.optString("order_operation");
        createTime = operation.optString("create_time");
        return this;
    }

	public final String getOperation() {
		return this.operation;
	}

	public final String getCreateTime() {
		return this.createTime;
	}
}

/*
 * Stand-in for xUtils' ResponseInfo: the reply that HttpUtils hands to RequestCallBack.onSuccess;
 * result is the body text.
 */
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
	public final T result;

	public ResponseInfo(T result) {
		this.result = result;
	}
}

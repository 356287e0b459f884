/*
 * Stand-in for xUtils' HttpException: the failure that HttpUtils hands to
 * RequestCallBack.onFailure (an HTTP status of 300 or more, or no connection).
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	public HttpException(String message) {
		super(message);
	}

	public HttpException(Throwable cause) {
		super(cause);
	}
}

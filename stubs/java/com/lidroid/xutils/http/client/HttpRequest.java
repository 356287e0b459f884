/*
 * Stand-in for xUtils' HttpRequest: an Apache request of any method that carries a body entity
 * (GET included), as HttpUtils sends it.
 */
package com.lidroid.xutils.http.client;

import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;

import java.net.URI;

public class HttpRequest extends HttpEntityEnclosingRequestBase {
	private final HttpMethod method;

	public HttpRequest(HttpMethod method, String url) {
		this.method = method;
		setURI(URI.create(url));
	}

	@Override
	public String getMethod() {
		return method.name();
	}

	public static enum HttpMethod {
		GET, POST
	}
}

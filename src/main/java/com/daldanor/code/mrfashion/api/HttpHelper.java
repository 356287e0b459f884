/*
 * Holds the one HttpUtils client all API calls share. It is created once when the class loads, and
 * send passes method, URL, params and callback through to it unchanged.
 */
package com.daldanor.code.mrfashion.api;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

public final class HttpHelper {
	private static HttpHelper instance = new HttpHelper();
	private HttpUtils http = null;

	public HttpHelper() {
		http = new HttpUtils();
		// Cached responses expire after 10000 ms, that is, ten seconds.
		http.configCurrentHttpCacheExpiry(10000L);
	}

	public static HttpHelper getInstance() {
		return instance;
	}

	public final void send(HttpMethod method, String url, RequestParams params,
			RequestCallBack<String> callback) {
		http.send(method, url, params, callback);
	}

	public final void sendWithoutParams(HttpMethod method, String url,
			RequestCallBack<String> callback) {
		http.send(method, url, callback);
	}
}

/*
 * Stand-in for xUtils' HttpUtils: sends the request through Apache HttpClient on a worker thread,
 * with the body entity of RequestParams for every method, and calls back on the main thread:
 * onStart, then onSuccess with the body text (UTF-8) or onFailure (status 300 or more, no
 * connection). GET replies are kept by URL for the configured cache expiry.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpUtils {
	private static final CloseableHttpClient client = HttpClients.createDefault();

	private long cacheExpiry = 60 * 1000;
	// url -> { body text, time it expires }, GET replies only
	private final Map<String, Object[]> cache = new HashMap<String, Object[]>();

	public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
		this.cacheExpiry = expiry;
		return this;
	}

	public <T> void send(HttpMethod method, String url, RequestCallBack<T> callBack) {
		send(method, url, null, callBack);
	}

	public <T> void send(final HttpMethod method, final String url, final RequestParams params,
			final RequestCallBack<T> callBack) {
		final Handler main = new Handler(Looper.getMainLooper());
		main.post(new Runnable() {
			public void run() {
				callBack.onStart();
			}
		});
		new Thread(new Runnable() {
			public void run() {
				String text = null;
				HttpException error = null;
				try {
					text = method == HttpMethod.GET ? cached(url) : null;
					if (text == null) {
						text = execute(method, url, params);
					}
				} catch (HttpException e) {
					error = e;
				} catch (Exception e) {
					error = new HttpException(e);
				}
				final String result = text;
				final HttpException failure = error;
				main.post(new Runnable() {
					@SuppressWarnings("unchecked")
					public void run() {
						if (failure == null) {
							callBack.onSuccess(new ResponseInfo<T>((T) result));
						} else {
							callBack.onFailure(failure, failure.getMessage());
						}
					}
				});
			}
		}).start();
	}

	private String execute(HttpMethod method, String url, RequestParams params) throws Exception {
		HttpRequest request = new HttpRequest(method, url);
		if (params != null && params.getEntity() != null) {
			request.setEntity(params.getEntity());
		}
		CloseableHttpResponse response = client.execute(request);
		try {
			int status = response.getStatusLine().getStatusCode();
			String text = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
			if (status >= 300) {
				throw new HttpException(status + " " + response.getStatusLine().getReasonPhrase());
			}
			if (method == HttpMethod.GET) {
				synchronized (cache) {
					cache.put(url, new Object[] { text, System.currentTimeMillis() + cacheExpiry });
				}
			}
			return text;
		} finally {
			response.close();
		}
	}

	private String cached(String url) {
		synchronized (cache) {
			Object[] entry = cache.get(url);
			if (entry == null || (Long) entry[1] < System.currentTimeMillis()) {
				return null;
			}
			return (String) entry[0];
		}
	}
}

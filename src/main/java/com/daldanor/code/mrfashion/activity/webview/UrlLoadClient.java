package com.daldanor.code.mrfashion.activity.webview;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlLoadClient extends WebViewClient {
	
	final WebModuleActivity activity;
	
	UrlLoadClient(WebModuleActivity host){
		this.activity = host;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Only the app's own wap pages, over https, open here with the WapInterfaceHandler bridge;
		// any other link goes to the browser.
		Uri uri = Uri.parse(url);
		if ("https".equals(uri.getScheme()) && "wap.example".equals(uri.getHost())) {
			view.loadUrl(url);
		} else {
			this.activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
		return true;
	}

}

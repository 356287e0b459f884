package com.daldanor.code.mrfashion.activity.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class UrlLoadClient extends WebViewClient {
	
	final WebModuleActivity activity;
	
	UrlLoadClient(WebModuleActivity host){
		this.activity = host;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}

/*
 * Web screen with a title taken from a string resource and a fixed page, shown through
 * WebModuleActivity's shared WebView setup.
 */
package com.daldanor.code.mrfashion.activity.webview;

import com.daldanor.code.mrfashion.R;

public class HighCustomActivity extends WebModuleActivity {

	@Override
	protected final void initTitle() {
		this.titleBar.setTitle(this.getResources().getString(
				R.string.high_custom));

	}

	@Override
	protected final void loadPage() {
		this.webView.loadUrl("https://wap.example/chef-wap/views/menu.html");
	}
}

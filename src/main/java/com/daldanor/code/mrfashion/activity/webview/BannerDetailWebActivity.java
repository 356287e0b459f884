/*
 * Shows one banner's web page; the Banner read from the intent supplies both the title and the
 * address to load.
 */
package com.daldanor.code.mrfashion.activity.webview;

import com.daldanor.code.mrfashion.model.Banner;

public class BannerDetailWebActivity extends WebModuleActivity {
	
	private Banner bannerInfo;

	@Override
	protected final void initTitle() {
		// onCreate calls initTitle before loadPage, so bannerInfo is set here before loadPage
		// reads it.
		bannerInfo = (Banner)getIntent().getSerializableExtra("banner_url");
		this.titleBar.setTitle(this.bannerInfo.getTitle());
	}

	@Override
	protected final void loadPage() {
		this.webView.loadUrl(this.bannerInfo.getUrl());
	}

}

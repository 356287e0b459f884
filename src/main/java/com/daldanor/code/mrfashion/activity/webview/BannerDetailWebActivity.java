package com.daldanor.code.mrfashion.activity.webview;

import com.daldanor.code.mrfashion.model.ProductDetail;

public class BannerDetailWebActivity extends WebModuleActivity {
	
	private ProductDetail bannerInfo;

	@Override
	protected final void initTitle() {
		bannerInfo = (ProductDetail)getIntent().getSerializableExtra("banner_url");
		this.titleBar.setTitle(this.bannerInfo.getImageUrl());
	}

	@Override
	protected final void loadPage() {
		this.webView.loadUrl(this.bannerInfo.getMaterial());
	}

}

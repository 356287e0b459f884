package com.daldanor.code.mrfashion.share;

import java.io.Serializable;

/**
 * 分享的文字和链接
 */
public final class ShareContent implements Serializable {
	private final String content;
	private final String url;

	public ShareContent(String content, String url) {
		this.content = content;
		this.url = url;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}
}

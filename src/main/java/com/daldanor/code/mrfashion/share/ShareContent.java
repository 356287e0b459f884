/*
 * Immutable pair of share text and link; nothing here checks either for null.
 */
package com.daldanor.code.mrfashion.share;

/**
 * 分享的文字和链接
 */
public final class ShareContent {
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

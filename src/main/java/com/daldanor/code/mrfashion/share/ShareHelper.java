/*
 * Keeps one lazily created instance and routes each share call to ShareService with a platform
 * name, the content's text and link, and the icon path set by initSdk.
 */
package com.daldanor.code.mrfashion.share;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.ShareService;

import com.daldanor.code.mrfashion.MrFashionApplication;

/**
 * 分享工具：把分享内容（文字、链接和应用图标）交给各个分享平台
 */
public final class ShareHelper {
	private static ShareHelper instance;

	/** 启动时写入存储目录的应用图标，随每次分享一起发出 */
	private static String imagePath;

	public static ShareHelper getInstance() {
		// Creation is not synchronized, so the first calls are expected from one thread.
		if (instance == null) {
			instance = new ShareHelper();
		}
		return instance;
	}

	/**
	 * Called at start, after MrFashionApplication has written mrfashion.jpg into the storage
	 * directory.
	 */
	public static void initSdk(Context context) {
		imagePath = MrFashionApplication.getInstance().getStorageDir() + "/mrfashion.jpg";
	}

	public void shareViaQzone(ShareContent content) {
		share("QZone", content);
	}

	public void shareViaWechatMoments(Activity activity, ShareContent content) {
		share("WechatMoments", content);
	}

	public void shareViaWechat(ShareContent content) {
		share("Wechat", content);
	}

	public static void shareViaWeibo(Activity activity, ShareContent content) {
		share("SinaWeibo", content);
	}

	private static void share(String platform, ShareContent content) {
		// imagePath is read on every call and stays null until initSdk runs, so a share before
		// initSdk sends a null icon path.
		ShareService.share(platform, content.getContent(), content.getUrl(), imagePath);
	}
}

/*
 * Stand-in for ShareSDK's WechatHandlerActivity, the screen that WeChat opens with its messages
 * (onGetMessageFromWXReq, onShowMessageFromWXReq). No WeChat runs here, so no message comes: the
 * screen closes at once.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}
}

/*
 * Stand-in for ShareSDK's WXAppExtendObject: an app message from WeChat, with its extInfo text.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
	public String extInfo;
}

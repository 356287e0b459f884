/*
 * Stand-in for the share service (ShareSDK's platforms): a share reaches it with its platform,
 * text, link and image path and is kept; lastShare() gives the latest one.
 */
package cn.sharesdk;

public final class ShareService {
	private static ShareService last;

	public final String platform;
	public final String text;
	public final String url;
	public final String imagePath;

	private ShareService(String platform, String text, String url, String imagePath) {
		this.platform = platform;
		this.text = text;
		this.url = url;
		this.imagePath = imagePath;
	}

	public static synchronized void share(String platform, String text, String url, String imagePath) {
		last = new ShareService(platform, text, url, imagePath);
	}

	public static synchronized ShareService lastShare() {
		return last;
	}
}

/*
 * Wraps one xUtils BitmapUtils in a lazily created singleton, so image loading into views goes
 * through one shared instance. display passes a view and a URL to it, and setLoadFailedImage sets
 * the drawable it shows when a load fails.
 */
package com.daldanor.code.mrfashion.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.lidroid.xutils.BitmapUtils;

/**
 * 图片加载工具，基于xUtil开源
 * 
 *
 */
public final class ImageLoader {

	private BitmapUtils bitmapUtils;
	
	private static ImageLoader instance;
	
	private ImageLoader(Context context) {
		bitmapUtils = new BitmapUtils(context);
	}
	
	/**
	 * The first call's context builds the BitmapUtils; later calls return that instance and ignore
	 * their context.
	 */
	public static ImageLoader getInstance(Context context) {
		if (instance == null) {
			instance = new ImageLoader(context);
		}
		return instance;
	}
	
	/**
	 * 设置默认加载失败的图片
	 * @param loadFailedImage
	 */
	public void setLoadFailedImage(Drawable loadFailedImage) {
		bitmapUtils.configDefaultLoadFailedImage(loadFailedImage);
	}
	
	/**
	 * 显示自定义View中的图片
	 * @param view
	 * @param url
	 */
	public <T extends View> void display(T view, String url) {
		bitmapUtils.display(view, url);
	}
}

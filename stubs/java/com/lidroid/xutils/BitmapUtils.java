/*
 * Stand-in for xUtils' BitmapUtils: display loads the image from its URL on a worker thread
 * (BitmapFactory) and sets it on the main thread into an ImageView, or as the background of any
 * other view; the configured loading image shows meanwhile and the failed image when it can't load.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

public class BitmapUtils {
	// The URL each view waits for, so that a late image does not land on a reused view.
	private static final Map<View, String> pending = new WeakHashMap<View, String>();

	private final Context context;
	private Drawable loadingImage;
	private Drawable loadFailedImage;

	public BitmapUtils(Context context) {
		this.context = context;
	}

	public BitmapUtils configDefaultLoadingImage(Drawable drawable) {
		this.loadingImage = drawable;
		return this;
	}

	public BitmapUtils configDefaultLoadFailedImage(Drawable drawable) {
		this.loadFailedImage = drawable;
		return this;
	}

	public <T extends View> void display(final T container, final String uri) {
		pending.put(container, uri);
		if (loadingImage != null) {
			show(container, loadingImage);
		}
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			public void run() {
				Bitmap bitmap = null;
				try {
					InputStream in = new URL(uri).openStream();
					try {
						bitmap = BitmapFactory.decodeStream(in);
					} finally {
						in.close();
					}
				} catch (Exception e) {
					// not loaded: the failed image shows
				}
				final Bitmap loaded = bitmap;
				main.post(new Runnable() {
					public void run() {
						if (!pending.containsKey(container) || pending.get(container) != uri) {
							return;
						}
						pending.remove(container);
						if (loaded != null) {
							show(container, new BitmapDrawable(context.getResources(), loaded));
						} else if (loadFailedImage != null) {
							show(container, loadFailedImage);
						}
					}
				});
			}
		}).start();
	}

	private static void show(View view, Drawable drawable) {
		if (view instanceof ImageView) {
			((ImageView) view).setImageDrawable(drawable);
		} else {
			view.setBackground(drawable);
		}
	}
}

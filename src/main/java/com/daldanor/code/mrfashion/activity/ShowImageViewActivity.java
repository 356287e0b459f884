/*
 * Full-screen image viewer: it reads a relative path from the "scal_image_url" extra, loads it
 * with ImageLoader under a fixed base URL and attaches PhotoViewAttacher to the view. The attacher
 * is cleaned up in onDestroy, and the delete_img button is handled by ShowImageCloseClickListener.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.image.ImageLoader;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 显示图片
 */
public class ShowImageViewActivity extends BaseActivity {
	private PhotoViewAttacher photoAttacher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.showimage);
		PhotoView photoView = (PhotoView) findViewById(R.id.imageView01);
		String url = getIntent().getStringExtra("scal_image_url");
		if (!TextUtils.isEmpty(url)) {
			// The extra holds a path relative to this base; an absent or empty value loads
			// nothing.
			ImageLoader.getInstance(this).display(photoView, "http://api.example/" + url);
		}
		// The attacher is created even when no image was loaded.
		photoAttacher = new PhotoViewAttacher(photoView);
		findViewById(R.id.delete_img).setOnClickListener(new ShowImageCloseClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (photoAttacher != null) {
			photoAttacher.cleanup();
		}
	}
}

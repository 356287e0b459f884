/*
 * Loads the current user's photo into the fragment's avatar view. It is posted to the UI thread
 * after an upload succeeds.
 */
package com.daldanor.code.mrfashion.fragment;

import com.lidroid.xutils.BitmapUtils;
import com.daldanor.code.mrfashion.AppGlobals;

final class AvatarDisplayTask implements Runnable {
	AvatarDisplayTask(PhotoUploadTask uploadTask) {
		this.uploadTask = uploadTask;
	}

	final PhotoUploadTask uploadTask;

	@Override
	public void run() {
		BitmapUtils imageUtils = new BitmapUtils(uploadTask.mineFragment.getActivity());
		// The stored photo value is appended to a fixed base URL.
		String url = "http://server.example/" + AppGlobals.currentUser.getUserPhoto();
		imageUtils.display(uploadTask.mineFragment.avatarView, url);
	}
}

/*
 * Does a blocking upload of the chosen image and posts its UI changes through runOnUiThread. It
 * shows a progress dialog, then uploads the file under "user_photo". On success it stores the
 * first returned value as the user's photo, saves the user through UserDao, redisplays the avatar
 * and calls updateUserInfo.
 */
package com.daldanor.code.mrfashion.fragment;

import com.daldanor.code.mrfashion.AppGlobals;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.api.FileUploader;
import com.daldanor.code.mrfashion.api.UploadFile;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.db.UserDao;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

final class PhotoUploadTask implements Runnable {
	PhotoUploadTask(MineFragment fragment, String imagePath) {
		this.mineFragment = fragment;
		this.imagePath = imagePath;
	}

	final MineFragment mineFragment;

	private final String imagePath;

	@Override
	public void run() {
		try {
			mineFragment.getActivity().runOnUiThread(new ProgressDialogTask(mineFragment, "正在上传..."));
			List<UploadFile> files = new ArrayList<UploadFile>();
			UploadFile uFile = new UploadFile();
			uFile.partName = imagePath;
			uFile.filePath = imagePath;
			files.add(uFile);
			FileUploader uploader = new FileUploader();
			ApiResponse response = uploader.upload("user_photo",
					files);
			if ("0".equals(response.resultCode)) {
				JSONArray imgJson = new JSONArray(response.data);
				// A successful reply with an empty array changes nothing.
				if (imgJson.length() > 0) {
					String photo = imgJson.optString(0);
					AppGlobals.currentUser.setUserPhoto(photo);
					UserDao userDao = UserDao.getInstance(mineFragment
							.getActivity());
					userDao.updateUser(AppGlobals.currentUser);
					mineFragment.getActivity().runOnUiThread(new AvatarDisplayTask(this));
					MineFragment.updateUserInfo(mineFragment);
				}
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally {
			// The finally block dismisses the dialog even after a failed upload or an exception.
			mineFragment.dismissDialogOnUi();
		}
	}
}

/*
 * Builds or re-shows the share action sheet from the server's share reply. The data's shareUrl and
 * shareContent become a ShareContent, and the action sheet is created once and kept on the
 * fragment. Later replies show the kept sheet again if it is hidden.
 */
package com.daldanor.code.mrfashion.fragment;

import android.support.v4.app.FragmentActivity;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.component.DialogFactory;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.share.ShareContent;

import org.json.JSONObject;

/**
 * 分享弹出框回调
 */
final class ShareDialogCallback extends ApiCallback {
	ShareDialogCallback(MineFragment fragment) {
		this.mineFragment = fragment;
	}

	final MineFragment mineFragment;

	@Override
	public void onResponse(ApiResponse response) {
		try {
			if ("0".equals(response.resultCode)) {
				JSONObject obj = new JSONObject(response.data);
				String shareUrl = obj.optString("shareUrl");
				String shareContent = obj.optString("shareContent");
				ShareContent content = new ShareContent(shareContent, shareUrl);
				// Only the first reply's content is used: a kept dialog is shown again with its
				// old content even if the server returns new text.
				if (mineFragment.shareDialog == null) {
					FragmentActivity activity = mineFragment.getActivity();
					mineFragment.getActivity().findViewById(R.id.main);
					mineFragment.shareDialog = DialogFactory.createActionSheet(
							activity, content);
					mineFragment.shareDialog.show();
				} else if (!mineFragment.shareDialog.isShowing()) {
					mineFragment.shareDialog.show();
				}
			} else {
				ToastUtils.showToastOnTopActivity(response.resultDesc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

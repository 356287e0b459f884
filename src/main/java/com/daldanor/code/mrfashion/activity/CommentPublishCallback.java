/*
 * Handles the server reply to publishing a comment. On result code "0" with data "ok", it shows a
 * success toast and starts MainActivity with the extras show_order_list and refresh_cooker_info
 * set to true. It then finishes the comment activity. Other codes show the server description.
 */
package com.daldanor.code.mrfashion.activity;

import android.app.Activity;
import android.content.Intent;

import com.daldanor.code.mrfashion.MainActivity;
import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.api.ApiCallback;
import com.daldanor.code.mrfashion.api.ApiResponse;

final class CommentPublishCallback extends ApiCallback {

    final CommentActivity activity;

    CommentPublishCallback(CommentActivity activity,
                           Activity activityRef) {
        super(activityRef);
        this.activity = activity;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        try {
            if ("0".equals(response.resultCode)) {
                if ("ok".equals(response.data)) {
                    ToastUtils.showToastOnTopActivity("发表成功");
                    final Intent intent = new Intent(activity, MainActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity
                    // in the task, so back does not lead into the comment flow again.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("show_order_list", true);
                    intent.putExtra("refresh_cooker_info", true);
                    activity.startActivity(intent);
                    activity.finish();
                }

            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Uploads the comment photos and then submits the review. A progress dialog is posted with
 * runOnUiThread, and activity.photoReviews is sent to the "comment/" upload path. The returned
 * names are joined with commas into uploadedImageName before submitReview is called. A failing
 * result code shows the server description, and an exception shows an upload-failure toast.
 * postToUiThread runs in the finally block, whatever the outcome.
 */
package com.daldanor.code.mrfashion.activity;

import com.daldanor.code.mrfashion.component.ToastUtils;
import com.daldanor.code.mrfashion.api.ApiResponse;
import com.daldanor.code.mrfashion.api.FileUploader;

import org.json.JSONArray;

final class CommentUploadRunnable implements Runnable {

    final CommentActivity activity;

    CommentUploadRunnable(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            activity.runOnUiThread(new ProgressDialogRunnable(activity, "正在上传..."));

            final FileUploader uploader = new FileUploader();
            final ApiResponse response = uploader.upload("comment/", activity.photoReviews);
            if ("0".equals(response.resultCode)) {
                final JSONArray arr = new JSONArray(response.data);
                if (arr.length() > 0) {
                    final StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < arr.length(); i++) {
                        sb.append(arr.opt(i));
                        sb.append(",");
                    }

                    // With names a and b, the buffer holds "a,b," and cutting the last character
                    // gives "a,b"; the length check keeps this off an empty buffer, and an empty
                    // array leaves uploadedImageName unchanged.
                    activity.uploadedImageName = sb.substring(0, sb.length() - 1);
                }

                activity.submitReview();

            } else {
                ToastUtils.showToastOnTopActivity(response.resultDesc);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToastOnTopActivity("图片上传失败，请重试");

        } finally {
            activity.postToUiThread();
        }
    }

}

/*
 * Closes the comment screen on click, hiding the soft keyboard first while the activity is still
 * running, then finishing it.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

import com.daldanor.code.mrfashion.util.ActivityUtils;

final class CommentCloseListener implements View.OnClickListener {

    final CommentActivity activity;

    CommentCloseListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ActivityUtils.hideSoftInput(activity);
        activity.finish();
    }

}

/*
 * Closes the image viewer when its close control is tapped, setting no result and keeping no
 * state.
 */
package com.daldanor.code.mrfashion.activity;

import android.view.View;

final class ShowImageCloseClickListener implements View.OnClickListener
{
    final ShowImageViewActivity activity;

    ShowImageCloseClickListener(ShowImageViewActivity showImageViewActivity)
    {
        activity = showImageViewActivity;
    }

    @Override
    public final void onClick(View v)
    {
        activity.finish();
    }
}

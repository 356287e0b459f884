/*
 * Opens ShowImageViewActivity for one photo. The URL is read from activity.photoUrls at click
 * time, using the position fixed at construction, so the array must still hold that index.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.view.View;

final class CookerImageClickListener implements View.OnClickListener {

    final CookerInfoDetailActivity activity;

    private final int position;

    CookerImageClickListener(CookerInfoDetailActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        final Intent intent = new Intent(activity, ShowImageViewActivity.class);
        intent.putExtra("scal_image_url", activity.photoUrls[position]);
        activity.startActivity(intent);
    }

}

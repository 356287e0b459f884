/*
 * Displays a chef's ID card photo and health photo, both passed in as intent extras. Tapping
 * either image, or the arrow beside it, opens that photo in ShowImageViewActivity. For display,
 * both relative paths get the media host prepended. The viewer is handed the path without that
 * prefix.
 */
package com.daldanor.code.mrfashion.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.daldanor.code.mrfashion.R;
import com.daldanor.code.mrfashion.image.ImageLoader;

public class AuthenticateActivity extends BaseActivity implements View.OnClickListener {
	String idCardPhotoUrl;
	String healthPhotoUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_authenticate);
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.title_authenticate));
		titleBar.setRightVisibility(View.GONE);

		findViewById(R.id.id_arrow_left).setOnClickListener(this);
		ImageView idCardView = (ImageView) findViewById(R.id.id_card_photo);
		idCardView.setOnClickListener(this);
		findViewById(R.id.health_arrow_left).setOnClickListener(this);
		ImageView healthView = (ImageView) findViewById(R.id.health_card_photo);
		healthView.setOnClickListener(this);

		// The key is spelled "heath_photo", the same spelling CookerInfoDetailActivity uses when
		// it puts the extra.
		healthPhotoUrl = getIntent().getStringExtra("heath_photo");
		idCardPhotoUrl = getIntent().getStringExtra("id_card_photo");

		// The ID card extra may hold a comma-separated list, and only the first entry is kept. For
		// example, "a.jpg,b.jpg" becomes "a.jpg", and that value is used both for display and for
		// the viewer. A null or empty value skips the split.
		if (!TextUtils.isEmpty(idCardPhotoUrl) && idCardPhotoUrl.contains(",")) {
			idCardPhotoUrl = idCardPhotoUrl.split(",")[0];
		}
		ImageLoader.getInstance(this).display(idCardView, "http://media.example/" + idCardPhotoUrl);
		ImageLoader.getInstance(this).display(healthView, "http://media.example/" + healthPhotoUrl);
	}

	/**
	 * The path goes under the "scal_image_url" key. ShowImageViewActivity reads it by that
	 * spelling.
	 */
	private void openImageViewer(String url) {
		Intent intent = new Intent(this, ShowImageViewActivity.class);
		intent.putExtra("scal_image_url", url);
		startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		// Each photo shares a branch with its arrow, so tapping either one opens the same image.
		switch (v.getId()) {
			case R.id.id_arrow_left:
			case R.id.id_card_photo:
				openImageViewer(idCardPhotoUrl);
				break;

			case R.id.health_arrow_left:
			case R.id.health_card_photo:
				openImageViewer(healthPhotoUrl);
				break;
		}
	}
}

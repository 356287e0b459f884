/*
 * Shows the about-us screen under the shared title bar and makes the contact text tappable. Taps
 * on it go to an AboutUsClickListener that is built with this activity.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.daldanor.code.mrfashion.R;

public class AboutUsActivity extends BaseActivity {
	TextView contactView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_us);
		initTitleBar();
		titleBar.setTitle(getResources().getString(R.string.title_about_us));
		contactView = (TextView) findViewById(R.id.show_phone);
		contactView.setOnClickListener(new AboutUsClickListener(this));
	}
}

/*
 * Splash screen: shows the splash layout, then after 2000 ms runs SplashRunnable, through a
 * Handler created on the thread that runs onCreate, with this activity passed in.
 */
package com.daldanor.code.mrfashion.activity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import com.daldanor.code.mrfashion.R;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity {

	private ImageView splashImage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		splashImage = (ImageView) findViewById(R.id.splash_img);
		Handler handler = new Handler();
		// The delay is in milliseconds, so the splash shows for about two seconds.
		handler.postDelayed(new SplashRunnable(this), 2000);
	}
}

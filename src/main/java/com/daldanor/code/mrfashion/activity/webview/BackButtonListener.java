/*
 * Sends title bar back clicks to goBackOrFinish, so they step back through web history before
 * closing.
 */
package com.daldanor.code.mrfashion.activity.webview;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
	
	final WebModuleActivity activity;
	
	BackButtonListener(WebModuleActivity host){
		this.activity = host;
	}

	@Override
	public final void onClick(View view) {
		this.activity.goBackOrFinish();
	}

}

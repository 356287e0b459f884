/*
 * Shows the page's JavaScript alerts as native dialogs and drives the activity's progress bar from
 * page load progress.
 */
package com.daldanor.code.mrfashion.activity.webview;

import android.app.AlertDialog;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WebChromeHandler extends WebChromeClient{
	
	final WebModuleActivity activity;
	
	WebChromeHandler(WebModuleActivity host){
		this.activity = host;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message,
			final JsResult result) {
		AlertDialog alertDialog = new AlertDialog.Builder(this.activity)
				.setTitle("提示")
				.setMessage(message)
				.setPositiveButton("确定", new AlertDismissListener(this, result))
				.create();
		alertDialog.show();
		// Returning true tells the WebView the alert is handled here. The page's script stays
		// blocked until the dialog button confirms the result.
		return true;
	}
	@Override
	public final void onProgressChanged(WebView view, int progress) {
		super.onProgressChanged(view, progress);
		this.activity.progressBar.setProgress(progress);
		// A value of 100 means the load is complete, so the bar is removed from the layout with
		// GONE.
		if (progress == 100) {
			this.activity.progressBar.setVisibility(View.GONE);
		}
	}

}

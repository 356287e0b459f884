package com.daldanor.code.mrfashion.activity.webview;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class AlertDismissListener implements DialogInterface.OnClickListener {
	
	final WebChromeHandler chromeClient;
	final JsResult result;
	
	AlertDismissListener(WebChromeHandler host, JsResult result){
		this.chromeClient = host;
		this.result = result;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		// The page's script waits on the alert until it is confirmed.
		this.result.confirm();
	}

}

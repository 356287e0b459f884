package com.daldanor.code.mrfashion.activity.webview;

import android.content.DialogInterface;

final class AlertDismissListener implements DialogInterface.OnClickListener {
	
	final WebChromeHandler chromeClient;
	
	AlertDismissListener(WebChromeHandler host){
		this.chromeClient = host;
	}

	@Override
	public final void onClick(DialogInterface dialog, int arg1) {
		dialog.dismiss();
	}

}

package com.pridarel.game;

import android.content.DialogInterface;

/**
 * Cancelling the photo dialog drops the pending upload url.
 */
class CancelListener implements DialogInterface.OnCancelListener {
	CancelListener(GameWebView webView){
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		GameWebView.uploadUrl = null;
	}
}

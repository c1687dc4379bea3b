package com.pridarel.game;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.WebView;

/**
 * On the UI thread: loads url in the view when native code allowed it (arg1 is 1).
 */
class UrlCallback extends Handler {
	private final WebView view;
	private final String url;

	UrlCallback(GameWebViewClient client, WebView view, String url){
		super(Looper.getMainLooper());
		this.view = view;
		this.url = url;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.arg1 == 1) {
			view.loadUrl(url);
		}
	}
}

/*
 * Copies each title the page reports into the title text view found from the web view's root view.
 */
package com.pridarel.game;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import pridarel.daqingmj.R;

/**
 * Shows the page's title in the title bar.
 */
class GameChromeClient extends WebChromeClient {
	private final GameWebView webView;

	GameChromeClient(GameWebView webView){
		this.webView = webView;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		TextView titleView = webView.getRootView().findViewById(R.id.webview_title);
		// Skipped when the root view has no title view.
		if (titleView != null) {
			titleView.setText(title);
		}
	}
}

/*
 * Turns each download the page starts into a view intent for its url, started from the web view's
 * context; only the url is used.
 */
package com.pridarel.game;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download link opens in the system's browser.
 */
class DownloadHandler implements DownloadListener {
	private final GameWebView webView;

	DownloadHandler(GameWebView webView){
		this.webView = webView;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		webView.mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}

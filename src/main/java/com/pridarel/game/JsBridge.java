package com.pridarel.game;

import android.webkit.JavascriptInterface;

/**
 * The calls a page makes on the object "android". They come on the web view's own thread, so
 * whatever touches views is posted to the UI thread.
 */
class JsBridge {
	private final GameWebView webView;

	JsBridge(GameWebView webView){
		this.webView = webView;
	}

	/** The url that the back button loads once, instead of going back. */
	@JavascriptInterface
	public void setGoBackUrl(String url) {
		webView.goBackUrl = url;
	}

	/** Asks for a photo for area; it is uploaded to uploadUrl. */
	@JavascriptInterface
	public void selectPhoto(final String area, String uploadUrl) {
		GameWebView.uploadUrl = uploadUrl;
		webView.post(() -> webView.openSelectADialog(area));
	}

	@JavascriptInterface
	public void closeWebView() {
		webView.post(() -> webView.jsCallBack.closeWebView());
	}
}

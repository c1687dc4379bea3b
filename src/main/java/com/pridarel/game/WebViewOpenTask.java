package com.pridarel.game;

/**
 * Opens the in-game page on the UI thread, where GameJNI.openWebView posts it.
 */
class WebViewOpenTask implements Runnable {
	private final String url;
	private final int coreWebviewRef;

	WebViewOpenTask(String url, int coreWebviewRef){
		this.url = url;
		this.coreWebviewRef = coreWebviewRef;
	}

	@Override
	public void run() {
		PridaRel.getInstance().openWebView(url, coreWebviewRef);
	}
}

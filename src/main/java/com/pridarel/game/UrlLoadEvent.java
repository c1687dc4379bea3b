package com.pridarel.game;

/**
 * Runs on the GL thread: asks native code whether the page may open url, and hands the answer to
 * the callback on the UI thread.
 */
class UrlLoadEvent implements Runnable {
	private final GameWebViewClient client;
	private final String url;
	private final UrlCallback callback;

	UrlLoadEvent(GameWebViewClient client, String url, UrlCallback callback){
		this.client = client;
		this.url = url;
		this.callback = callback;
	}

	@Override
	public void run() {
		boolean allowed = PridaRel.onNotifyOpenUrlStart(client.webView.mCPPPointerRef, url);
		callback.obtainMessage(0, allowed ? 1 : 0, 0).sendToTarget();
	}
}

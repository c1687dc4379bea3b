package com.pridarel.game;

/**
 * What a page asks of the program through JsBridge.
 */
interface JsCallback {
	void closeWebView();
}

/*
 * Reports the web view's page events to the game through PridaRel, keyed by the view's
 * mCPPPointerRef, and keeps the progress bar in step. Each event first asks onNotifyOpenUrlStart
 * about the URL, and that answer decides whether loading goes on or a completion or error is
 * reported. Link clicks are never loaded directly; they are queued to the GL thread for the game
 * to decide.
 */
package com.pridarel.game;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class GameWebViewClient extends WebViewClient {
	final GameWebView webView;

	GameWebViewClient(GameWebView webView){
		super();
		this.webView = webView;
	}


	@Override
	public void doUpdateVisitedHistory(WebView view, String url,
			boolean isReload) {
		super.doUpdateVisitedHistory(view, url, isReload);
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		webView.setProgressVisibility(View.GONE);
		// onNotifyOpenUrlStart is asked again for the final url, and completion is reported only
		// if it returns true.
		if(PridaRel.onNotifyOpenUrlStart(webView.mCPPPointerRef, url)){
			PridaRel.onNotifyOpenUrlComplete(webView.mCPPPointerRef);
		}
		super.onPageFinished(view, url);	
	}
	
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		// "about:" pages do not show the progress bar.
		if (!url.startsWith("about:")) {
			webView.setProgressVisibility(View.VISIBLE);
		}
		// If the game refuses the URL, loading stops and the progress bar is hidden at once.
		if(!PridaRel.onNotifyOpenUrlStart(webView.mCPPPointerRef, url)){
			view.stopLoading();
			webView.setProgressVisibility(View.GONE);
		}
	}
	
	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		webView.setProgressVisibility(View.GONE);
		// The error description is passed on only if the game accepts the failing URL.
		if( PridaRel.onNotifyOpenUrlStart(webView.mCPPPointerRef, failingUrl)){
			PridaRel.onNotifyOpenUrlError(webView.mCPPPointerRef, description);
		}
	}
	
	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler,
			SslError error) {
		// Every SSL error cancels the load, so such pages fail instead of loading.
		handler.cancel();
	}

	@SuppressLint("HandlerLeak")
	@Override
	public boolean shouldOverrideUrlLoading(WebView view,String url) 
	{		
		UrlCallback callback = new UrlCallback(this,view, url);	
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new UrlLoadEvent(this,url, callback));
		// Returning true stops the WebView from loading the url itself. The choice is made on the
		// GL thread, and the UrlCallback holds the view and url for the answer.
		return true;
	}
}

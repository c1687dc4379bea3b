package com.pridarel.game;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxActivity;

import pridarel.daqingmj.R;

/**
 * The game's activity. It also holds the in-game page (layout webview) that native code opens over
 * the game through GameJNI.openWebView.
 */
public class PridaRel extends Cocos2dxActivity implements JsCallback, View.OnClickListener {
	private static PridaRel instance;
	private View webLayout;
	private GameWebView webView;

	/* The native web view's side, named by GameWebView.mCPPPointerRef. */
	static native boolean onNotifyOpenUrlStart(int coreWebviewRef, String url);
	static native void onNotifyOpenUrlComplete(int coreWebviewRef);
	static native void onNotifyOpenUrlError(int coreWebviewRef, String description);

	public static PridaRel getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
	}

	void openWebView(String url, int coreWebviewRef) {
		closeWebView();
		webLayout = getLayoutInflater().inflate(R.layout.webview, null);
		addContentView(webLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		webView = webLayout.findViewById(R.id.gameWebView);
		webView.setProgressBar(webLayout.findViewById(R.id.webview_progress));
		webView.setOnJsListener(this);
		webLayout.findViewById(R.id.webview_btn_back).setOnClickListener(this);
		webLayout.findViewById(R.id.webview_btn_ext).setOnClickListener(this);
		webView.loadUrl(url, coreWebviewRef);
	}

	/** Back tries the page's go-back url, then the page's history, else closes the page; exit closes it. */
	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.webview_btn_back) {
			if (webView.doGoback()) {
				return;
			}
			if (webView.canGoBack()) {
				webView.goBack();
				return;
			}
		}
		closeWebView();
	}

	@Override
	public void closeWebView() {
		if (webLayout != null) {
			((ViewGroup) webLayout.getParent()).removeView(webLayout);
			webView.destroy();
			webLayout = null;
			webView = null;
		}
	}

	/** A photo picked for the page goes to its upload url. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null && GameWebView.getuploadUrl() != null) {
			new Thread(new PhotoUploadTask(GameWebView.getuploadUrl(), data, getContentResolver())).start();
		}
	}
}

/*
 * Provides the in-game WebView. On construction it sets up JavaScript, storage, no caching, a user
 * agent tagged with app details, a download handler, a JS bridge and its own page and chrome
 * clients. Native code loads a page through loadUrl(url, coreWebviewRef), which stores the native
 * reference in mCPPPointerRef. GameWebViewClient then reads that field to report the page's
 * progress back to the game. A ProgressBar can be attached and is shown or hidden through
 * setProgressVisibility.
 */
package com.pridarel.game;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class GameWebView extends WebView {
	/**
	 * Both clients are built during field setup with this view, before the constructor body runs;
	 * init then attaches them.
	 */
	private GameWebViewClient mWebViewClientBase = new GameWebViewClient(this);
	private GameChromeClient mWebChromeClientBase = new GameChromeClient(this);
	
	private ProgressBar progressBar;
	Context mContext;
	/**
	 * One-shot URL: doGoback loads it once and clears it, so null or empty means there is nothing
	 * to go back to.
	 */
	String goBackUrl;
	JsCallback jsCallBack;
	
	/*c++ this 指针 */
	int mCPPPointerRef;
	
	
	/**
	 * Static, so one value is shared by every instance; both getters return it.
	 */
	static String uploadUrl = null;
	
	public static String getuploadUrl()
	{
		return uploadUrl;
	}
	
	public GameWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		// Skipped in the layout editor preview, where settings and the JS bridge are not needed.
		if(!this.isInEditMode()){
			init(context);	
			goBackUrl = null;				
		}
	}
	
	final void setProgressVisibility(int visibility)
	{
		if(progressBar != null)
		{
			progressBar.setVisibility(visibility);
		}
	}
	/**
	 * @return 是否url进行了回退
	 */
	public boolean doGoback(){
		boolean diduse = false;
		// For example, with goBackUrl "a.html", the first call loads it and returns true, and a
		// second call returns false.
		if(!TextUtils.isEmpty(goBackUrl)){
			diduse = true;
			this.loadUrl(goBackUrl);
			goBackUrl = null;	
		}
		return diduse;
	}
	
	public String getUploadUrl() {
		return uploadUrl;
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void init(Context context) {
			
		WebSettings ws = this.getSettings();
		ws.setJavaScriptEnabled(true);
		ws.setSupportZoom(true);
		ws.setDatabaseEnabled(true);
		ws.setDomStorageEnabled(true);
		ws.setBlockNetworkImage(false);
		ws.setBuiltInZoomControls(false);
		ws.setUseWideViewPort(false);
		ws.setLoadWithOverviewMode(true); //全屏显示
		ws.setCacheMode(WebSettings.LOAD_NO_CACHE); // 禁用cachce
		ws.setSavePassword(false);
		ws.setSaveFormData(false);
		
			
		// Appends tokens to the default agent, giving "<default> PridarelApp:yes
		// PridarelVersion:1.3.3 UIVersion:4 PridarelChannel:777", which pages can read from the
		// User-Agent header.
		StringBuilder sb = new StringBuilder();
		sb.append(ws.getUserAgentString());
		sb.append(" PridarelApp:yes");
		sb.append(" PridarelVersion:");
		sb.append("1.3.3");
		sb.append(" UIVersion:");
		sb.append("4");
		sb.append(" PridarelChannel:");
		sb.append("777");
		ws.setUserAgentString(sb.toString());
		
		// Downloads go to DownloadHandler, and JsBridge is exposed to page scripts under the name
		// "android".
		setDownloadListener(new DownloadHandler(this));
		/*增加js 交互*/
		this.addJavascriptInterface(new JsBridge(this), "android");
		this.setWebViewClient(mWebViewClientBase);
		this.setWebChromeClient(mWebChromeClientBase);
		
		// Calls onResume on API 11 and later, where WebView has that method.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
			this.onResume();
		}
	}
	
	/**
	 * 由c++ 调用加载url
	 * @param url 请求的url
	 * @param coreWebviewRef core webview c++ 指针 
	 */
	public void loadUrl(String url,int coreWebviewRef) {
		// The native reference is stored before loading so that GameWebViewClient callbacks for
		// this page report to it.
		mCPPPointerRef = coreWebviewRef;		
		this.setProgressVisibility(View.VISIBLE);
		this.loadUrl(url);
	}
	
	protected void openSelectADialog(String area){
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

		// The chosen index goes to PhotoPickListener: 0 is the camera ("拍照") and 1 is the album
		// ("相册").
		String[] titleArray = new String[]{"拍照","相册"};
		builder.setItems(titleArray, new PhotoPickListener(this));
		builder.setOnCancelListener(new CancelListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	
	public void setOnJsListener(JsCallback call){
		this.jsCallBack = call;
	}
	
	public void setProgressBar(ProgressBar bar){
		this.progressBar = bar;
	}

	
}

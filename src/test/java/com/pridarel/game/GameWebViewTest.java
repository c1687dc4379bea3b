/*
 * Opens the in-game page through GameJNI with native reference 7 before each test. Each test then
 * drives the page's shadow web view, its clients, the JavaScript bridge named android and the
 * activity's buttons, and checks loads, views and started intents.
 */
package com.pridarel.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.ByteArrayInputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import pridarel.daqingmj.R;

/** The in-game page, opened through GameJNI.openWebView as native code opens it. */
public class GameWebViewTest extends GameTest {
	static final String PAGE = "http://127.0.0.1/page";
	GameWebView webView;
	ShadowWebView page;
	JsBridge bridge;

	@Before
	public void openPage() {
		// Reference 7 comes back as mCPPPointerRef in the first test.
		GameJNI.openWebView(PAGE, 7);
		webView = activity.findViewById(R.id.gameWebView);
		page = shadowOf(webView);
		bridge = (JsBridge) page.getJavascriptInterface("android");
	}

	@Test
	public void pageLoadsAndReportsItsLoadingToNativeCode() {
		View progress = activity.findViewById(R.id.webview_progress);
		WebViewClient client = page.getWebViewClient();
		assertEquals(PAGE, page.getLastLoadedUrl());
		assertEquals(7, webView.mCPPPointerRef);
		client.onPageStarted(webView, PAGE, null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		client.onPageFinished(webView, PAGE);
		assertEquals(View.GONE, progress.getVisibility());
		client.onPageStarted(webView, PAGE, null);
		// -2 is the platform's host-lookup error code, and an error hides the progress bar just as
		// a finished load does.
		client.onReceivedError(webView, -2, "net::ERR_NAME_NOT_RESOLVED", PAGE);
		assertEquals(View.GONE, progress.getVisibility());

		page.getWebChromeClient().onReceivedTitle(webView, "活动");
		assertEquals("活动", ((TextView) activity.findViewById(R.id.webview_title)).getText().toString());
	}

	@Test
	public void linkIsLoadedOnceNativeCodeAllowsItOnTheGlThread() throws Exception {
		// true means the web view does not load the link itself; the load waits for native code's
		// answer.
		assertTrue(page.getWebViewClient().shouldOverrideUrlLoading(webView, "http://127.0.0.1/next"));
		// The GL task must finish and post its answer before the main looper is idled; only then
		// does the handler that loads the url run.
		awaitGlThread();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("http://127.0.0.1/next", page.getLastLoadedUrl());
	}

	@Test
	public void goBackUrlIsUsedOnceAndBridgeOrExitButtonCloseThePage() {
		bridge.setGoBackUrl("http://127.0.0.1/home");
		activity.findViewById(R.id.webview_btn_back).performClick();
		assertEquals("http://127.0.0.1/home", page.getLastLoadedUrl());
		// The go-back url is used only once, so a second back step has nothing to load.
		assertFalse(webView.doGoback());

		bridge.closeWebView();
		// closeWebView is posted, so the main looper must run before the page is gone.
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(activity.findViewById(R.id.gameWebView));
		assertTrue(page.wasDestroyCalled());

		// openPage is called again by hand to get a fresh page for the exit button.
		openPage();
		activity.findViewById(R.id.webview_btn_ext).performClick();
		assertNull(activity.findViewById(R.id.gameWebView));
	}

	@Test
	public void albumPhotoIsUploadedAndCancellingDropsTheUploadUrl() throws Exception {
		bridge.selectPhoto("head", serverUrl("/upload"));
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] {"拍照", "相册"}, shadowOf(dialog).getItems());
		// Item 1 is the album, which starts a pick over external images.
		shadowOf(dialog).clickOnItem(1);
		Intent pick = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

		Uri photo = Uri.parse("content://media/external/images/media/5");
		shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[] {1, 2, 3}));
		// The 3-byte stream registered above becomes the upload body, so the server logs a POST of
		// size 3 sent from the upload thread.
		shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
		awaitServerLine("POST /upload 3");

		bridge.selectPhoto("head", serverUrl("/upload"));
		shadowOf(Looper.getMainLooper()).idle();
		// Cancelling the second photo dialog runs CancelListener, which clears the static upload
		// url.
		ShadowAlertDialog.getLatestAlertDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(GameWebView.getuploadUrl());
	}

	@Test
	public void downloadOpensTheBrowser() {
		page.getDownloadListener().onDownloadStart("http://127.0.0.1/app.apk", "ua", "", "application/octet-stream", 10);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://127.0.0.1/app.apk"), intent.getData());
	}
}

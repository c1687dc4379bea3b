/*
 * Calls GameJNI's static entry points on a Robolectric-built activity and checks what each leaves
 * behind: toasts, dialogs, started intents, window flags, files, requests in the loopback server's
 * log and tasks on the GL thread.
 */
package com.pridarel.game;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.pridarel.game.pay.PayStatus;

import pridarel.daqingmj.R;

/** GameJNI's entry points, called as the native game calls them. */
public class GameJNITest extends GameTest {

	@Test
	public void showToastShowsTheText() {
		GameJNI.showToast("你好");
		assertEquals("你好", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void loadingShowsTheTextThenHidesWithOneSuccessToastAfterPaying() {
		GameJNI.showLoading("加载中");
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("加载中", ((TextView) dialog.findViewById(R.id.prob_txv_msg)).getText().toString());
		assertFalse(shadowOf(dialog).isCancelable());

		PayStatus.setPayType(1);
		GameJNI.hideLoading();
		assertFalse(dialog.isShowing());
		assertEquals("支付成功!", ShadowToast.getTextOfLatestToast());
		GameJNI.hideLoading();
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(-1, PayStatus.getPayType());
	}

	@Test
	public void payByOrderShowsTheServersNoticeAndNothingWhenTheServerIsDown() throws Exception {
		// The server answers code 100 with a message naming the request path, so the dialog text
		// shows the JSON came from this very request.
		GameJNI.doPayByOrder(serverUrl("/order?id=42"), 1, new HashMap());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("支付通知", shadowOf(dialog).getTitle().toString());
		assertEquals("订单 /order?id=42 未支付", shadowOf(dialog).getMessage().toString());
		dialog.dismiss();

		int port = server.getPort();
		// The stopped server's port refuses connections, and reset clears the first dialog so that
		// the null check sees only the failed call.
		server.stop();
		ShadowAlertDialog.reset();
		GameJNI.doPayByOrder("http://127.0.0.1:" + port + "/order?id=43", 1, new HashMap());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void reopenRequestReachesTheServer() throws Exception {
		GameJNI.doReopenRequest(serverUrl("/reopen"));
		// The log line is method, path and body size; waiting allows the request to finish after
		// doReopenRequest returns.
		awaitServerLine("GET /reopen 0");
	}

	@Test
	public void secondPayWithin2sShowsTheRepeatToast() {
		// Zero puts the first call far outside the 2000 ms window, so it shows no toast, while the
		// second, made at once, falls inside it.
		GameJNI.lastPayTime = 0;
		GameJNI.doPay("http://127.0.0.1/pay", 1, new HashMap());
		assertNull(ShadowToast.getTextOfLatestToast());
		GameJNI.doPay("http://127.0.0.1/pay", 1, new HashMap());
		assertEquals("提示：连续点击了多次", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void recordingWritesA8000HzMono16BitWav() throws Exception {
		File wav = new File(activity.getCacheDir(), "voice.wav");
		GameJNI.startRecord(wav.getPath());
		// At 8000 two-byte samples a second, 100 ms is about 1600 bytes of data behind the header.
		Thread.sleep(100);
		GameJNI.stopRecord();
		// WAV headers are little-endian: offset 4 holds the file length minus 8, offset 22 the
		// channel count, 24 the sample rate, 34 the bits per sample and 40 the data length, which
		// follows the 44-byte header.
		ByteBuffer header = ByteBuffer.wrap(Files.readAllBytes(wav.toPath())).order(ByteOrder.LITTLE_ENDIAN);
		int dataLength = (int) wav.length() - 44;
		assertTrue(dataLength > 0);
		assertEquals(wav.length() - 8, header.getInt(4));
		assertEquals(1, header.getShort(22));
		assertEquals(8000, header.getInt(24));
		assertEquals(16, header.getShort(34));
		assertEquals(dataLength, header.getInt(40));
	}

	@Test
	public void aFailedWavWriteClosesAndDeletesTheFile() throws Exception {
		// /dev/full fails each write as a full storage does.
		Path wav = Files.createSymbolicLink(new File(activity.getCacheDir(), "full.wav").toPath(), Paths.get("/dev/full"));
		GameJNI.startRecord(wav.toString());
		Thread.sleep(100);
		GameJNI.stopRecord();
		// NOFOLLOW_LINKS tests the link itself, since /dev/full exists anyway, and the fd scan
		// then checks that no open descriptor still resolves to /dev/full; this needs Linux's
		// /proc.
		assertFalse(Files.exists(wav, LinkOption.NOFOLLOW_LINKS));
		for (File fd : new File("/proc/self/fd").listFiles())
			assertNotEquals("/dev/full", fd.getCanonicalPath());
	}

	@Test
	public void externalDirectoryExistsAndEndsInJxGameSnap() {
		String path = (String) GameJNI.getExternalDirectory();
		assertTrue(path, path.endsWith("jxGameSnap/") && new File(path).isDirectory());
	}

	@Test
	public void portraitDropsFullScreenAndOtherOrientationsSetIt() {
		// 1 and 0 are the platform's portrait and landscape orientation constants.
		GameJNI.setScreenOrientation(1);
		int flags = activity.getWindow().getAttributes().flags;
		assertEquals(1, activity.getRequestedOrientation());
		assertEquals(0, flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
		assertTrue((flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);

		GameJNI.setScreenOrientation(0);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void installApkOpensTheInstallScreenForTheFile() {
		GameJNI.doInstallApk("/sdcard/update.apk");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		// Intent has no value equality, so both intents are compared as URI strings, which carry
		// action, data, type and flags.
		assertEquals(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File("/sdcard/update.apk")),
				"application/vnd.android.package-archive").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).toUri(0), intent.toUri(0));
	}

	@Test
	public void imageToWxToastsWithoutWeChatAndSharesTheFileWithIt() {
		// Without the target package installed, the call only toasts and starts nothing; once the
		// package is added to the shadow package manager, the share goes to it with the file as
		// its stream.
		GameJNI.sendImageToWX("/sdcard/snap.png", 0);
		assertEquals(activity.getString(R.string.tips_wx_install), ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());

		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		shadowOf(activity.getPackageManager()).installPackage(weChat);
		GameJNI.sendImageToWX("/sdcard/snap.png", 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.tencent.mm", intent.getPackage());
		assertEquals(Uri.fromFile(new File("/sdcard/snap.png")), intent.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void payResultReachesNativeCodeOnTheGlThread() throws Exception {
		// awaitGlThread returns once earlier GL tasks have run, so the second call also waits for
		// the pay-result task, and a single-thread executor replaces a thread that an exception
		// killed, which assertSame would catch.
		Thread glThread = awaitGlThread();
		GameJNI.onPayResult(7, true);
		// An error in the task (such as a missing native method) would end the GL thread.
		assertSame(glThread, awaitGlThread());
	}
}

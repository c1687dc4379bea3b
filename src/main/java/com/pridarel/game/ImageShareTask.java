/*
 * Runnable that GameJNI.sendImageToWX posts to the UI thread.
 */
package com.pridarel.game;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

import com.pridarel.game.util.ToastUtil;

import pridarel.daqingmj.R;

/**
 * Shares the image file with WeChat through Android's share intent, or says that WeChat is missing.
 */
class ImageShareTask implements Runnable {
	private static final String WX_PACKAGE = "com.tencent.mm";
	private final String filePath;

	ImageShareTask(String filePath){
		this.filePath = filePath;
	}
	@Override
	public void run() {
		Activity activity = PridaRel.getInstance();
		try {
			// getPackageInfo throws NameNotFoundException when the package is not installed, which
			// serves as the install check.
			activity.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			ToastUtil.showToast(activity, activity.getString(R.string.tips_wx_install));
			return;
		}
		Intent intent = new Intent(Intent.ACTION_SEND);
		// setPackage limits the intent to that one app.
		intent.setPackage(WX_PACKAGE);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
		activity.startActivity(intent);
	}
}

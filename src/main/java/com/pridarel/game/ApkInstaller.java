/*
 * Hands an APK file to the system's installer through a view intent carrying a file URI and the
 * package-archive MIME type.
 */
package com.pridarel.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Opens the system's install screen for a downloaded package.
 */
class ApkInstaller {

	static void install(Context context, File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
		// Needed when context is not an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
}

/*
 * Keeps at most one loading dialog in a static field: showing a new one first dismisses the old
 * one, and hiding clears the field.
 */
package com.pridarel.game.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import pridarel.daqingmj.R;

/**
 * The loading dialog, one at a time, and a plain message dialog.
 */
public class LoadingDialogUtil {
	private static Dialog loadingDialog;

	public static void showLoading(Context context, String msg) {
		hideLoading();
		loadingDialog = new Dialog(context, R.style.mask_dialog);
		loadingDialog.setContentView(R.layout.dialog_loading);
		((TextView) loadingDialog.findViewById(R.id.prob_txv_msg)).setText(msg);
		// Back presses and outside taps cannot close it, so it stays until hideLoading.
		loadingDialog.setCancelable(false);
		loadingDialog.show();
	}

	public static void hideLoading() {
		// Calling it with nothing shown does nothing.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	public static void showDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}
}

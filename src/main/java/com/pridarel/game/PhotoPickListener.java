package com.pridarel.game;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Item 0 takes a photo with the camera, item 1 picks one from the album; the web view's activity
 * gets the result, with the item as request code.
 */
class PhotoPickListener implements DialogInterface.OnClickListener {
	private final GameWebView webView;

	PhotoPickListener(GameWebView webView){
		this.webView = webView;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = which == 0 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
				: new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		((Activity) webView.mContext).startActivityForResult(intent, which);
	}
}

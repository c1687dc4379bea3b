package com.pridarel.game;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.pridarel.game.util.RequestSender;

/**
 * Sends a photo that came back to the activity by POST to the page's upload url: the album's
 * content, or the camera's bitmap as JPEG. Runs on its own background thread.
 */
class PhotoUploadTask implements Runnable {
	private final String uploadUrl;
	private final Intent data;
	private final ContentResolver resolver;

	PhotoUploadTask(String uploadUrl, Intent data, ContentResolver resolver){
		this.uploadUrl = uploadUrl;
		this.data = data;
		this.resolver = resolver;
	}

	@Override
	public void run() {
		try {
			Uri photo = data.getData();
			byte[] body;
			if (photo != null) {
				body = RequestSender.readAll(resolver.openInputStream(photo));
			} else {
				ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
				((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
				body = jpeg.toByteArray();
			}
			RequestSender.post(uploadUrl, body);
		} catch (IOException e) {
			Log.e("PhotoUploadTask", uploadUrl, e);
		}
	}
}

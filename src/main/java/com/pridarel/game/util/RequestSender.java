package com.pridarel.game.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fire-and-forget requests: the answer is read and closed, a failure is logged.
 */
public class RequestSender {

	public static void send(String url) {
		request(url, null);
	}

	/** POSTs body to url. */
	public static void post(String url, byte[] body) {
		request(url, body);
	}

	/** Reads the stream to its end and closes it. */
	public static byte[] readAll(InputStream in) throws IOException {
		try (InputStream input = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = input.read(buffer)) != -1; ) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		}
	}

	private static void request(String url, byte[] body) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			if (body != null) {
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body);
				}
			}
			readAll(connection.getInputStream());
			connection.disconnect();
		} catch (IOException e) {
			Log.e("RequestSender", url, e);
		}
	}
}

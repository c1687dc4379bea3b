/*
 * Fetches a pay url with optional request headers and reads the JSON answer into a code and a
 * message, turning any IO or JSON failure into code -1 with the exception's message.
 */
package com.pridarel.game.pay;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.pridarel.game.util.RequestSender;

/**
 * The server's answer to a pay request: its JSON code and message. A failed request or unreadable
 * JSON gives code -1 and the error's message.
 */
public class PayResponse {
	private final int code;
	private final String message;

	private PayResponse(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public static PayResponse request(String url, HashMap headers) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			if (headers != null) {
				// The raw map is walked as Objects, and String.valueOf turns a null key or value
				// into the text null.
				for (Object entry : headers.entrySet()) {
					Map.Entry header = (Map.Entry) entry;
					connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
				}
			}
			byte[] body = RequestSender.readAll(connection.getInputStream());
			JSONObject json = new JSONObject(new String(body, "UTF-8"));
			// A missing code throws JSONException and so gives -1, while a missing message becomes
			// an empty string: the answer {"code":100} gives code 100 and message "".
			return new PayResponse(json.getInt("code"), json.optString("message"));
		} catch (IOException | JSONException e) {
			return new PayResponse(-1, e.getMessage());
		}
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}

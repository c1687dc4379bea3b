/*
 * Sends one request to url; GameJNI.doReopenRequest runs it on a new thread.
 */
package com.pridarel.game;

import com.pridarel.game.util.RequestSender;

class ReopenRequestTask implements Runnable {
	private final String url;

	ReopenRequestTask(String url){
		this.url = url;
	}
	@Override
	public void run() {
		RequestSender.send(url);
	}

}

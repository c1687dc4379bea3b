/*
 * Shows the loading dialog with content; GameJNI.showLoading posts it to the UI thread.
 */
package com.pridarel.game;

import com.pridarel.game.util.LoadingDialogUtil;

class ShowLoadingTask implements Runnable {
	private final String content;

	ShowLoadingTask(String content){
		this.content = content;
	}

	@Override
	public void run() {
		LoadingDialogUtil.showLoading(PridaRel.getContext(), content);
	}

}

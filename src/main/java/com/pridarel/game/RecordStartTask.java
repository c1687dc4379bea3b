/*
 * Starts recording to path; GameJNI.startRecord posts it to the UI thread.
 */
package com.pridarel.game;

class RecordStartTask implements Runnable {
	private final String path;

	RecordStartTask(String path){
		this.path = path;
	}
	@Override
	public void run() {
		VoiceRecorder.startRecording(path);
	}

}

package com.pridarel.game;

/**
 * Passes the pay result to native code. GameJNI.onPayResult runs it on the GL thread.
 */
class PayResultTask implements Runnable {
	private final boolean value;

	PayResultTask(boolean value){
		this.value = value;
	}
	@Override
	public void run() {
		GameJNI.nativeOnPayResult(this.value);
	}

}

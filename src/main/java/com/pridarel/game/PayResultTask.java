/*
 * Carries a pay result to native code on the GL thread, where GameJNI.onPayResult posts it.
 */
package com.pridarel.game;

class PayResultTask implements Runnable {
	private final boolean result;

	PayResultTask(boolean result){
		this.result = result;
	}
	@Override
	public void run() {
		GameJNI.nativeOnPayResult(this.result);
	}

}

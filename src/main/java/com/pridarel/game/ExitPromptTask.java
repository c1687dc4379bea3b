package com.pridarel.game;

import com.pridarel.game.pay.PayStatus;
import com.pridarel.game.util.ToastUtil;

class ExitPromptTask implements Runnable {
	private final int kind;

	ExitPromptTask(int kind){
		this.kind = kind;

	}
	@Override
	public void run() {
		// Within 2000 ms of exitTime the call only shows a toast and restarts the window.
		if((System.currentTimeMillis() - GameJNI.exitTime) < 2000){
			GameJNI.exitTime = System.currentTimeMillis();
			ToastUtil.showToast(PridaRel.getContext(), "提示：连续点击了多次");
		}else{
            GameJNI.exitTime = System.currentTimeMillis();
            new PayStatus();
            switch (kind){
                default:
                    break;
            }

		}
	}

}

package com.pridarel.game;

import com.pridarel.game.pay.PayStatus;
import com.pridarel.game.util.ToastUtil;

class PayTask implements Runnable {
	private final int payKind;

	PayTask(int payKind){
		this.payKind = payKind;

	}
	@Override
	public void run() {
		// Within 2000 ms of lastPayTime the call only shows a toast and restarts the window.
		if((System.currentTimeMillis() - GameJNI.lastPayTime) < 2000){
			GameJNI.lastPayTime = System.currentTimeMillis();
			ToastUtil.showToast(PridaRel.getContext(), "提示：连续点击了多次");
		}else{
            GameJNI.lastPayTime = System.currentTimeMillis();
            new PayStatus();
            switch (payKind){
                default:
                    break;
            }

		}
	}

}

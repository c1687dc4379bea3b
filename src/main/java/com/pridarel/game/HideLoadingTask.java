/*
 * Hides the loading dialog on the UI thread. When pay type is 1, it also resets the type to -1 and
 * shows a single payment-success toast.
 */
package com.pridarel.game;

import com.pridarel.game.pay.PayStatus;
import com.pridarel.game.util.LoadingDialogUtil;
import com.pridarel.game.util.ToastUtil;

class HideLoadingTask implements Runnable {


	HideLoadingTask(){

	}

	@Override
	public void run() {
		LoadingDialogUtil.hideLoading();
		if(PayStatus.getPayType() == 1){
			PayStatus.setPayType(-1);
			ToastUtil.showToast(PridaRel.getContext(), "支付成功!");
		}
	}

}

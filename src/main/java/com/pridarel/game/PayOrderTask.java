/*
 * Posted to the UI thread by GameJNI.doPayByOrder. It sends the order request and then acts on the
 * response code.
 */
package com.pridarel.game;

import com.pridarel.game.pay.PayResponse;
import com.pridarel.game.util.LoadingDialogUtil;

import java.util.HashMap;

class PayOrderTask implements  Runnable{
    private final String url;
    private final HashMap params;
    private final int payKind;

    PayOrderTask(String orderUrl,HashMap params,int payKind){
        this.url = orderUrl;
        this.params = params;
        this.payKind = payKind;

    }


    @Override
    public void run() {

        PayResponse response = PayResponse.request(url, params);
        // Code 0 goes to the switch on payKind. Code 100 shows the server's message in a dialog.
        // Any other code does nothing.
        if(response.getCode() == 0)
        {
            switch (payKind){
                default:
                    break;
            }


        }else if(response.getCode() == 100){
            LoadingDialogUtil.showDialog(PridaRel.getContext(), "支付通知", response.getMessage());
        }
    }


}

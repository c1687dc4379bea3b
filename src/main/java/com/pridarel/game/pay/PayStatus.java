package com.pridarel.game.pay;

/**
 * The pay type of the payment under way, -1 when unset.
 */
public class PayStatus {
	private static int payType = -1;

	public static int getPayType() {
		return payType;
	}

	public static void setPayType(int type) {
		payType = type;
	}
}

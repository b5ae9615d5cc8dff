package com.sg.brironor.pay;

/**
 * Tells the game how a payment for a product (srvid) ended.
 */
public interface UnityPayCallback {
    void paySuccess(int product);

    void payFail(int product, String msg);

    void payCancel(int product);
}

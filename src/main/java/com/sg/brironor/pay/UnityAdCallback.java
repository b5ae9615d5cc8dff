package com.sg.brironor.pay;

/**
 * Tells the game how an ad request ended.
 */
public interface UnityAdCallback {
    void failed(String message);

    void completed();

    void close();

    void click();
}

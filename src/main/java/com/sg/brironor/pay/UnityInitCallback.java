package com.sg.brironor.pay;

/**
 * Handed by the game to the channel and on to SGPay at start.
 */
public interface UnityInitCallback {
}

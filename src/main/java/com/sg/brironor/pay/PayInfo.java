package com.sg.brironor.pay;

/**
 * One product of the game; price in fen.
 */
public class PayInfo {
    public int price;

    public PayInfo(int price) {
        this.price = price;
    }
}

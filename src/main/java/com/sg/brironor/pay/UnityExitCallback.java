package com.sg.brironor.pay;

/**
 * Called once the player has confirmed leaving the game.
 */
public interface UnityExitCallback {
    void exit();
}

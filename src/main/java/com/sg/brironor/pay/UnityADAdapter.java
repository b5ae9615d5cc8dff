package com.sg.brironor.pay;

/**
 * Base of the channel ad classes. unity is the channel's Unity, set by the main activity, and
 * gives the ads their online params.
 */
public abstract class UnityADAdapter implements UnityAdInterface {
    public Object unity;

    public String getAdName() {
        return "";
    }

    /**
     * Time of the last interstitial request; 0 when the channel does not track it.
     */
    @Override
    public long getAdcurrentTimeMillis() {
        return 0;
    }
}

package com.zendarel.unionsdk.api;

/** Keys of the map passed to InitMonkeySdk.initParams. */
public final class KeyConstants {
    public static final String AMBER_KEY = "amber_key";
    public static final String APP_CHANNEL = "app_channel";

    private KeyConstants() {
    }
}

package com.sg.brironor.unity;

/**
 * The Huawei channel's settings, read by SGUnity through huaweiad.getBuildConfig. The ids and
 * keys stay empty until the owner fills them in. point holds the store product ids,
 * comma-separated, in srvid order.
 */
public final class BuildConfig {
    public static final String orientation = "landscape";
    public static final String AppID = "";
    public static final String PrivateKey = "";
    public static final String PayID = "";
    public static final String PublicKey = "";
    public static final String AppSecret = "";
    public static final String company = "";
    public static final String gamePublicKey = "";
    public static final String point = "product_0,product_1,product_2,product_3";
}

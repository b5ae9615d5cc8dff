/* Stand-in for Huawei Ads. */
package com.huawei.openalliance.ad.inter.data;

public final class BannerSize {
    public static final BannerSize BANNER = new BannerSize();
}

package com.sg.brironor.statistics;

import com.sg.brironor.huaweiad.BuildConfig;

public class AdIds {
    /**
     * The reward slot id, the same as Constants.RWDVd_POS_ID.
     */
    public static final String rewardAdId = BuildConfig.RWDVd_POS_ID;
}

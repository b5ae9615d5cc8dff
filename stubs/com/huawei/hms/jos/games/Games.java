/* Stand-in for Huawei game services. */
package com.huawei.hms.jos.games;

import android.app.Activity;

import com.huawei.hms.jos.games.buoy.BuoyClient;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class Games {
    public static PlayersClient getPlayersClient(Activity activity, AuthHuaweiId id) { return new PlayersClient(); }

    public static BuoyClient getBuoyClient(Activity activity) { return new BuoyClient(); }
}

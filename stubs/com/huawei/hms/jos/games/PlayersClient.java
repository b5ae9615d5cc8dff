/*
 * Stand-in for Huawei game services; every call succeeds. Test hooks: getSubmittedEvents()
 * ({playerId, id, eventType} per call, in order), setRealName(realName, adult) (false, false by
 * default) for getPlayerExtraInfo, reset().
 */
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;

import java.util.*;

public class PlayersClient {
    private static final String PLAYER_ID = "stub-player-1";
    private static final List<String[]> events = new ArrayList<String[]>();
    private static boolean realName;
    private static boolean adult;

    public static List<String[]> getSubmittedEvents() { return events; }

    public static void setRealName(boolean isRealName, boolean isAdult) {
        realName = isRealName;
        adult = isAdult;
    }

    public static void reset() {
        events.clear();
        setRealName(false, false);
    }

    public Task<Player> getCurrentPlayer() { return Task.succeeded(new Player(PLAYER_ID)); }

    /** Answers {"transactionId":"<new UUID>"}. */
    public Task<String> submitPlayerEvent(String playerId, String id, String eventType) {
        events.add(new String[] {playerId, id, eventType});
        return Task.succeeded("{\"transactionId\":\"" + UUID.randomUUID() + "\"}");
    }

    public Task<PlayerExtraInfo> getPlayerExtraInfo(String id) {
        return Task.succeeded(new PlayerExtraInfo(realName, adult, PLAYER_ID));
    }
}

/*
 * Stand-in for Huawei game services. submitPlayerEvent answers later, on the main looper;
 * getPlayerExtraInfo fails for an id that no such answer gave. Test hooks: getSubmittedEvents()
 * ({playerId, id, eventType} per call, in order), setRealName(realName, adult) (false, false by
 * default) for getPlayerExtraInfo, reset().
 */
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.jos.games.player.PlayerExtraInfo;
import com.huawei.hms.support.api.client.Status;

import java.util.*;

public class PlayersClient {
    private static final String PLAYER_ID = "stub-player-1";
    private static final List<String[]> events = new ArrayList<String[]>();
    private static final Set<String> transactionIds = new HashSet<String>();
    private static boolean realName;
    private static boolean adult;

    public static List<String[]> getSubmittedEvents() { return events; }

    public static void setRealName(boolean isRealName, boolean isAdult) {
        realName = isRealName;
        adult = isAdult;
    }

    public static void reset() {
        events.clear();
        transactionIds.clear();
        setRealName(false, false);
    }

    public Task<Player> getCurrentPlayer() { return Task.succeeded(new Player(PLAYER_ID)); }

    /** Answers {"transactionId":"<new UUID>"}. */
    public Task<String> submitPlayerEvent(String playerId, String id, String eventType) {
        events.add(new String[] {playerId, id, eventType});
        String transactionId = UUID.randomUUID().toString();
        transactionIds.add(transactionId);
        return Task.posted("{\"transactionId\":\"" + transactionId + "\"}");
    }

    public Task<PlayerExtraInfo> getPlayerExtraInfo(String id) {
        if (!transactionIds.contains(id)) return Task.failed(new ApiException(new Status(907135000, null)));
        return Task.succeeded(new PlayerExtraInfo(realName, adult, PLAYER_ID));
    }
}

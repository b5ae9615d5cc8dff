/* Stand-in for Huawei game services: real-name and age state. */
package com.huawei.hms.jos.games.player;

public class PlayerExtraInfo {
    private final boolean realName;
    private final boolean adult;
    private final String playerId;

    public PlayerExtraInfo(boolean realName, boolean adult, String playerId) {
        this.realName = realName;
        this.adult = adult;
        this.playerId = playerId;
    }

    public boolean getIsRealName() { return realName; }

    public boolean getIsAdult() { return adult; }

    public String getPlayerId() { return playerId; }

    /**
     * Always 0 here; HMS reports the player's play duration.
     */
    public int getPlayerDuration() { return 0; }
}

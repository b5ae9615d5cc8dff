/* Stand-in for Huawei game services: the signed-in player. */
package com.huawei.hms.jos.games.player;

public class Player {
    private final String playerId;

    public Player(String playerId) { this.playerId = playerId; }

    public String getPlayerId() { return playerId; }

    @Override
    public String toString() { return "Player{playerId=" + playerId + "}"; }
}

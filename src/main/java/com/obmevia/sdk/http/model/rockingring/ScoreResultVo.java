/*
 * Carries a single int gameCoin through a getter and setter; it is 0 until set.
 */
package com.obmevia.sdk.http.model.rockingring;

public class ScoreResultVo {

    private int gameCoin;

    public int getGameCoin() {
        return gameCoin;
    }

    public void setGameCoin(int gameCoin) {
        this.gameCoin = gameCoin;
    }
}

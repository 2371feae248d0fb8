package com.obmevia.sdk.http.model.dumbbell;

import java.io.Serializable;

/**
 * Serializable score entry for one user, holding a user id, portrait, score and time. Only time
 * has a setter, so the other values cannot change after construction.
 */
public class UserDumbbellScoreModel implements Serializable {
    private long userId;
    private String portraits;
    private int score;
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPortraits() {
        return portraits;
    }

    public long getUserId() {
        return userId;
    }

    public int getScore() {
        return score;
    }
}

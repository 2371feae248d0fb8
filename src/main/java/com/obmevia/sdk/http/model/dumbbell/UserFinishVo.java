package com.obmevia.sdk.http.model.dumbbell;

/**
 * Mutable result shown after a user finishes a session. It holds a cover image, reward and VIP
 * flags, valid and expiry times, and counts of consecutive and total exercise days.
 */
public class UserFinishVo {
    private String coverImg;
    private boolean hasReward;
    private long validTime;
    private long expiredTime;
    private boolean hasVip;
    private int continueDays;
    private int exerciseDays;

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    /**
     * Under JavaBeans naming, isHasReward and isHasVip expose boolean properties named hasReward
     * and hasVip.
     */
    public boolean isHasReward() {
        return hasReward;
    }

    public void setHasReward(boolean hasReward) {
        this.hasReward = hasReward;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public boolean isHasVip() {
        return hasVip;
    }

    public void setHasVip(boolean hasVip) {
        this.hasVip = hasVip;
    }

    public int getContinueDays() {
        return continueDays;
    }

    public void setContinueDays(int continueDays) {
        this.continueDays = continueDays;
    }

    public int getExerciseDays() {
        return exerciseDays;
    }

    public void setExerciseDays(int exerciseDays) {
        this.exerciseDays = exerciseDays;
    }
}

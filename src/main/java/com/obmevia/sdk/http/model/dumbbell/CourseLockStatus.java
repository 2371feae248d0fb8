package com.obmevia.sdk.http.model.dumbbell;

/**
 * Mutable record of one user's lock state. It holds a first-lock flag, the user id, current and
 * gold calorie counts, the number of unlocks still available, and a type code, each with a plain
 * getter and setter.
 */
public class CourseLockStatus {
    /**
     * Package-private fields, so classes in the same package can change them without the setters.
     */
    int firstLock;
    long uid;
    int curCalories;
    int goldCalories;
    int canUnlockTimes;
    int type;

    public int getFirstLock() {
        return firstLock;
    }

    public void setFirstLock(int firstLock) {
        this.firstLock = firstLock;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public int getCurCalories() {
        return curCalories;
    }

    public void setCurCalories(int curCalories) {
        this.curCalories = curCalories;
    }

    public int getGoldCalories() {
        return goldCalories;
    }

    public void setGoldCalories(int goldCalories) {
        this.goldCalories = goldCalories;
    }

    public int getCanUnlockTimes() {
        return canUnlockTimes;
    }

    public void setCanUnlockTimes(int canUnlockTimes) {
        this.canUnlockTimes = canUnlockTimes;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Every field except firstLock appears in this text, so log output never shows the
        // first-lock flag.
        return "CourseLockStatus{" +
                "uid=" + uid +
                ", curCalories=" + curCalories +
                ", goldCalories=" + goldCalories +
                ", canUnlockTimes=" + canUnlockTimes +
                ", type=" + type +
                '}';
    }
}

/*
 * Plain value object for a user's membership in a profile, compared by value: equals and hashCode
 * both use all four fields, so two instances match only when inFlag, kolId, uid and joinTime are
 * all equal.
 */
package com.obmevia.sdk.db.kol;

public class KolUserInfo {
    private int inFlag;
    private int kolId;
    private long uid;
    private int joinTime;

    public int getInFlag() {
        return inFlag;
    }

    public void setInFlag(int inFlag) {
        this.inFlag = inFlag;
    }

    public int getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(int joinTime) {
        this.joinTime = joinTime;
    }

    public int getKolId() {
        return kolId;
    }

    public void setKolId(int kolId) {
        this.kolId = kolId;
    }

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Uses getClass() rather than instanceof, so a subclass instance never equals a KolUserInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        KolUserInfo that = (KolUserInfo) o;

        if (kolId != that.kolId) return false;
        if (uid != that.uid) return false;
        if (joinTime != that.joinTime) return false;
        return inFlag == that.inFlag;

    }

    @Override
    public int hashCode() {
        int result = kolId ^ (kolId >>> 32);
        // The long uid is folded to an int by XORing its high 32 bits into its low 32 bits before
        // mixing with the 31 multiplier.
        result = 31 * result + (int) (uid ^ (uid >>> 32));
        result = 31 * result + joinTime;
        result = 31 * result + inFlag;
        return result;
    }

    @Override
    public String toString() {
        return "KolUserInfo{" +
                "inFlag=" + inFlag +
                ", kolId=" + kolId +
                ", uid=" + uid +
                ", joinTime=" + joinTime +
                '}';
    }
}

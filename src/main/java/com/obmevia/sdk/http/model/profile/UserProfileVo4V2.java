/*
 * Gathers a user's profile page data behind read-only getters over package-private fields. It
 * holds VIP result and medal display objects from other packages, training totals and streak,
 * level, identity and live types, and a nested KolsInfo4UserProfile. toString covers only part of
 * this state.
 */
package com.obmevia.sdk.http.model.profile;

import com.obmevia.sdk.http.model.wallet.UserVipResultVo;
import com.obmevia.sdk.model.medal.UserMedalShowBean;

public class UserProfileVo4V2 {
    /**
     * Nested objects are returned by reference and may be null.
     */
    UserVipResultVo userVipResultVo;
    UserMedalShowBean userMedalShowBean;
    int continuousDay;//连续训练天数
    int level;//等级
    int trainingGoal;//训练目标
    int totalTrainingDay;//总训练天数
    int totalCalories;//总消耗卡路里
    int totalDurationTime;
    int identityType ;
    int liveType ;
    /**
     * When null, toString prints kolsInfo4UserProfile=null, and otherwise uses that object's own
     * toString.
     */
    KolsInfo4UserProfile kolsInfo4UserProfile ;

    public UserVipResultVo getUserVipResultVo() {
        return userVipResultVo;
    }

    public UserMedalShowBean getUserMedalShowBean() {
        return userMedalShowBean;
    }

    public int getContinuousDay() {
        return continuousDay;
    }

    public int getLevel() {
        return level;
    }

    public int getTrainingGoal() {
        return trainingGoal;
    }

    public int getTotalTrainingDay() {
        return totalTrainingDay;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public int getTotalDurationTime() {
        return totalDurationTime;
    }

    public int getIdentityType() {
        return identityType;
    }

    public int getLiveType() {
        return liveType;
    }

    public KolsInfo4UserProfile getKolsInfo4UserProfile() {
        return kolsInfo4UserProfile;
    }

    /**
     * Prints level, kolsInfo4UserProfile, trainingGoal and the three totals, and leaves out the
     * VIP, medal, continuousDay, identityType and liveType fields. Since the first piece begins
     * with a comma, output starts "UserProfileVo4V2{, level=".
     */
    @Override
    public String toString() {
        return "UserProfileVo4V2{" +
                ", level=" + level +
                ", kolsInfo4UserProfile=" + kolsInfo4UserProfile +
                ", trainingGoal=" + trainingGoal +
                ", totalTrainingDay=" + totalTrainingDay +
                ", totalCalories=" + totalCalories +
                ", totalDurationTime=" + totalDurationTime +
                '}';
    }
}

/*
 * Turns five raw test counts into one AssessmentResult. A subclass supplies the scoring rule for
 * each test, and getResult runs all five, averages them and stamps the result with the cached user
 * id and the current time. ScoreFactory chooses which subclass is used.
 */
package com.obmevia.sdk.model.assessment;

import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.assessment.AssessmentResult;
import com.obmevia.sdk.utils.TimeUtils;

public abstract class BaseAsessmentScore {
    /**
     * Computed once per instance from TimeUtils.getAge, given the current time. Every subclass
     * branch reads it, so a long-lived instance keeps the age it was built with.
     */
    int age = TimeUtils.getAge(System.currentTimeMillis());

    abstract public int pushupScore(int pushupCount);
    abstract public int jumpScore(int jumpScore);
    abstract public int resistentScore(int resistent);
    abstract public int abwheelScore(int abwheelCount);
    abstract public int flexibilityScore(int flexibility);

    public AssessmentResult getResult(int pushup, int jump, int resistent, int abwhee, int flexibility) {
        int pushupScore = pushupScore(pushup);
        int resistentScore = resistentScore(resistent);
        int jumpScore = jumpScore(jump);
        int abwheeScore = abwheelScore(abwhee);
        int flexibilityScore = flexibilityScore(flexibility);

        // Integer division truncates: scores of 100, 66, 50, 33 and 20 sum to 269, which gives 53.
        int totalScore = (pushupScore + resistentScore + jumpScore + abwheeScore + flexibilityScore) / 5;
        AssessmentResult result = new AssessmentResult();
        result.setUid(UserInfoCache.getInstance().getUserId());
        // Seconds since the epoch, narrowed to int.
        result.setRecordTime((int)(System.currentTimeMillis() / 1000));
        // Pushups count as upper strength, resistent as lower strength, jumps as cardio and the ab
        // wheel as core.
        result.setUpperStrengthScore(pushupScore);
        result.setLowerStrengthScore(resistentScore);
        result.setCardioScore(jumpScore);
        result.setCoreStrengthScore(abwheeScore);
        result.setFlexibilityScore(flexibilityScore);
        result.setTotalScore(totalScore);

        return result;
    }

}

/*
 * Keeps the running result of one dumbbell course session and derives summary figures from it.
 * Each graded action calls one of the increase methods, which update the per-grade counts, the
 * current and best combo, the combo bonus total and the score. Calories, completion percentage,
 * maximum score and rating are computed from those counts and from the course's action dictionary,
 * a JSON map from names to counts. The Parceler BEAN annotation makes the companion wrapper move
 * it through its getters and setters.
 */
package com.obmevia.sdk.list.data;

import android.text.TextUtils;

import com.obmevia.sdk.db.training.DumbbellCourse;
import com.obmevia.sdk.utils.RatingUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class DumbbellCourseResult {
    int campId;
    int dumbbellCourseId;
    DumbbellCourse dumbbellCourse;
    String videoFileUrl;
    int startTime;
    int endTime;
    int duration;
    int calories;
    int perfectNum;
    int greatNum;
    int goodNum;
    int missNum;
    int maxScore;
    /**
     * Running score: 20 per PERFECT, 15 per GREAT, 5 per GOOD and nothing per MISS. Combo bonuses
     * go to mTotalComboScore instead.
     */
    int mScore;
    int mCombo;
    int mMaxCombo;
    int mTotalCombo;
    int mTotalComboScore;
    int iugcCalories;
    int exerciseTime;
    int afterTraining;
    int iugcRank;

    String actionDict;

    /**
     * Copies timing and scoring state from another result. campId, dumbbellCourseId, videoFileUrl,
     * actionDict, iugcCalories, iugcRank, exerciseTime and afterTraining stay as they are. The
     * course is copied only when the other result has one, and maxScore is copied directly, so it
     * is not recomputed from that course.
     */
    public void setDumbbellCourseResult(DumbbellCourseResult other) {
        if (other.dumbbellCourse != null) {
            this.dumbbellCourse = other.dumbbellCourse;
        }

        this.startTime = other.startTime;
        this.endTime = other.endTime;
        this.duration = other.duration;
        this.calories = other.calories;

        this.perfectNum = other.perfectNum;
        this.greatNum = other.greatNum;
        this.goodNum = other.goodNum;
        this.missNum = other.missNum;
        this.maxScore = other.maxScore;
        this.mScore = other.mScore;
        this.mCombo = other.mCombo;
        this.mMaxCombo = other.mMaxCombo;
        this.mTotalCombo = other.mTotalCombo;
        this.mTotalComboScore = other.mTotalComboScore;
    }

    public int getCampId() {
        return campId;
    }

    public void setCampId(int campId) {
        this.campId = campId;
    }

    public String getActionDict() {
        return actionDict;
    }

    public void setActionDict(String actionDict) {
        this.actionDict = actionDict;
    }

    public int getDumbbellCourseId() {
        return dumbbellCourseId;
    }

    public void setDumbbellCourseId(int dumbbellCourseId) {
        this.dumbbellCourseId = dumbbellCourseId;
    }

    public DumbbellCourse getDumbbellCourse() {
        return dumbbellCourse;
    }

    /**
     * Also resets maxScore to 20 per non-zero action in the course's dictionary, so any earlier
     * setMaxScore value is lost; a null course gives 0.
     */
    public void setDumbbellCourse(DumbbellCourse dumbbellCourse) {
        this.dumbbellCourse = dumbbellCourse;
        this.maxScore = getCourseMaxScore();
    }

    public String getVideoFileUrl() {
        return videoFileUrl;
    }

    public void setVideoFileUrl(String videoFileUrl) {
        this.videoFileUrl = videoFileUrl;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getCalories() {
        if (getDumbbellCourse() != null) {
            // Recomputes and stores the value whenever a course is set, using integer division: 80
            // percent complete with an expected burn of 250 gives 200. Without a course, the
            // stored value is returned unchanged.
            calories = getCompletePercent() * getDumbbellCourse().getExpectedBurning() / 100;
        }
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public int getPerfectNum() {
        return perfectNum;
    }

    public void setPerfectNum(int perfectNum) {
        this.perfectNum = perfectNum;
    }

    public void increasePerfectNum() {
        perfectNum ++;
        // The combo is raised before the bonus is taken, so the first hit of a streak earns no
        // bonus and the third earns 3. mMaxCombo keeps the longest streak seen.
        mCombo++;
        mMaxCombo = mCombo > mMaxCombo ? mCombo : mMaxCombo;
        mTotalCombo++;
        mTotalComboScore += getComboScore();
        mScore += 20;
    }

    public int getGreatNum() {
        return greatNum;
    }

    public void setGreatNum(int greatNum) {
        this.greatNum = greatNum;
    }

    public void increaseGreatNum() {
        greatNum ++;
        mCombo++;
        mMaxCombo = mCombo > mMaxCombo ? mCombo : mMaxCombo;
        mTotalCombo++;
        mTotalComboScore += getComboScore();
        mScore += 15;
    }

    public int getGoodNum() {
        return goodNum;
    }

    public void setGoodNum(int goodNum) {
        this.goodNum = goodNum;
    }

    public void increaseGoodNum() {
        goodNum ++;
        // GOOD breaks the streak without adding to mTotalCombo, but still adds 5 points.
        mCombo = 0;
        mScore += 5;
    }

    public int getMissNum() {
        return missNum;
    }

    public void setMissNum(int missNum) {
        this.missNum = missNum;
    }

    public void increaseMissNum() {
        missNum ++;
        // MISS only breaks the streak; no score is added or taken away.
        mCombo = 0;
    }
    public void setMaxScore(int score) {
        maxScore = score;
    }

    public void setmScore(int mScore) {
        this.mScore = mScore;
    }

    public int getmScore() {
        return mScore;
    }

    public int getmCombo() {
        return mCombo;
    }

    public int getmMaxCombo() {
        return mMaxCombo;
    }

    public int getmTotalCombo() {
        return mTotalCombo;
    }

    public int getmTotalComboScore() {
        return mTotalComboScore;
    }

    public void setmCombo(int mCombo) {
        this.mCombo = mCombo;
    }

    public void setmMaxCombo(int mMaxCombo) {
        this.mMaxCombo = mMaxCombo;
    }

    public void setmTotalCombo(int mTotalCombo) {
        this.mTotalCombo = mTotalCombo;
    }

    public void setmTotalComboScore(int mTotalComboScore) {
        this.mTotalComboScore = mTotalComboScore;
    }


    public int getRating() {
        // Compares the running score with maxScore, which setDumbbellCourse keeps in step with the
        // course.
        return RatingUtil.getRating(getScore(), maxScore);
    }

    private int getCourseMaxScore() {
        int maxScore = 0;

        // 20 per action matches the PERFECT award, so maxScore equals the score of a run with one
        // PERFECT for each counted action.
        maxScore += getTotalAction() * 20;

        return maxScore;
    }
    // 取出一共有几个动作
    private int getTotalAction() {
        int totalAction = 0;
        if (getDumbbellCourse() != null) {
            String actionDict = getDumbbellCourse().getActionDict();
            if (!TextUtils.isEmpty(actionDict)) {// 解析字符
                Gson gson = new Gson();
                try {
                    HashMap<String, Integer> loadactionHashMap = gson.fromJson(actionDict, new TypeToken<HashMap<String, Integer>>() {
                    }.getType());
                    // Counts the entries whose value is non-zero, not the sum of the values: a:3,
                    // b:0, c:1 yields 2.
                    for (Map.Entry entry : loadactionHashMap.entrySet()) {
                        int count = (Integer)entry.getValue();
                        if (count != 0) {
                            totalAction ++;
                        }
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        return totalAction;
    }

    public int getCompletePercent() {
        // Misses count 0.8 toward completion: 5 PERFECT, 2 GREAT, 1 GOOD and 2 MISS give 9.6.
        float score = perfectNum + greatNum + goodNum + missNum * 0.8f;
        // Fallback total used when no dictionary can be parsed. In that example it is ceil(9.6) +
        // 2 = 12, giving 9.6 * 100 / 12 = 80.
        int totalAction = (int) (Math.ceil(score) + missNum);
        if (getDumbbellCourse() != null) {
            String actionDict = getDumbbellCourse().getActionDict();
            if (!TextUtils.isEmpty(actionDict)) {// 解析字符
                Gson gson = new Gson();
                try {
                    HashMap<String, Integer> loadactionHashMap = gson.fromJson(actionDict, new TypeToken<HashMap<String, Integer>>() {
                    }.getType());
                    // 课程动作数替换按次数估算的总数
                    int actionCount = 0;
                    for (Map.Entry entry : loadactionHashMap.entrySet()) {
                        int count = (Integer) entry.getValue();
                        if (count != 0) {
                            actionCount++;
                        }
                    }
                    // A parsed dictionary replaces the fallback total. With 10 non-zero actions
                    // the same example gives 96. The result is not capped at 100 when the counts
                    // exceed the action total.
                    totalAction = actionCount;
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }
        }
        // Avoids dividing by zero when there are no counts and no usable actions.
        if (totalAction == 0) {
            return 0;
        }
        return (int) (score * 100 / totalAction);
    }

    public int getScore() {
        return mScore;
    }

    public int getMaxScore() {
        return maxScore;
    }

    /**
     * Bonus per PERFECT or GREAT: 0 for a streak under 2, equal to the streak from 2 to 7, and
     * fixed at 8 from the eighth hit on.
     */
    private int getComboScore() {
        if (mCombo < 2) {
            return 0;
        } else if (mCombo < 8) {
            return mCombo;
        } else {
            return 8;
        }
    }

    /**
     * These plain getters return the same fields as the getm variants, which the parcel wrapper
     * uses.
     */
    public int getMaxCombo() {
        return mMaxCombo;
    }

    public int getTotalCombo() {
        return mTotalCombo;
    }

    public int getTotalComboScore() {
        return mTotalComboScore;
    }

    public int getCombo() {
        return mCombo;
    }

    public int getIugcCalories() {
        return iugcCalories;
    }

    public void setIugcCalories(int iugcCalories) {
        this.iugcCalories = iugcCalories;
    }

    public int getExerciseTime() {
        return exerciseTime;
    }

    public void setExerciseTime(int exerciseTime) {
        this.exerciseTime = exerciseTime;
    }

    public int getAfterTraining() {
        return afterTraining;
    }

    public void setAfterTraining(int afterTraining) {
        this.afterTraining = afterTraining;
    }

    public int getIugcRank() {
        return iugcRank;
    }

    public void setIugcRank(int iugcRank) {
        this.iugcRank = iugcRank;
    }

    @Override
    public String toString() {
        return "DumbbellCourseResult{" +
                "dumbbellCourse=" + dumbbellCourse +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", duration=" + duration +
                ", calories=" + calories +
                ", perfectNum=" + perfectNum +
                ", greatNum=" + greatNum +
                ", goodNum=" + goodNum +
                ", missNum=" + missNum +
                ", maxScore=" + maxScore +
                ", mScore=" + mScore +
                ", mCombo=" + mCombo +
                ", mMaxCombo=" + mMaxCombo +
                ", mTotalCombo=" + mTotalCombo +
                ", mTotalComboScore=" + mTotalComboScore +
                ", iugcCalories=" + iugcCalories +
                ", exerciseTime=" + exerciseTime +
                ", afterTraining=" + afterTraining +
                ", iugcRank=" + iugcRank +
                ", videoFileUrl='" + videoFileUrl + '\'' +
                '}';
    }
}

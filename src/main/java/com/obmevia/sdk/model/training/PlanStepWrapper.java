/*
 * Tracks the progress and results of one training day organised as loops, steps and groups. It
 * holds a position cursor (loop, step, group), a cloned step list per loop, courses keyed by step
 * index, and a nested result map from loop to step to a per-group list of ScoreItem. The full
 * constructor clones the given step list into every loop and then seeds a zero ScoreItem for each
 * group, so later result lookups find an entry. Callers move the cursor through the setters and
 * record each finished group with setCurGroupResult, while the counting, scoring, calorie and JSON
 * methods read the same step lists and result map. The state travels as a Parcelable, and
 * getScoreJson and recoveryGroupResult save and restore the results as a string keyed by
 * loop_step_group_start_end.
 */
package com.obmevia.sdk.model.training;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.obmevia.sdk.db.training.Course;
import com.obmevia.sdk.db.training.Plan;
import com.obmevia.sdk.db.training.PlanDayItem;
import com.obmevia.sdk.db.training.PlanOnGoing;
import com.obmevia.sdk.db.training.PlanStep;
import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;
import com.obmevia.sdk.utils.CourseCalorieUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All cursor arithmetic below is zero-based: loop indexes planStepMap keys, step indexes a loop's
 * list, and group counts up to PlanStep.getGroups() minus one.
 */
public class PlanStepWrapper implements Parcelable {
    private final static String TAG = "PlanStepWrapper";
    /**
     * The cursor setters store any value as given, so the getters that index lists check ranges
     * themselves or assume the caller kept the cursor in range.
     */
    private int curGroup;
    private int curStep;
    private int curLoop;
    private long startTimeInMs = 0;
    private long durationTimeInMs = 0;
    private Plan plan;
    private PlanDayItem planDayItem;
    /**
     * Keyed by loop index 0 to totalLoop-1; each value is a separate list of cloned PlanStep
     * objects, so a score written onto one loop's step (as recoveryGroupResult does) stays on that
     * loop.
     */
    private HashMap<Integer, List<PlanStep>> planStepMap = new HashMap<>();
    /**
     * Keyed by step index only and shared by every loop; getCalorie and getTrainingScore look up
     * course j for step j in each loop.
     */
    private HashMap<Integer, Course> courseMap = new HashMap<>();
    /**
     * Loop to step to list of ScoreItem, where list position equals group number as long as groups
     * were inserted in order 0, 1, 2 and so on, which initGroupResult does.
     */
    private HashMap<Integer, Map<Integer, List<ScoreItem>>> groupResult = new HashMap<>();

    public PlanStepWrapper() {
    }

    /**
     * The loop count comes from planDayItem, so with a null planDayItem getTotalLoop is 0 and no
     * step lists or results are built.
     */
    public PlanStepWrapper(Plan plan, PlanDayItem planDayItem, ArrayList<PlanStep> origPlanStepList) {
        this.plan = plan;
        this.planDayItem = planDayItem;

        // 初始化每个单循环的动作列表
        int totalLoop = getTotalLoop();
        // Example: a day with loop 3 and two steps yields keys 0, 1 and 2, each holding its own
        // fresh clone of the two steps.
        for (int i = 0; i < totalLoop; i++) {
            setPlanStepList(i, origPlanStepList);
        }

        // 初始化每个动作每组的完成状态
        initGroupResult();

        // The cursor starts at the first group of the first step of the first loop.
        setCurStep(0);
        setCurGroup(0);
        setCurLoop(0);
    }

    /**
     * Leaves step lists, courses and results empty; getTotalLoop stays 0 until setPlanDayItem is
     * called.
     */
    public PlanStepWrapper(Plan plan) {
        this.plan = plan;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a change to one side has to be
     * mirrored on the other or every later field is misread.
     */
    protected PlanStepWrapper(Parcel in) {
        curGroup = in.readInt();
        curStep = in.readInt();
        curLoop = in.readInt();
        startTimeInMs = in.readLong();
        durationTimeInMs = in.readLong();
        plan = in.readParcelable(Plan.class.getClassLoader());
        planDayItem = in.readParcelable(PlanDayItem.class.getClassLoader());
        planStepMap = readPlanStepMap(in);
        courseMap = readCourseMap(in);
        groupResult = readGroupResultMap(in);
    }

    public static final Creator<PlanStepWrapper> CREATOR = new Creator<PlanStepWrapper>() {
        @Override
        public PlanStepWrapper createFromParcel(Parcel in) {
            return new PlanStepWrapper(in);
        }

        @Override
        public PlanStepWrapper[] newArray(int size) {
            return new PlanStepWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Scalar cursor and time fields come first, then the two parcelables, then the three maps,
        // matching the Parcel constructor.
        dest.writeInt(curGroup);
        dest.writeInt(curStep);
        dest.writeInt(curLoop);
        dest.writeLong(startTimeInMs);
        dest.writeLong(durationTimeInMs);
        dest.writeParcelable(plan, flags);
        dest.writeParcelable(planDayItem, flags);
        writePlanStepMap(dest);
        writeCourseMap(dest, flags);
        writeGroupResultMap(dest, flags);
    }

    /**
     * Layout: entry count, then for each entry the loop key followed by a typed list of PlanStep.
     */
    private void writePlanStepMap(Parcel dest) {
        dest.writeInt(planStepMap.size());
        for (Map.Entry<Integer, List<PlanStep>> entry : planStepMap.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
    }

    /**
     * Reverses writePlanStepMap, rebuilding each PlanStep through its Parcel constructor.
     */
    private HashMap<Integer, List<PlanStep>> readPlanStepMap(Parcel in) {
        HashMap<Integer, List<PlanStep>> map = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            List<PlanStep> list = new ArrayList<>();
            in.readTypedList(list, new Creator<PlanStep>() {
                @Override
                public PlanStep createFromParcel(Parcel source) {
                    return new PlanStep(source);
                }

                @Override
                public PlanStep[] newArray(int size) {
                    return new PlanStep[0];
                }
            });
            map.put(key, list);
        }
        return map;
    }

    /**
     * Layout: entry count, then for each entry the step key followed by the course as a
     * parcelable.
     */
    private void writeCourseMap(Parcel dest, int flags) {
        dest.writeInt(courseMap.size());
        for (Map.Entry<Integer, Course> entry : courseMap.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
    }

    private HashMap<Integer, Course> readCourseMap(Parcel in) {
        HashMap<Integer, Course> map = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            Course course = in.readParcelable(Course.class.getClassLoader());
            map.put(key, course);
        }
        return map;
    }

    /**
     * Same layout as writePlanStepMap, used for the inner step-to-results map of one loop.
     */
    private void writeScoreItemMap(Parcel dest, Map<Integer, List<ScoreItem>> source) {
        dest.writeInt(source.size());
        for (Map.Entry<Integer, List<ScoreItem>> entry : source.entrySet()) {
            dest.writeInt(entry.getKey());
            dest.writeTypedList(entry.getValue());
        }
    }

    private HashMap<Integer, List<ScoreItem>> readScoreItemMap(Parcel in) {
        HashMap<Integer, List<ScoreItem>> map = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            List<ScoreItem> list = new ArrayList<>();
            in.readTypedList(list, new Creator<ScoreItem>() {
                @Override
                public ScoreItem createFromParcel(Parcel source) {
                    return new ScoreItem(source);
                }

                @Override
                public ScoreItem[] newArray(int size) {
                    return new ScoreItem[0];
                }
            });
            map.put(key, list);
        }
        return map;
    }

    /**
     * Two levels: outer count, then per loop its key followed by a nested block from
     * writeScoreItemMap.
     */
    private void writeGroupResultMap(Parcel dest, int flags) {
        dest.writeInt(groupResult.size());
        for (Map.Entry<Integer, Map<Integer, List<ScoreItem>>> entry : groupResult.entrySet()) {
            dest.writeInt(entry.getKey());
            writeScoreItemMap(dest, entry.getValue());
        }
    }

    private HashMap<Integer, Map<Integer, List<ScoreItem>>> readGroupResultMap(Parcel in) {
        HashMap<Integer, Map<Integer, List<ScoreItem>>> map = new HashMap<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            int key = in.readInt();
            HashMap<Integer, List<ScoreItem>> value = readScoreItemMap(in);
            map.put(key, value);
        }
        return map;
    }

    public int getCurStep() {
        return curStep;
    }

    /**
     * Relies on every loop having the same steps as loop 0, which the full constructor ensures.
     * Example: 3 loops with steps of 2 and 3 groups gives 3 * 5 = 15.
     */
    public int getTotalSets() {
        return getTotalLoop() * getTotalSetsInEachLoop();
    }

    /**
     * Sums group counts over loop 0's list only; returns 0 when that list is missing or empty.
     */
    public int getTotalSetsInEachLoop() {
        int total = 0;
        List<PlanStep> stepList = getPlanStepList(0);
        if (stepList == null || stepList.isEmpty()) {
            return total;
        }
        for (PlanStep step : stepList) {
            total += step.getGroups();
        }
        return total;
    }

    /**
     * 以curstep为分割点
     * 计算当前loop中从第一个step用户已经完成的组数
     */
    public int getSetsInCurLoop() {
        int curStep = getCurStep();
        int curGroup = getCurGroup();
        int counter = 0;
        List<PlanStep> stepList = getPlanStepList(getCurLoop());
        if (stepList == null || stepList.isEmpty()) {
            return counter;
        }
        // Earlier steps count all their groups, the current step counts curGroup, the groups
        // already finished. Example: groups [3, 2, 4], curStep 2, curGroup 1 gives 3 + 2 + 1 = 6.
        for (int i = 0; i <= curStep; i++) {
            PlanStep planStep = stepList.get(i);
            // 如果是不同的动作 i<curstep 则使用实际组数
            // 反之，如果是同一动作，则使用当前已经完成的组数
            int groups = i < curStep ? planStep.getGroups() : curGroup;
            counter += groups;
        }
        return counter;
    }

    /**
     * 每循环的动作组数+在当前单循环中从第一个step用户已经完成的组数
     */
    public int getCurSet() {
        // Completed loops contribute a full loop of sets each. Example: curLoop 1, 9 sets per
        // loop, 6 done in this loop gives 0 + 1 * 9 + 6 = 15; the loop-0 branch gives the same as
        // the formula would with curLoop 0.
        int curSet = 0;
        int curLoopInt = getCurLoop();
        if (curLoopInt == 0) {
            curSet = getSetsInCurLoop();
        } else {
            int totalSetsInOneLoop = getTotalSetsInEachLoop();
            int setsInCurLoop = getSetsInCurLoop();
            curSet = curSet + curLoopInt * totalSetsInOneLoop + setsInCurLoop;
        }
        return curSet;
    }

    public void setCurStep(int curStep) {
        this.curStep = curStep;
    }

    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public PlanDayItem getPlanDayItem() {
        return planDayItem;
    }

    public void setPlanDayItem(PlanDayItem planDayItem) {
        this.planDayItem = planDayItem;
    }

    public List<PlanStep> getPlanStepList(int loop) {
        return planStepMap.get(loop);
    }

    /**
     * A null or empty list leaves any existing entry for that loop unchanged. Each step is copied
     * through PlanStep.clone so loops do not share step objects; how deep the copy goes depends on
     * PlanStep.clone.
     */
    public void setPlanStepList(int loop, List<PlanStep> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        List<PlanStep> cloneList = new ArrayList<>();
        for (PlanStep step : list) {
            PlanStep cloneStep = (PlanStep) step.clone();
            cloneList.add(cloneStep);
        }
        planStepMap.put(loop, cloneList);
    }

    /**
     * Returns null when the current loop has no list or curStep is past its end.
     */
    public PlanStep getCurPlanStep() {
        List<PlanStep> planStepList = getPlanStepList(curLoop);
        if (planStepList == null) {
            return null;
        }
        if (curStep > planStepList.size() - 1) {
            return null;
        }
        return planStepList.get(curStep);
    }

    /**
     * Inside a step (curGroup above 0) the previous group belongs to the same step. At group 0 it
     * steps back one step, or from step 0 to the last step of the previous loop. Example: loop 1,
     * step 0, group 0 with loop 0 holding 3 steps returns loop 0 step 2; loop 0 step 0 group 0 has
     * no predecessor and returns null.
     */
    public PlanStep getPrePlanStep() {
        if (curGroup > 0) {
            return getCurPlanStep();
        }

        int preStep = curStep;
        int preLoop = curLoop;

        if (preStep <= 0) {
            if (preLoop <= 0) {
                return null;
            } else {
                preLoop--;
                List<PlanStep> planStepList = getPlanStepList(preLoop);
                if (planStepList != null) {
                    preStep = planStepList.size() - 1;
                } else {
                    // With no list for the previous loop, getPlanStep below returns null for any
                    // step, so 0 is only a placeholder index.
                    preStep = 0;
                }
            }
        } else {
            preStep--;
        }
        return getPlanStep(preLoop, preStep);
    }

    /**
     * Looks only in the current loop; out-of-range indices on either side give null instead of
     * throwing.
     */
    public PlanStep getPlanStep(int step) {
        List<PlanStep> planStepList = getPlanStepList(curLoop);
        if (planStepList == null) {
            return null;
        }
        if (step > planStepList.size() - 1 || step < 0) {
            return null;
        }
        return planStepList.get(step);
    }

    public PlanStep getPlanStep(int loop, int step) {
        List<PlanStep> planStepList = getPlanStepList(loop);
        if (planStepList == null) {
            return null;
        }
        if (step > planStepList.size() - 1 || step < 0) {
            return null;
        }
        return planStepList.get(step);
    }

    /**
     * Courses are keyed by step alone, so the same course comes back for that step in every loop.
     */
    public Course getCurCourse() {
        if (courseMap.containsKey(curStep)) {
            return courseMap.get(curStep);
        }
        return null;
    }

    public Course getCourse(int step) {
        if (courseMap.containsKey(step)) {
            return courseMap.get(step);
        }
        return null;
    }

    /**
     * Predicts the course after the current group: same course while groups remain, next step's
     * course at a step's last group, step 0's course when a loop ends and another follows, and
     * null after the last group of the last loop. Example: 2 loops of 3 steps, at loop 0 step 2
     * last group it returns step 0's course. The current step must exist because its group count
     * is read directly.
     */
    public Course getNextCourse() {
        int loop = getCurLoop();
        int step = getCurStep();
        int group = getCurGroup();
        int totalLoop = getTotalLoop();
        // Holds the last step index, not the count, and comes from planDayItem rather than the
        // list size.
        int totalStep = totalStep() - 1;
        PlanStep curPlanStep = getCurPlanStep();
        int totalGroup = curPlanStep.getGroups();

        if (group < totalGroup - 1) {
            return getCurCourse();
        } else {
            if (step < totalStep) {
                step += 1;
                return getCourse(step);
            } else {
                if (loop < totalLoop - 1) {//最后一个step的最后一组时点击下一组，重新从第一步开始，step=0
                    step = 0;
                    return getCourse(step);
                }
            }
        }
        return null;
    }

    public Collection<Course> getAllCourses() {
        return courseMap.values();
    }

    public void setCourse(int step, Course course) {
        courseMap.put(step, course);
    }

    /**
     * The step count is taken from planDayItem, not from the step lists, and is 0 when there is no
     * planDayItem.
     */
    public int totalStep() {
        if (planDayItem == null) {
            return 0;
        }
        return planDayItem.getSteps();
    }

    public int getCurGroup() {
        return curGroup;
    }

    public void setCurGroup(int group) {
        this.curGroup = group;
    }

    public int getCurLoop() {
        return curLoop;
    }

    public void setCurLoop(int loop) {
        this.curLoop = loop;
    }

    /**
     * @return 已经发确保有基本的1次循环，除非整个plan数据游问题
     */
    public int getTotalLoop() {
        // Values below 1 count as a single loop, so the result is 0 only when planDayItem is null.
        if (planDayItem == null) {
            return 0;
        }
        return planDayItem.getLoop() >= 1 ? planDayItem.getLoop() : 1;
    }

    /**
     * 标识当前组完成状态
     */
    public void setGroupResult(int loop, int step, int group, HashMap<Integer, Integer> itemDetail, int score, long startTime, long endTime) {
        // Creates the loop map and step list on demand. Results are matched by ScoreItem.equals,
        // which compares loop, step and group only. A match gets score and times overwritten and
        // detail counts added onto its existing ones. A new item is inserted at list position
        // group, so groups must arrive in order 0, 1, 2 for position to keep meaning group number.
        Map<Integer, List<ScoreItem>> curLoopResultMap = groupResult.get(loop);
        if (curLoopResultMap == null) {
            curLoopResultMap = new HashMap<>();
            List<ScoreItem> temp = new ArrayList<>();
            curLoopResultMap.put(step, temp);
            groupResult.put(loop, curLoopResultMap);
        }
        List<ScoreItem> itemList = curLoopResultMap.get(step);
        if (itemList == null) {
            itemList = new ArrayList<>();
            curLoopResultMap.put(step, itemList);
        }
        ScoreItem newItem = new ScoreItem(loop, step, group, itemDetail, score, startTime, endTime);
        // Because identity ignores score and times, re-recording a group always reaches the update
        // branch instead of adding a second entry.
        if (itemList.contains(newItem)) {
            for (ScoreItem item : itemList) {
                if (item.equals(newItem)) {
                    item.score = score;
                    item.startTime = startTime;
                    item.endTime = endTime;
                    // Detail counts accumulate instead of being replaced. Example: existing {5:
                    // 10} plus new {5: 3, 7: 2} gives {5: 13, 7: 2}, while score becomes the new
                    // value.
                    if (itemDetail != null) {
                        for (Map.Entry<Integer, Integer> entry : itemDetail.entrySet()) {
                            int itemId = entry.getKey();
                            int actionNum = entry.getValue();

                            if (item.itemDetail.containsKey(itemId)) {
                                int oldActionNum = item.itemDetail.get(itemId);
                                item.itemDetail.put(itemId, oldActionNum + actionNum);
                            } else {
                                item.itemDetail.put(itemId, actionNum);
                            }
                        }
                    }
                    break;
                }
            }
        } else {
            itemList.add(group, newItem);
        }
    }

    /**
     * 获取当前组的完成情况
     *
     * @param loop  当前循环
     * @param step  当前step
     * @param group 当前group
     * @return groupResult[curLoop][step][group] 的完成次数
     */
    public int getGroupResult(int loop, int step, int group) {
        // Returns the stored score of that group, or 0 when the loop, the step or the group
        // position is missing.
        Map<Integer, List<ScoreItem>> loopResultMap = groupResult.get(loop);
        if (loopResultMap == null) {
            return 0;
        }
        List<ScoreItem> scoreItemList = loopResultMap.get(step);
        if (scoreItemList == null) {
            return 0;
        }
        if (group > scoreItemList.size() - 1) {
            return 0;
        }
        return scoreItemList.get(group).score;
    }

    /**
     * Writes to the cursor position, so it has to be called before the cursor is advanced past the
     * finished group.
     */
    public void setCurGroupResult(HashMap<Integer, Integer> itemDetail, int result, long startTime, long endTime) {
        setGroupResult(curLoop, curStep, curGroup, itemDetail, result, startTime, endTime);
    }

    /**
     * @return curLoop, curStep, curGroup 完成次数
     */
    public int getCurGroupResult() {
        return getGroupResult(curLoop, curStep, curGroup);
    }

    /**
     * Returns the map held inside groupResult itself, so changes made through it alter the stored
     * results.
     */
    public Map<Integer, List<ScoreItem>> getLoopResult(int loop) {
        return groupResult.get(loop);
    }

    /**
     * Returns null when the loop has no results and null from the inner map when the step has
     * none.
     */
    public List<ScoreItem> getStepResult(int loop, int step) {
        Map<Integer, List<ScoreItem>> loopResultMap = getLoopResult(loop);
        if (loopResultMap == null) {
            Log.e("getStepResult", "loopResultMap list is nul for loop:" + step);
            return null;
        }
        return loopResultMap.get(step);
    }

    /**
     * Seeds a zero ScoreItem for each group of each step in each loop, in group order so list
     * position equals group number. Calling it again on existing items only resets score and times
     * to 0 through the update branch; detail is kept, since a null detail adds nothing.
     */
    public void initGroupResult() {
        int totalLoop = getTotalLoop();
        for (int i = 0; i < totalLoop; i++) {
            List<PlanStep> planStepList = getPlanStepList(i);
            if (planStepList == null) {
                Log.e("initGroupResult", "planstep list is nul for loop:" + i);
                continue;
            }
            for (int j = 0; j < planStepList.size(); j++) {
                PlanStep planStep = planStepList.get(j);
                int groups = planStep.getGroups();
                for (int k = 0; k < groups; k++) {
                    setGroupResult(i, j, k, null,0, 0, 0);
                }
            }
        }
    }

    public void setStartTime(long startTime) {
        startTimeInMs = startTime;
    }

    public long getStartTime() {
        return startTimeInMs;
    }

    public void setDurationTime(long duration) {
        durationTimeInMs = duration;
    }

    public long getDurationTime() {
        return durationTimeInMs;
    }

    /**
     * For each loop and step, adds CourseCalorieUtil.getCal for that step's course id and that
     * loop's step score; steps without a course are skipped. Because each loop has its own step
     * clones, every loop contributes its own score.
     */
    public int getCalorie() {
        int totalLoop = getTotalLoop();
        int calorie = 0;
        for (int i = 0; i < totalLoop; i++) {
            List<PlanStep> stepList = getPlanStepList(i);
            if (stepList == null) {
                Log.e(TAG, "stepList is null for loop:" + i);
                continue;
            }
            for (int j = 0; j < stepList.size(); j++) {
                Course course = getCourse(j);
                if (course == null) {
                    Log.e(TAG, "course is null for step:" + j);
                    continue;
                }
                PlanStep planStep = stepList.get(j);
                calorie += CourseCalorieUtil.getCal(course.getId(), planStep.getScore());
            }
        }
        return calorie;
    }

    /**
     * Weights each step's score by the course's device type: AB_WHEEL times 8, RESISTANT_BAND and
     * PUSH_UP times 4, JUMP_ROPE times 1, other types add nothing. Example: ab wheel score 10 and
     * jump rope score 100 gives 80 + 100 = 180.
     */
    public int getTrainingScore() {
        int totalLoop = getTotalLoop();
        int score = 0;
        for (int i = 0; i < totalLoop; i++) {
            List<PlanStep> stepList = getPlanStepList(i);
            if (stepList == null) {
                Log.e(TAG, "stepList is null for loop:" + i);
                continue;
            }
            for (int j = 0; j < stepList.size(); j++) {
                Course course = getCourse(j);
                if (course == null) {
                    Log.e(TAG, "course is null for step:" + j);
                    continue;
                }
                PlanStep planStep = stepList.get(j);
                DeviceType deviceType = DeviceType.getType(course.getId());
                switch (deviceType) {
                    case AB_WHEEL:
                        score += planStep.getScore() * 8;
                        break;
                    case JUMP_ROPE:
                        score += planStep.getScore();
                        break;
                    case RESISTANT_BAND:
                        score += planStep.getScore() * 4;
                        break;
                    case PUSH_UP:
                        score += planStep.getScore() * 4;
                        break;
                }
            }
        }
        return score;
    }

    /**
     * Same arithmetic as getTotalSets: loops times the groups in loop 0.
     */
    public int getTotalTrainCount() {
        return getTotalLoop() * getTotalTarinCountEachLoop();
    }

    public int getTotalTarinCountEachLoop() {
        int totalCount = 0;
        List<PlanStep> stepList = getPlanStepList(0);
        if (stepList == null || stepList.isEmpty()) {
            return totalCount;
        }
        for (PlanStep planStep : stepList) {
            totalCount += planStep.getGroups();
        }
        return totalCount;
    }

    /**
     * Unlike getSetsInCurLoop, this counts the current group as under way (curGroup + 1) and adds
     * every group of earlier loops. Example: loop 1, groups [3, 2] per loop, curStep 1, curGroup 0
     * gives 5 + 3 + 1 = 9.
     */
    public int getCurTrainCount() {
        int count = 0;
        for (int i = 0; i <= getCurLoop(); i++) {
            List<PlanStep> planSteps = getPlanStepList(i);
            if (planSteps == null || planSteps.isEmpty()) {
                continue;
            }
            //非当前loop，直接加该loop所有动作的组数
            if (i < getCurLoop()) {
                for (PlanStep planStep : planSteps) {
                    count += planStep.getGroups();
                }
            } else {
                //当前loop，只计算当前step之间的组数，当前step特殊计算（<当前组数>+<当前第几组>+1=<当前做了 几组>）
                for (int j = 0; j <= getCurStep(); j++) {
                    PlanStep planStep = planSteps.get(j);
                    count += j < getCurStep() ? planStep.getGroups() : getCurGroup() + 1;
                }
            }
        }

        return count;
    }

    //测试结束条件
    public boolean isOver() {
        // True only after the caller has moved curLoop past the last loop index.
        return getCurLoop() >= getTotalLoop();
    }

    //测试循环条件
    public boolean hasNextAction() {
        // Checks in order for another group in this step, another step by totalStep, then another
        // loop. Example: 3 groups, curGroup 2, curStep 1 of 2 steps, curLoop 0 of 2 gives 3 not
        // below 3, 2 not below 2, 1 below 2, so true. An unresolved current step returns false.
        int nextGroup = getCurGroup() + 1;
        int nextStep = getCurStep() + 1;
        int nextLoop = getCurLoop() + 1;
        PlanStep curPlanStep = getCurPlanStep();
        if (curPlanStep == null) {
            Log.e("wrapper", " planStep is null, loop:" + getCurLoop() + "  step:" + getCurStep() + " group:" + getCurGroup());
            return false;
        }
        if (nextGroup < curPlanStep.getGroups()) {
            return true;
        } else {
            if (nextStep < totalStep()) {
                return true;
            } else if (nextLoop < getTotalLoop()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds raw stored scores across every loop, step and group with no cap against targets.
     */
    public int getTotalScore() {
        int totalScore = 0;
        for (int i = 0; i < getTotalLoop(); i++) {
            Map<Integer, List<ScoreItem>> loopResult = getLoopResult(i);
            if (loopResult == null) {
                continue;
            }

            for (Map.Entry<Integer, List<ScoreItem>> entry : loopResult.entrySet()) {
                List<ScoreItem> value = entry.getValue();
                if (value == null || value.isEmpty()) {
                    continue;
                }

                for (ScoreItem item : value) {
                    totalScore += item.score;
                }
            }
        }
        return totalScore;
    }

    /**
     * Target is actions per group times groups, summed per step over each loop. Example: 2 loops
     * with one step of 10 actions in 3 groups gives 60.
     */
    public int getTotalTarget() {
        int totalTarget = 0;
        int totalLoop = getTotalLoop();
        for (int i = 0; i < totalLoop; i++) {
            List<PlanStep> planStepList = getPlanStepList(i);
            for (PlanStep planStep : planStepList) {
                totalTarget += planStep.getActions() * planStep.getGroups();
            }
        }
        return totalTarget;
    }

    /**
     * Counts step entries in loop 0's results and multiplies by the loop count, so it counts
     * steps, not groups. Example: 3 steps and 2 loops gives 6.
     */
    public int getTotalScoreItemCount() {
        if (getTotalLoop() == 0) {
            return 0;
        }
        Map<Integer, List<ScoreItem>> loopResult = getLoopResult(0);
        if (loopResult == null || loopResult.isEmpty() || loopResult.values() == null) {
            return 0;
        } else {
            return getTotalLoop() * loopResult.values().size();
        }
    }

    /**
     * Returns a completion percentage averaged over step indices. Each group's score is capped at
     * the step's actions and each group adds actions to the target; a step's percent is score *
     * 100 / target, capped at 100, or 100 when the target is 0. Example: actions 10 with groups
     * scored 12 and 5 gives 15 / 20 = 75; with a second step at 100 the result is (75 + 100) / 2 =
     * 87.
     */
    public int getScore() {
        Map<Integer, ScoreItem> scoreMap = new HashMap<>();

        int score = 0;
        for (int i = 0; i < getTotalLoop(); i++) {
            Map<Integer, List<ScoreItem>> loopResult = getLoopResult(i);
            if (loopResult == null) {
                continue;
            }

            for (Map.Entry<Integer, List<ScoreItem>> entry : loopResult.entrySet()) {
                int step = entry.getKey();
                List<ScoreItem> value = entry.getValue();
                if (value == null || value.isEmpty()) {
                    continue;
                }

                PlanStep planStep = getPlanStep(i, step);
                if (planStep == null) {
                    continue;
                }

                for (ScoreItem item : value) {
                    ScoreItem scoreItem;
                    if (!scoreMap.containsKey(step)) {
                        // scoreMap is keyed by step only, so the same step in different loops
                        // merges into one accumulator, whose target field collects the combined
                        // target.
                        scoreItem = new ScoreItem(i, step, 0);
                        scoreItem.score = item.score > planStep.getActions() ? planStep.getActions() : item.score;
                        scoreItem.target = planStep.getActions();
                    } else {
                        scoreItem = scoreMap.get(step);
                        scoreItem.score += item.score > planStep.getActions() ? planStep.getActions() : item.score;
                        scoreItem.target += planStep.getActions();
                    }
                    scoreMap.put(step, scoreItem);
                }
            }
        }

        if (scoreMap.isEmpty()) {
            return score;
        }
        for (Map.Entry<Integer, ScoreItem> entry : scoreMap.entrySet()) {
            ScoreItem scoreItem = entry.getValue();
            int tempscore = scoreItem.target > 0 ? (scoreItem.score * 100 / scoreItem.target) : 100;
            if (tempscore > 100) {
                tempscore = 100;
            }
            score += tempscore;
        }
        // scoreMap is non-empty here, so the divisor is at least 1, and integer division truncates
        // the average.
        return score / scoreMap.keySet().size();
    }

    /**
     * The highest score of any single group, or 0 when there are no results.
     */
    public int getMaxScore() {
        int score = 0;
        for (int i = 0; i < getTotalLoop(); i++) {
            Map<Integer, List<ScoreItem>> loopResult = getLoopResult(i);
            if (loopResult == null) {
                continue;
            }

            for (Map.Entry<Integer, List<ScoreItem>> entry : loopResult.entrySet()) {
                List<ScoreItem> value = entry.getValue();
                if (value == null || value.isEmpty()) {
                    continue;
                }

                for (ScoreItem item : value) {
                    if (score < item.score) {
                        score = item.score;
                    }
                }
            }
        }
        return score;
    }

    /**
     * Builds a JSON array with one object per group scored 1 or more, holding startTime, endTime
     * and an action map of item id to count; returns null when no group qualifies. Entries follow
     * HashMap iteration order, not loop, step or group order.
     */
    public String getActionJson() {
        String actionJson = null;
        JSONArray array = null;

        for (Map.Entry<Integer, Map<Integer, List<ScoreItem>>> entry : groupResult.entrySet()) {
            int loop = entry.getKey();
            for (Map.Entry<Integer, List<ScoreItem>> stepEntry : entry.getValue().entrySet()) {
                int step = stepEntry.getKey();
                List<ScoreItem> value = stepEntry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    ScoreItem item = value.get(i);
                    //未完成的分组不上传数据
                    if (item.score < 1) {
                        continue;
                    }

                    PlanStep planStep = getPlanStep(loop, step);
                    try {
                        JSONObject action = new JSONObject();
                        HashMap<Integer, Integer> itemDetail = item.getItemDetail();
                        if (itemDetail != null) {
                            for (Map.Entry<Integer, Integer> e : itemDetail.entrySet()) {
                                String key = String.valueOf(e.getKey());
                                int actionNum = e.getValue();
                                if (action.has(key)) {
                                    int v = action.getInt(key);
                                    action.put(key, v + actionNum);
                                } else {
                                    action.put(key, actionNum);
                                }
                            }
                        }
                        JSONObject result = new JSONObject();
                        result.put("startTime", item.startTime);
                        result.put("endTime", item.endTime);
                        result.put("action", action);

                        if (array == null) {
                            array = new JSONArray();
                        }
                        array.put(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (array != null) {
            actionJson = array.toString();
        }

        return actionJson;
    }

    /**
     * Snapshot of the cursor, times and results for saving a plan in progress; plan must be
     * non-null. The results go in through getScoreJson so recoveryGroupResult can rebuild them.
     */
    public PlanOnGoing getOnGoingPlanObject() {
        PlanOnGoing ongoing = new PlanOnGoing();
        ongoing.setPlan_id(plan.getId());
        ongoing.setDay(plan.getDay());
        ongoing.setLoop(getCurLoop());
        ongoing.setStep(getCurStep());
        ongoing.setGroup(getCurGroup());
        ongoing.setStartTimeInMs(getStartTime());
        ongoing.setDurationTimeInMs(getDurationTime());
        ongoing.setScoreResult(getScoreJson());
        ongoing.setCustom_plan_item_id(plan.getCustomPlanItemId());
        ongoing.setDayOfWeek(plan.getDayOfWeek());
        ongoing.setRecordId(plan.getRecordId());
        return ongoing;
    }

    /**
     * Shared by getScoreJson and recoveryGroupResult; every key part is a number, so splitting on
     * it yields exactly five fields.
     */
    public final static String SCORE_JSON_SEPERATOR = "_";

    /**
     * Produces a JSON object keyed loop_step_group_start_end, for example "1_2_0_1000_5000", each
     * value holding score and a detail map. Zero-score groups are included too; returns null when
     * groupResult is empty. The group part is the list position i, which equals the group number
     * when groups were inserted in order.
     */
    public String getScoreJson() {
        String scoreJson = null;
        JSONObject scores = null;

        for (Map.Entry<Integer, Map<Integer, List<ScoreItem>>> entry : groupResult.entrySet()) {
            int loop = entry.getKey();
            for (Map.Entry<Integer, List<ScoreItem>> stepEntry : entry.getValue().entrySet()) {
                int step = stepEntry.getKey();
                List<ScoreItem> value = stepEntry.getValue();
                for (int i = 0; i < value.size(); i++) {
                    String key;
                    JSONObject score;
                    JSONObject itemDetail;

                    if (scores == null) {
                        scores = new JSONObject();
                    }

                    try {
                        ScoreItem item = value.get(i);

                        key = String.format("%d%s%d%s%d", loop, SCORE_JSON_SEPERATOR, step, SCORE_JSON_SEPERATOR, i) + SCORE_JSON_SEPERATOR + item.startTime + SCORE_JSON_SEPERATOR + item.endTime;

                        itemDetail = new JSONObject();
                        HashMap<Integer, Integer> itemDetailMap = item.getItemDetail();
                        if (itemDetailMap != null) {
                            for (Map.Entry<Integer, Integer> e : itemDetailMap.entrySet()) {
                                String itemId = String.valueOf(e.getKey());
                                int actionNum = e.getValue();
                                if (itemDetail.has(itemId)) {
                                    int v = itemDetail.getInt(itemId);
                                    itemDetail.put(itemId, v + actionNum);
                                } else {
                                    itemDetail.put(itemId, actionNum);
                                }
                            }
                        }

                        score = new JSONObject();
                        score.put("score", value.get(i).score);
                        score.put("detail", itemDetail);
                        scores.put(key, score);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        if (scores != null) {
            scoreJson = scores.toString();
        }
        return scoreJson;
    }

    /**
     * Parses getScoreJson output and replays each entry through setGroupResult, so seeded items
     * are updated in place. Each entry's score is also added to the matching loop's PlanStep
     * score, so step scores grow on every call. A JSON error stops the remaining keys, while
     * entries already applied stay.
     */
    public void recoveryGroupResult(PlanOnGoing planOnGoing) {
        if (planOnGoing == null || TextUtils.isEmpty(planOnGoing.getScoreResult())) {
            return;
        }

        try {
            JSONObject scoreResult = new JSONObject(planOnGoing.getScoreResult());
            Iterator<String> keys = scoreResult.keys();

            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject value = scoreResult.getJSONObject(key);
                int score = value.getInt("score");
                JSONObject itemDetail = value.getJSONObject("detail");

                // Field order is loop, step, group, startTime, endTime, matching the format built
                // in getScoreJson.
                String[] keyArray = key.split(SCORE_JSON_SEPERATOR);
                int loop = Integer.parseInt(keyArray[0]);
                int step = Integer.parseInt(keyArray[1]);
                int group = Integer.parseInt(keyArray[2]);
                long startTime = Long.parseLong(keyArray[3]);
                long endTime = Long.parseLong(keyArray[4]);

                HashMap<Integer, Integer> detail = new HashMap<>();
                Iterator<String> itemIds = itemDetail.keys();
                while (itemIds.hasNext()) {
                    String itemId = itemIds.next();
                    detail.put(Integer.valueOf(itemId), itemDetail.getInt(itemId));
                }

                setGroupResult(loop, step, group, detail, score, startTime, endTime);

                //设置训练的各个动作成绩
                PlanStep planStep = getPlanStep(loop, step);
                if (planStep != null) {
                    planStep.setScore(planStep.getScore() + score);
                    planStep.setDetail(detail);
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * One group's result. Identity is loop, step and group alone, so score, target, name, times
     * and detail never affect equals or hashCode.
     */
    public static class ScoreItem implements Parcelable {
        private int loop;
        private int step;
        private int group;
        public int score;
        public int target;
        public String name;
        public long startTime;
        public long endTime;

        public HashMap<Integer, Integer> itemDetail = new HashMap<>();

        public ScoreItem(int loop, int step, int group) {
            this(loop, step, group, null, 0, 0, 0);
        }

        public ScoreItem(int loop, int step, int group, HashMap<Integer, Integer> detail, int score, long startTime, long endTime) {
            // Defaults target to 0 and name to an empty string.
            this(loop, step, group, detail, score, 0, "", startTime, endTime);
        }

        public ScoreItem(int loop, int step, int group, HashMap<Integer, Integer> detail, int score, int target, String name, long startTime, long endTime) {
            this.loop = loop;
            this.step = step;
            this.group = group;
            // Copies the entries into this item's own map, so later changes to the caller's map do
            // not reach the stored detail.
            if (detail != null) {
                for (Map.Entry<Integer, Integer> entry : detail.entrySet()) {
                    int itemId = entry.getKey();
                    int actionNum = entry.getValue();

                    if (itemDetail.containsKey(itemId)) {
                        int oldActionNum = itemDetail.get(itemId);
                        itemDetail.put(itemId, oldActionNum + actionNum);
                    } else {
                        itemDetail.put(itemId, actionNum);
                    }
                }
            }
            this.score = score;
            this.target = target;
            this.name = name;
            this.startTime = startTime;
            this.endTime = endTime;
        }

        /**
         * Reads fields in the order writeToParcel writes them; itemDetail comes back through
         * readHashMap to match writeMap.
         */
        protected ScoreItem(Parcel in) {
            loop = in.readInt();
            step = in.readInt();
            group = in.readInt();
            score = in.readInt();
            target = in.readInt();
            name = in.readString();
            startTime = in.readLong();
            endTime = in.readLong();
            itemDetail = in.readHashMap(HashMap.class.getClassLoader());
        }

        public static final Creator<ScoreItem> CREATOR = new Creator<ScoreItem>() {
            @Override
            public ScoreItem createFromParcel(Parcel in) {
                return new ScoreItem(in);
            }

            @Override
            public ScoreItem[] newArray(int size) {
                return new ScoreItem[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ScoreItem scoreItem = (ScoreItem) o;

            if (loop != scoreItem.loop) return false;
            if (step != scoreItem.step) return false;
            return group == scoreItem.group;
        }

        public int getLoop() {
            return loop;
        }

        public int getStep() {
            return step;
        }

        public int getGroup() {
            return group;
        }

        public HashMap<Integer, Integer> getItemDetail() {
            return itemDetail;
        }

        /**
         * Stores the given map itself rather than copying it as the constructor does.
         */
        public void setItemDetail(HashMap<Integer, Integer> itemDetail) {
            this.itemDetail = itemDetail;
        }

        @Override
        public int hashCode() {
            // The 31-multiplier combination hashes the same three fields equals compares, so equal
            // items land in the same bucket.
            int result = loop;
            result = 31 * result + step;
            result = 31 * result + group;
            return result;
        }

        @Override
        public String toString() {
            return "ScoreItem{" +
                    "loop=" + loop +
                    ", step=" + step +
                    ", group=" + group +
                    ", score=" + score +
                    ", target=" + target +
                    ", name='" + name + '\'' +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    ", itemDetail=" + itemDetail +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(loop);
            dest.writeInt(step);
            dest.writeInt(group);
            dest.writeInt(score);
            dest.writeInt(target);
            dest.writeString(name);
            dest.writeLong(startTime);
            dest.writeLong(endTime);
            dest.writeMap(itemDetail);
        }
    }
}

/*
 * Serializable record of one interval in a rope assessment. It holds duration (default 60), rest,
 * grade speed, jump counts and a list of per-second speeds. It is nested in
 * JumpAssessResultModel.intervalList, so it must stay serializable.
 */
package com.obmevia.sdk.model.jumpRope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JumpIntervalModel implements Serializable {
    // 时长
    public int duration = 60;
    // 休息区间时长
    public int restTime = 0;
    // 平均跳绳速率
    public int gradeSpeed = 0;
    // 单摇跳绳次数
    public int jump = 0;
    // 连跳跳绳次数
    public int pauseJump = 0;
    // 是否是标准数量
    public boolean isStandard = false;
    // 每秒速度集合
    public List<Float> speedList = new ArrayList<>();
    public int sumNum;
    public int doubleNum;
    public int thirdNum;
}

/*
 * Serializable summary of a rope assessment. It holds totals and grades plus one JumpIntervalModel
 * per interval in intervalList. startTime defaults to the creation time in epoch seconds, and the
 * counters start at zero.
 */
package com.obmevia.sdk.model.jumpRope;

import java.io.Serializable;
import java.util.ArrayList;

public class JumpAssessResultModel implements Serializable {
    public long startTime = System.currentTimeMillis()/1000;   // 开始时间戳
    public int totalTime = 0;       // 总的运动时间
    public int calories = 0;        // 卡路里
    public int totalGroups = 0;     // 组数
    public int completeGroups = 0;  // 完成组数
    public int standardGroups = 0;     // 达标组数
    public int totalJumpNum = 0;    // 总的跳绳个数
    public int gradeSpeed = 0;      // 评级
    public int gradeRestTime = 0;   // 最近一组踩线时间点
    public int restEff = 0;         // 休息时间是否达标 1达标 0未达标
    public int sumNum;              // 单摇总次数
    public int doubleNum;           // 双摇总次数
    public int thirdNum;            // 三摇总次数

    /**
     * Starts empty rather than null, so callers can add to it at once. Its elements are
     * Serializable, so the whole summary can be serialized.
     */
    public ArrayList<JumpIntervalModel> intervalList = new ArrayList<>();
}

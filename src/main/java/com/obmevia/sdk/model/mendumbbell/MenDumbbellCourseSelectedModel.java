package com.obmevia.sdk.model.mendumbbell;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 男士哑铃课程选择数据
 */
public class MenDumbbellCourseSelectedModel implements Serializable {
    //课程ID
    public long courseId;
    //课程热量
    public int calories;

    //男士课名称 不用于读取
    @Expose(serialize = false, deserialize = false)
    public String courseName;
    //男士课部位 不用于读取
    @Expose(serialize = false, deserialize = false)
    public int fitPart;

    //男士课训练部位id
    public int fitPartId;

    //动作数
    public int actionNum;
    //男士课可选参数
    //男士课训练组数
    public int loops;
    //男士课训练时间
    public int duration;
    //男士课组间休息时间
    public int restTime;
}

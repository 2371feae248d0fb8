/*
 * Carries the details of one activity or challenge: identity, text, images, participant count,
 * goal and progress, join state, time window, task kind and page links. Every field is exposed
 * through a getter, and isJoin is the only one with a setter.
 */
package com.obmevia.sdk.db.event;

public class ActivityDetail {
    /**
     * 活动id
     */
    private long activityId;

    /**
     * 标题
     */
    private String title;
    /**
     * 活动类型
     * 1.系统奖杯
     * 2.系统挑战
     * 3.俱乐部挑战
     * 3.专属课程挑战
     * */
    private int activityType;
    /**
     * 描述
     */
    private String desc;
    /**
     * 背景图
     */
    private String backgroundImg;
    /**
     * 参与人数
     */
    private int userNum;
    /**
     * 挑战目标
     */
    private long goals;
    /**
     * 完成目标
     */
    private long completes;

    /**
     * 0 未参加、1 已参加
     * 1已参加才显示completes
     */
    private int isJoin;

    /**
     * 开始时间
     */
    private int beginTime;

    /**
     * 结束时间
     */
    private int endTime;

    /**
     * 任务
     * 1 跳（个） 2 哑铃(个) 3 俯卧撑(个) 4 拉伸 5奔跑(米)
     */
    private int tache;

    /**
     * 活动细则页面
     */
    private String detailUrl;
    private String rewardUrl;

    public long getActivityId() {
        return activityId;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public int getUserNum() {
        return userNum;
    }

    public int getTache() {
        return tache;
    }

    public int getIsJoin() {
        return isJoin;
    }

    /**
     * The only setter, so join state can be changed after the object is built while every other
     * field can only be read.
     */
    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public String getTitle() {
        return title;
    }

    public long getGoals() {
        return goals;
    }

    /**
     * Returned whatever isJoin holds; per the isJoin rule, callers show it only when isJoin is 1.
     */
    public long getCompletes() {
        return completes;
    }

    public String getDesc() {
        return desc;
    }

    public int getActivityType() {
        return activityType;
    }

    public int getBeginTime() {
        return beginTime;
    }

    public int getEndTime() {
        return endTime;
    }
}

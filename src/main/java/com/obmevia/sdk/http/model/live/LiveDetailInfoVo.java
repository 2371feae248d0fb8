/*
 * Holds everything a viewer reads about one live show: streamer, timing, audience, sweat values,
 * reward box and stream connection data. All fields are private with getters only, and no member
 * assigns them, so the object is read-only here.
 */
package com.obmevia.sdk.http.model.live;

public class LiveDetailInfoVo {
    private String streamerPortraits;
    private String streamerName;
    private long streamerUid;  // uid
    private long showId;
    private int duration; // 课程时长
    /**
     * The planned burn for the course, kept separate from the live calories and totalCalories
     * counters below.
     */
    private int energies; // 预计消耗多少卡

    private int viewNum; // 人数
    private boolean isFollow; // 是否关注

    private int calories; // 出汗值
    private int totalCalories; // 总出汗值
    /**
     * Only three codes are named; getBoxType returns the raw int, so any other value, such as 0,
     * passes through unchanged.
     */
    private int boxType;       //1:直播第一次,2:上榜，3:上榜第一名，固定得三种门店盒子

    private int actBeginTime; // 课程正式开课时长

    //声网配置
    private int streamFrom;//0 无效,1 声网推流,2 腾讯推流
    /**
     * A long, like streamerUid and chatRoomId, so ids beyond the int range are kept intact.
     */
    private long yxPushUid;
    private String channelName;
    private String accessToken;
    private long chatRoomId; // 播放者的聊天室ID
    private String pullUrl; // 拉流地址

    private int initialCalories;//用户初始出汗值
    private int targetCalories;//用户三级模式目标出汗值
    private int lowestCalories;//团课出汗值最小值
    private int remainderTime;//剩余的直播时间

    public int getDuration() {
        return duration;
    }

    public int getEnergies() {
        return energies;
    }

    public long getShowId() {
        return showId;
    }

    public long getStreamerUid() {
        return streamerUid;
    }

    public String getStreamerName() {
        return streamerName;
    }

    public long getChatRoomId() {
        return chatRoomId;
    }

    public String getStreamerPortraits() {
        return streamerPortraits;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getCalories() {
        return calories;
    }

    public int getTotalCalories() {
        return totalCalories;
    }

    public int getBoxType() {
        return boxType;
    }
    public int getActBeginTime() {
        return actBeginTime;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public long getYxPushUid() {
        return yxPushUid;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public int getStreamFrom() {
        return streamFrom;
    }

    /**
     * Returns the stored remaining time; nothing here reads the clock, so the value does not count
     * down while the object is held.
     */
    public int getRemainderTime() {
        return remainderTime;
    }

    public int getInitialCalories() {
        return initialCalories;
    }

    public int getTargetCalories() {
        return targetCalories;
    }

    public int getLowestCalories() {
        return lowestCalories;
    }
}

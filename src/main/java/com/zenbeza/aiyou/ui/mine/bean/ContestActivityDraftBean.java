/*
 * Holds the draft response: data wraps one contest's fields as public fields, with getters for the
 * id, the text fields and the four times. Times are kept as strings and the numeric settings as
 * boxed Integers, so any of them can be null when the payload leaves it out.
 */
package com.zenbeza.aiyou.ui.mine.bean;

/** The user's saved draft of a contest (contestActivity/draft/{type}); data is null when there is none. */
public class ContestActivityDraftBean {
    public DataDTO data;

    public DataDTO getData() { return data; }

    /**
     * contestProject, contestMode, contestTargetValue, contestTargetName and modeType have no
     * getters and are read as fields.
     */
    public static class DataDTO {
        public Integer id;
        public String name;
        public String activityRule;
        public String description;
        public String coverImg;
        public String bannerImgs;
        public String applyStartTime;
        public String applyEndTime;
        public String startTime;
        public String endTime;
        public Integer contestProject;
        public Integer contestMode;
        public Integer contestTargetValue;
        public String contestTargetName;
        public Integer modeType;

        public Integer getId() { return id; }
        public String getName() { return name; }
        public String getActivityRule() { return activityRule; }
        public String getDescription() { return description; }
        public String getCoverImg() { return coverImg; }
        public String getBannerImgs() { return bannerImgs; }
        public String getApplyStartTime() { return applyStartTime; }
        public String getApplyEndTime() { return applyEndTime; }
        public String getStartTime() { return startTime; }
        public String getEndTime() { return endTime; }
    }
}

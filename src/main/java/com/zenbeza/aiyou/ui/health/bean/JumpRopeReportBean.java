/*
 * Holds an aggregate report of totals, speed extremes and counters, plus a list of DetailDTO
 * entries. Each entry repeats calorie, count, sport time and member id and adds a modelText label.
 * All numeric fields are boxed types that stay null until set, while success is a primitive
 * boolean that defaults to false.
 */
package com.zenbeza.aiyou.ui.health.bean;

import java.util.List;

public class JumpRopeReportBean {

    /**
     * success is public and primitive, so code can read or write it directly without isSuccess or
     * setSuccess, and it reads false when never set.
     */
    public boolean success;

    /**
     * Calorie and speed values are Double while the counters below are Integer; totalSportTime is
     * kept as a String, so any arithmetic on it needs parsing first.
     */
    private Double totalCalorie;
    private Double maxSpeed;
    private Double minSpeed;
    private Integer maxNum;
    private Integer totalNum;
    private String totalSportTime;
    private Integer totalTimes;
    private Integer completionTimes;
    private Integer ropeDownNum;
    private Integer memberId;
    /**
     * detail is null until setDetail is called, and getDetail returns the stored list reference
     * itself, so changes made through that list show up in this bean.
     */
    private List<DetailDTO> detail;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public Double getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(Double totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public Double getMaxSpeed() {
        return maxSpeed;
    }

    public void setMaxSpeed(Double maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public Integer getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(Integer maxNum) {
        this.maxNum = maxNum;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public String getTotalSportTime() {
        return totalSportTime;
    }

    public void setTotalSportTime(String totalSportTime) {
        this.totalSportTime = totalSportTime;
    }

    public Integer getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(Integer totalTimes) {
        this.totalTimes = totalTimes;
    }

    public Integer getCompletionTimes() {
        return completionTimes;
    }

    public void setCompletionTimes(Integer completionTimes) {
        this.completionTimes = completionTimes;
    }

    public Integer getRopeDownNum() {
        return ropeDownNum;
    }

    public void setRopeDownNum(Integer ropeDownNum) {
        this.ropeDownNum = ropeDownNum;
    }

    public List<DetailDTO> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailDTO> detail) {
        this.detail = detail;
    }

    public Double getMinSpeed() {
        return minSpeed;
    }

    public void setMinSpeed(Double minSpeed) {
        this.minSpeed = minSpeed;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    /**
     * Each DetailDTO carries the same per-entry fields as the summary's totalCalorie, totalNum,
     * totalSportTime and memberId, plus a modelText string. No code here sums its numbers into the
     * outer totals.
     */
    public static class DetailDTO {

        private Double totalCalorie;
        private Integer totalNum;
        private String totalSportTime;
        private Integer memberId;

        private String modelText;

        public String getModelText() {
            return modelText;
        }

        public void setModelText(String modelText) {
            this.modelText = modelText;
        }

        public Double getTotalCalorie() {
            return totalCalorie;
        }

        public void setTotalCalorie(Double totalCalorie) {
            this.totalCalorie = totalCalorie;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public String getTotalSportTime() {
            return totalSportTime;
        }

        public void setTotalSportTime(String totalSportTime) {
            this.totalSportTime = totalSportTime;
        }

        public Integer getMemberId() {
            return memberId;
        }

        public void setMemberId(Integer memberId) {
            this.memberId = memberId;
        }
    }
}

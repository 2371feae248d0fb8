/*
 * Wraps one contest's id with its project, mode and target; all of the numbers are boxed and may
 * be null.
 */
package com.zenbeza.aiyou.ui.mine.bean;

/** The contest the user is signed up to now (contestActivity/myActivityInfo); data is null when there is none. */
public class ContestActivityMyActivityInfoBean {
    public DataDTO data;

    public static class DataDTO {
        public Integer contestId;
        public Integer contestProject;
        public Integer contestMode;
        public Integer contestTargetValue;
        public String contestTargetName;
    }
}

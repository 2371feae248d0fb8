/*
 * Holds a list of records, each with its times as strings, the creator in createBy, and a
 * finishRate that is a boxed Double and may be null.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** The user's contests of one state (contestActivity/mylist): those created (createBy) or joined. */
public class ContestActivityMylistBean {
    public List<RecordsDTO> records;

    public static class RecordsDTO {
        public Integer id;
        public String name;
        public String coverImg;
        public String startTime;
        public String endTime;
        public String createBy;
        public Integer status;
        public Integer activityMode;
        public Integer contestProject;
        public Double finishRate;
    }
}

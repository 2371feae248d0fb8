/*
 * Wraps the ranking in two levels, list and then records, each reachable by a getter. The getters
 * return the fields as they are, so either level can be null.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** A contest's ranking (contestActivity/rankList), best first: count, calories, pace, seconds of sport. */
public class ContestActivityRankListBean {
    public ListBean list;

    public ListBean getList() { return list; }

    public static class ListBean {
        public List<RecordsBean> records;

        public List<RecordsBean> getRecords() { return records; }

        public static class RecordsBean {
            public Integer memberId;
            public String nickName;
            public String avatar;
            public Integer num = 0;
            /**
             * calorie is a string starting at "0", and sportTime is a primitive int that reads 0
             * when unset; sportTime and mixedNum have no getters.
             */
            public String calorie = "0";
            public Double speed = 0.0;
            public int sportTime;
            public Integer mixedNum = 0;

            public Integer getMemberId() { return memberId; }
            public String getNickName() { return nickName; }
            public String getAvatar() { return avatar; }
            public Integer getNum() { return num; }
            public String getCalorie() { return calorie; }
            public Double getSpeed() { return speed; }
        }
    }
}

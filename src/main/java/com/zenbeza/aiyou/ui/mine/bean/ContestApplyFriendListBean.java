/*
 * Holds the entry limit, the creator's member id and the contest name, plus one ListDTO per
 * entrant carrying member id, user name and avatar.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** Who has joined a friend contest (contestActivityApply/friendList), creator first; applyLimit 2 is a one-to-one PK. */
public class ContestApplyFriendListBean {
    public Integer applyLimit;
    public Integer createBy;
    public String name;
    public List<ListDTO> list;

    public static class ListDTO {
        public Integer memberId;
        public String userName;
        public String avatar;

        public ListDTO() {}

        /**
         * Builds an entrant from a name alone; memberId and avatar stay null.
         */
        public ListDTO(String userName) { this.userName = userName; }
    }
}

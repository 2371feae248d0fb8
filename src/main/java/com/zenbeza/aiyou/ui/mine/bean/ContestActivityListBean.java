/*
 * Holds a list of contests whose fields are boxed Integers, so id, memberNum, contestProject and
 * status can each be null and need a check before they are used as numbers.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** Public contests open to all (contestActivity/list). */
public class ContestActivityListBean {
    public List<ContentDTO> content;

    public static class ContentDTO {
        public Integer id;
        public String name;
        public String coverImg;
        public String applyStartTime;
        public String applyEndTime;
        public Integer memberNum;
        public Integer contestProject;
        public Integer status;
    }
}

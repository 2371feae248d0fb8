/*
 * Holds a list of course records with public fields. The boxed fields such as ficti, sportLevel
 * and sportCalorie can be null, while id is a primitive int that reads 0 when unset.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** A page of the courses the user bought (v2/course/courseInfo/mylist). */
public class AllCourseBean {
    public List<RecordsBean> records;

    public static class RecordsBean {
        public int id;
        public String name;
        public String coverImg;
        public Integer ficti;
        public Integer sportLevel;
        public Double sportCalorie;
        public Integer productintegral;
    }
}

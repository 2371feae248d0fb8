/*
 * Each row carries its own id and two nested references, courseInfo and foodTop. A row fills one
 * of them, so readers must check both for null.
 */
package com.zenbeza.aiyou.ui.mine.bean;

import java.util.List;

/** A page of the user's liked courses and foods (courseLike/list): each row holds a courseInfo or a foodTop. */
public class MyCollectBean {
    public List<ContentDTO> content;

    public static class ContentDTO {
        public Integer id;
        public CourseInfo courseInfo;
        public FoodTop foodTop;
    }

    public static class CourseInfo {
        /**
         * The ids of CourseInfo and FoodTop are primitive ints and read 0 when unset. ficti starts
         * at 0.0, while the other numbers are boxed and may be null.
         */
        public int id;
        public String name;
        public String coverImg;
        public Double ficti = 0.0;
        public Integer sportLevel;
        public Double sportCalorie;
        public Integer productintegral;
    }

    public static class FoodTop {
        public int id;
        public String foodName;
        public String foodImg;
    }
}

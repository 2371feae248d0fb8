/*
 * Groups three lists of code/description pairs for course types, difficulties and applicable
 * products, all using the nested Bean type. The accessor names are all lowercase after get/set
 * (getCoursetypelist), unlike the camel-case fields. Anything that maps properties through
 * accessors therefore sees coursetypelist rather than courseTypeList.
 */
package com.obmevia.sdk.http.model.iugc;

import java.util.List;

/**
 * Function:课程分类列表实体类
 */

public class ClassConfigBean {
    /**
     * 课程类型
     */
    private List<Bean> courseTypeList;
    /**
     * 课程难度
     */
    private List<Bean> courseDifficultyList;
    /**
     * 课程所适用的产品
     */
    private List<Bean> productTypeList;

    public void setCoursetypelist(List<Bean> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    public List<Bean> getCoursetypelist() {
        return courseTypeList;
    }

    public void setCoursedifficultylist(List<Bean> courseDifficultyList) {
        this.courseDifficultyList = courseDifficultyList;
    }

    public List<Bean> getCoursedifficultylist() {
        return courseDifficultyList;
    }

    public void setProducttypelist(List<Bean> productTypeList) {
        this.productTypeList = productTypeList;
    }

    public List<Bean> getProducttypelist() {
        return productTypeList;
    }

    /**
     * One code/description pair shared by all three lists, so a code value is only meaningful
     * together with the list that holds it.
     */
    public static class Bean {
        /**
         * 配置项code值
         */
        private int code;
        /**
         * 配置项描述
         */
        private String description;

        public void setCode(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }
    }
}

package com.obmevia.sdk.http.model.dumbbell;

import com.obmevia.sdk.http.model.iugc.DumbbellCourseIUGC;
import com.obmevia.sdk.http.model.live.LiveBannerModel;

import java.util.List;

/**
 * Groups the lists that make up the course home screen: banners, hot, recent and free series,
 * course groups, and another course list. The fields are public as well as having getters, so code
 * can assign any of them directly. Only the last list also has a setter, and any list left
 * unassigned is null.
 */
public class DumbbellData {

    public List<LiveBannerModel> carouselDefList;
    public List<SeriesCourseVo> hotSeriesList;
    public List<SeriesCourseVo> recentDumbbellSeriesList;
    public List<SeriesCourseVo> freeDumbbellCourseList;
    public List<DumbbellSeriesCourseVo> dumbbellCourseGroupList;
    public List<DumbbellCourseIUGC> iugcCourseList;

    public List<LiveBannerModel> getCarouselDefList() {
        return carouselDefList;
    }

    public List<SeriesCourseVo> getHotSeriesList() {
        return hotSeriesList;
    }

    public List<SeriesCourseVo> getRecentDumbbellSeriesList() {
        return recentDumbbellSeriesList;
    }

    public List<SeriesCourseVo> getFreeDumbbellCourseList() {
        return freeDumbbellCourseList;
    }

    public List<DumbbellSeriesCourseVo> getDumbbellCourseGroupList() {
        return dumbbellCourseGroupList;
    }

    public List<DumbbellCourseIUGC> getIugcCourseList() {
        return iugcCourseList;
    }

    public void setIugcCourseList(List<DumbbellCourseIUGC> iugcCourseList) {
        this.iugcCourseList = iugcCourseList;
    }
}

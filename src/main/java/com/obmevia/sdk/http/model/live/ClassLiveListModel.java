/*
 * Live class listing made of carousel banners, sessions grouped by time slot and a live vip type;
 * its public fields can be read directly or through the getters.
 */
package com.obmevia.sdk.http.model.live;

import java.util.List;

public class ClassLiveListModel {
    public List<LiveBannerModel> carouselDefList;
    public List<ClassTimeLiveVo> liveTimeVos;
    public int liveVipType;

    public List<LiveBannerModel> getCarouselDefList() {
        return carouselDefList;
    }

    public List<ClassTimeLiveVo> getLiveTimeVos() {
        return liveTimeVos;
    }

    public int getLiveVipType() {
        return liveVipType;
    }
}

package com.obmevia.sdk.http.model.live;

public class LiveBannerModel {
}

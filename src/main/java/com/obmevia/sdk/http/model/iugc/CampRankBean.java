package com.obmevia.sdk.http.model.iugc;

public class CampRankBean {
}

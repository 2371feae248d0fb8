package com.obmevia.sdk.http.model.dumbbell;

public class CarouselExtVo {
}

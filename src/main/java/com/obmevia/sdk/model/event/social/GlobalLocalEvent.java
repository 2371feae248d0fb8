package com.obmevia.sdk.model.event.social;

/**
 * 全球事件
 */
public class GlobalLocalEvent {
}

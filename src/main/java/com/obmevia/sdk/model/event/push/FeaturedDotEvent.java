package com.obmevia.sdk.model.event.push;

/**
 * ${特搜节点}
 */

public class FeaturedDotEvent {
}

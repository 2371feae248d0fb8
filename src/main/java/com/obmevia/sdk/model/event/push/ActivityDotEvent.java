package com.obmevia.sdk.model.event.push;

/**
 * ${活跃节点}
 */

public class ActivityDotEvent {
}

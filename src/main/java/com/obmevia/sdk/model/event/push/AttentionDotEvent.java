package com.obmevia.sdk.model.event.push;

/**
 * ${关注的动态节点}
 */

public class AttentionDotEvent {
}

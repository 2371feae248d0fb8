package com.obmevia.sdk.model.event.push;

/**
 * ${发现节点}
 */

public class DiscoveryDotEvent {
}

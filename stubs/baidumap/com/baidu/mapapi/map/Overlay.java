// Stand-in for the Baidu Map SDK's Overlay: an item added to the map.
package com.baidu.mapapi.map;

public class Overlay {
    public final OverlayOptions options;

    Overlay(OverlayOptions options) { this.options = options; }
}

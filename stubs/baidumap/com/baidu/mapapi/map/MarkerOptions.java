// Stand-in for the Baidu Map SDK's MarkerOptions: a marker at a position with an icon.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    public LatLng position;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng p) { position = p; return this; }
    public MarkerOptions icon(BitmapDescriptor i) { icon = i; return this; }
}

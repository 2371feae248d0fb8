// Stand-in for the Baidu Map SDK's BitmapDescriptor: a marker image (a drawable resource id).
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    public final int resourceId;

    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }
}

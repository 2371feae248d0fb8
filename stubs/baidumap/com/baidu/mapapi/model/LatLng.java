// Stand-in for the Baidu Map SDK's LatLng: a latitude/longitude pair in degrees.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() { return "LatLng(" + latitude + "," + longitude + ")"; }
}

// Stand-in for the Baidu Location SDK's BDLocation: one location fix.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61, TypeNetWorkLocation = 161, TypeServerError = 167;
    private double latitude, longitude;
    private float radius, direction;
    private int locType = TypeServerError;

    public BDLocation() { }

    public BDLocation(double latitude, double longitude, float radius, float direction, int locType) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.direction = direction;
        this.locType = locType;
    }

    public double getLatitude() { return latitude; }
    public void setLatitude(double v) { latitude = v; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double v) { longitude = v; }
    public float getRadius() { return radius; }
    public void setRadius(float v) { radius = v; }
    public float getDirection() { return direction; }
    public void setDirection(float v) { direction = v; }
    public int getLocType() { return locType; }
    public void setLocType(int v) { locType = v; }
}

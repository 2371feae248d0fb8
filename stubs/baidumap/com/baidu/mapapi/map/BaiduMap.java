// Stand-in for the Baidu Map SDK's BaiduMap: keeps the map status, own location and overlays of a MapView
// (no tiles) and asks the view to redraw when they change.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final MapView view;
    private LatLng center;
    private float zoom = 12f;
    private MyLocationData myLocation;
    private final List<Overlay> overlays = new ArrayList<>();

    BaiduMap(MapView view) { this.view = view; }

    public void setMapStatus(MapStatusUpdate u) {
        if (u.target != null) center = u.target;
        if (u.zoom != null) zoom = u.zoom;
        view.invalidate();
    }

    /**
     * Applies the change at once, with no animation, unlike the Baidu SDK, which moves the map
     * gradually to the new status.
     */
    public void animateMapStatus(MapStatusUpdate u) { setMapStatus(u); }

    public MapStatus getMapStatus() { return new MapStatus(center, zoom); }

    public void setMyLocationData(MyLocationData data) {
        myLocation = data;
        view.invalidate();
    }

    public MyLocationData getLocationData() { return myLocation; }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay o = new Overlay(options);
        overlays.add(o);
        view.invalidate();
        return o;
    }

    public List<Overlay> getOverlays() { return new ArrayList<>(overlays); }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }
}

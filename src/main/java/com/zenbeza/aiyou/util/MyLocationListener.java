/*
 * Handles each Baidu location fix for one MapView. The first usable fix moves the camera there,
 * and every fix updates the my-location layer and saves latitude and longitude through MMKVUtils.
 * When isMark is set, each fix also clears the map and draws a starting-point marker at the new
 * position.
 */
package com.zenbeza.aiyou.util;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.zenbeza.aiyou.R;

public class MyLocationListener extends BDAbstractLocationListener {
    private MapView mMapView;
    /**
     * Stays true until the first usable fix, so the camera moves only once and later fixes leave
     * the view where the user put it.
     */
    private boolean isFirstLocate = true;

    private boolean isMark = false;

    public MyLocationListener(MapView mapView, boolean isMark) {
        mMapView = mapView;
        this.isMark = isMark;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix or map view is dropped entirely, so nothing is saved for it.
        if (location != null && mMapView != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            if (isFirstLocate) {
                isFirstLocate = false;
                mMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            }
            // 显示当前设备位置
            MyLocationData myLocationData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(location.getDirection())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mMapView.getMap().setMyLocationData(myLocationData);
            location.getLatitude();
            location.getLongitude();
            // Overwritten on every fix, so the stored pair always holds the latest position.
            MMKVUtils.set("Latitude",location.getLatitude());
            MMKVUtils.set("Longitude",location.getLongitude());

            if(isMark) {
                // Clearing the map on each fix keeps a single marker at the newest position
                // instead of adding one per fix.
                mMapView.getMap().clear();
                LatLng marker = new LatLng(location.getLatitude(), location.getLongitude());

                BitmapDescriptor mMarkerIcon = BitmapDescriptorFactory.fromResource(R.mipmap.starting_point);
                MarkerOptions markerOption = new MarkerOptions()
                        .position(marker)
                        .icon(mMarkerIcon);
                //在地图上添加Marker，并显示
                mMapView.getMap().addOverlay(markerOption);
            }



        }
    }

}

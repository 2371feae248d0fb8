// Stand-in for the Baidu Map SDK's MapView (no map tiles: the SDK's native libraries don't load here). Draws a
// plain background, the markers and the own-location dot relative to the map centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) { this(context, null); }
    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF3F1EC);
    }

    public BaiduMap getMap() { return map; }

    /**
     * These do nothing here, while the Baidu MapView pauses and resumes its map rendering in them.
     */
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { map.clear(); }

    public void showZoomControls(boolean show) { }
    public void showScaleControl(boolean show) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MapStatus s = map.getMapStatus();
        LatLng c = s.target;
        MyLocationData me = map.getLocationData();
        if (c == null && me != null) c = new LatLng(me.latitude, me.longitude);
        if (c == null) return;
        double pxPerDeg = 256 * Math.pow(2, s.zoom) / 360.0;
        paint.setColor(0xFFE8503A);
        for (Overlay o : map.getOverlays()) {
            if (o.options instanceof MarkerOptions && ((MarkerOptions) o.options).position != null) {
                LatLng p = ((MarkerOptions) o.options).position;
                // Draws a plain dot and ignores the marker's icon, unlike the Baidu SDK, which
                // draws the BitmapDescriptor.
                canvas.drawCircle(x(p, c, pxPerDeg), y(p, c, pxPerDeg), 12, paint);
            }
        }
        if (me != null) {
            LatLng p = new LatLng(me.latitude, me.longitude);
            paint.setColor(0xFF2D8CF0);
            canvas.drawCircle(x(p, c, pxPerDeg), y(p, c, pxPerDeg), 9, paint);
        }
    }

    private float x(LatLng p, LatLng c, double k) { return (float) (getWidth() / 2.0 + (p.longitude - c.longitude) * k); }
    private float y(LatLng p, LatLng c, double k) { return (float) (getHeight() / 2.0 - (p.latitude - c.latitude) * k); }
}

// Stand-in for the Baidu Location SDK's BDAbstractLocationListener: receives fixes from LocationClient.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}

/*
 * Process-wide singleton that holds the latest ActionData and a flag telling whether updateCache
 * has run since the last clear. updateCache sets both, clear resets both, and setActionData swaps
 * the data alone, so isCached() can be false while data is held.
 */
package com.obmevia.sdk.service.bleservice;

import com.obmevia.sdk.service.bleservice.data.ActionData;
import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;

/**
 * ActionData 缓存单例
 */
public class GripsActionDataCache {

    private boolean mIsCached = false;
    private ActionData mActionData = null;

    /**
     * The holder class is loaded only on the first getInstance call, and JVM class initialisation
     * creates the one instance once without locking.
     */
    private static class InstanceHolder {
        public static GripsActionDataCache CACHE = new GripsActionDataCache();
    }

    public static GripsActionDataCache getInstance() {
        return InstanceHolder.CACHE;
    }

    private GripsActionDataCache() {
    }

    public void clear() {
        mIsCached = false;
        mActionData = null;
    }

    public void updateCache(ActionData actionData) {
        mIsCached = true;
        mActionData = actionData;
    }

    public boolean isCached() {
        return mIsCached;
    }

    public boolean isTouched() {
        if (mActionData == null) {
            return false;
        } else {

            // Only a touch value of 3 counts as touched; any other value, or no data at all, gives
            // false.
            return mActionData.touch == 3 ? true : false;
        }
    }

    public DeviceType getDeviceType() {
        if (mActionData == null) {
            // NON stands in for the device type while no data is held.
            return DeviceType.NON;
        } else {
            return mActionData.getDeviceType();
        }
    }

    public ActionData getActionData() {
        return mActionData;
    }

    /**
     * Unlike updateCache, this leaves mIsCached as it was.
     */
    public void setActionData(ActionData actionData) {
        mActionData = actionData;
    }

}

package com.obmevia.sdk.service.bleservice;

import android.content.Context;

/**
 * The SDK's BLE manager: one instance for the process, made by initializeInstance (VirgoApp.init) and read
 * through getInstance. Scanning, connecting and writing to the devices belong here.
 */
public class MoveITBLEManager {
    private static MoveITBLEManager sInstance;
    private final Context mContext;

    private MoveITBLEManager(Context context) {
        mContext = context;
    }

    /** The first call wins; later calls keep the existing instance. */
    public static synchronized void initializeInstance(Context context) {
        if (sInstance == null) {
            sInstance = new MoveITBLEManager(context.getApplicationContext());
        }
    }

    public static synchronized MoveITBLEManager getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException(MoveITBLEManager.class.getSimpleName()
                    + " is not initialized, call initializeInstance(..) method first.");
        }
        return sInstance;
    }
}

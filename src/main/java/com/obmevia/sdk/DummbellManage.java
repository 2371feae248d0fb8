/*
 * Eager singleton entry point for the dumbbell SDK. init must run first: it has VirgoApp set up
 * the caches, the BLE manager, the thread pool and the handler, and then it logs in.
 * startBindDevice opens the grip management screen for the smart dumbbell device type, and
 * getDumbbellCount reads the stored count through a new GripDao.
 */
package com.obmevia.sdk;

import android.app.Application;
import android.content.Context;

import com.obmevia.sdk.ble.device.GripsManagerActivity;
import com.obmevia.sdk.db.device.GripDao;
import com.obmevia.sdk.login.LoginUtils;
import com.obmevia.sdk.model.device.DeviceSetType;

public class DummbellManage {
    private static final DummbellManage mInstance = new DummbellManage();

    private DummbellManage() {
    }

    public static DummbellManage getInstance() {
        return mInstance;
    }

    public void init(Application application, String loginName, String password, String code) {
        VirgoApp.init(application);
        LoginUtils.login(loginName, password, code);
    }

    /**
     * @Description:开始绑定
     */
    public void startBindDevice(Context context) {
        GripsManagerActivity.start(context, DeviceSetType.SMART_DUMBBELL.getType());
    }

    /**
     * @Description:获取哑铃的数量
     */
    public int getDumbbellCount(Context context) {
        GripDao gripDao = new GripDao(context);
        return gripDao.getDumbbellCount();
    }
}

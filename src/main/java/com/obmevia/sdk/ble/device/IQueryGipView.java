/*
 * Callback contract for query results: grip lists by grip type, the users and last user for a grip
 * MAC, and a device name string.
 */
package com.obmevia.sdk.ble.device;

import com.obmevia.sdk.db.device.Grip;
import com.obmevia.sdk.db.user.UserInfo;

import java.util.List;

public interface IQueryGipView extends IBaseView{
    void onGetGripListSuccess(int gripType, List<Grip> gripList);
    void onGetUserListSuccess(String gripMac, List<UserInfo> userInfoList);
    void onGetLastUserSuccess(String gripMac, UserInfo userInfo);
    void onGetDeviceNameSuccess(String content);
}

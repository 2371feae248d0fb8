/*
 * Static entry points for talking to the grip hardware: each method builds a command byte array
 * with the matching cmd class and writes it through the MoveITBLEManager singleton. Most use plain
 * write. The firmware/battery, user-info and band-info requests use writeWaitRespCMD, which also
 * receives the GripsDataEvent class tied to that reply. Replies come back through the BLE manager
 * and parser, not as return values, so callers must listen for the corresponding events.
 */
package com.obmevia.sdk.service.bleservice.api;

import com.obmevia.sdk.event.GripsDataEvent;
import com.obmevia.sdk.service.bleservice.GripsActionDataCache;
import com.obmevia.sdk.service.bleservice.MoveITBLEManager;
import com.obmevia.sdk.service.bleservice.cmd.CalibrationCmd;
import com.obmevia.sdk.service.bleservice.cmd.GetAccelerationDataCmd;
import com.obmevia.sdk.service.bleservice.cmd.GetDeviceIdCmd;
import com.obmevia.sdk.service.bleservice.cmd.GetFWVerAndBatteryVolCmd;
import com.obmevia.sdk.service.bleservice.cmd.GetGripInfoCmd;
import com.obmevia.sdk.service.bleservice.cmd.GetUserInfoCmd;
import com.obmevia.sdk.service.bleservice.cmd.RFPairCmd;
import com.obmevia.sdk.service.bleservice.cmd.SetAbWheelStepsCmd;
import com.obmevia.sdk.service.bleservice.cmd.SetBandInfoCmd;
import com.obmevia.sdk.service.bleservice.cmd.SetGripDataCmd;
import com.obmevia.sdk.service.bleservice.cmd.SetPushupModeCmd;
import com.obmevia.sdk.service.bleservice.cmd.SetSensorCalibrationCmd;
import com.obmevia.sdk.service.bleservice.cmd.SetUserInfoCmd;
import com.obmevia.sdk.service.bleservice.dataparser.BLEDataParser;

//与手柄的交互 通过ble模块发送数据给设备 获取和设置相关信息
public class GripApi {

    //获取grip信息 push位置信息
    public static void getGripInfo() {
        // The action cache and the parser's pending bytes are reset before the request is written,
        // so the reply is gathered from an empty state.
        GripsActionDataCache.getInstance().clear();
        BLEDataParser.mByteData = null;
        MoveITBLEManager.getInstance().write(GetGripInfoCmd.getByte());
    }

    public static void getDeviceId(){
        MoveITBLEManager.getInstance().write(GetDeviceIdCmd.getByte());
    }

    public static void getFWVerAndBatteryInfo() {
        // Sends the same command bytes as the dumbbell variant below; only the event class passed
        // with it differs, and that class decides how the reply is reported.
        MoveITBLEManager.getInstance().writeWaitRespCMD(GetFWVerAndBatteryVolCmd.getByte(), GripsDataEvent.GripsFWVerAndBatteryInfoDataEvent.class);
    }

    public static void getDumbbellFWVerAndBatteryInfo() {
        MoveITBLEManager.getInstance().writeWaitRespCMD(GetFWVerAndBatteryVolCmd.getByte(), GripsDataEvent.DumbbellFWVerAndBatteryInfoDataEvent.class);
    }

    // 发送获取加速度数据请求
    public static void getAccelerationData(boolean isRightUnactive) {
        MoveITBLEManager.getInstance().write(GetAccelerationDataCmd.getRightHandleByte());
    }

    //设置用户信息(身高 体重 ID)
    public static void setUserInfo(long mConnectedUserId, int mConnectedUserHeight, int mConnectedUserWight) {
        // SetUserInfoCmd encodes the id, height and weight; the reply is paired with
        // SetUserInfoRspEvent.
        MoveITBLEManager.getInstance().writeWaitRespCMD(SetUserInfoCmd.getByte(mConnectedUserId, mConnectedUserHeight, mConnectedUserWight),
                GripsDataEvent.SetUserInfoRspEvent.class);
    }

    // 获取手柄上用户数据
    public static void getUserInfo(){
        MoveITBLEManager.getInstance().write(GetUserInfoCmd.getByte());
    }

    public static void setBandInfo(){
        // The reply is paired with SetGripDataRespEvent, the event class named for grip data
        // writes.
        MoveITBLEManager.getInstance().writeWaitRespCMD(SetBandInfoCmd.getByte(), GripsDataEvent.SetGripDataRespEvent.class);
    }

    // 滚轮设置步数
    public static void setAbWheelSteps(int steps) {
        MoveITBLEManager.getInstance().write(SetAbWheelStepsCmd.getByte(steps));

    }

    public static void setTestData(String packet, String macName, String testTime, String stepCount, String powerConsumption, String distance){
        // All six values go as strings straight to SetGripDataCmd.getTimeByte, which does the
        // encoding.
        MoveITBLEManager.getInstance().write(SetGripDataCmd.getTimeByte(packet, macName, testTime, stepCount,powerConsumption, distance));
    }

    // 设置传感器校准参数
    public static void setSensorCalibrationData(int target, int touchPointChangedValue, int pointChangedValue) {
        MoveITBLEManager.getInstance().write(SetSensorCalibrationCmd.getByte(target, touchPointChangedValue, pointChangedValue));
    }

    public static void enterCalibration(){
        MoveITBLEManager.getInstance().write(CalibrationCmd.getEnterByte());
    }

    public static void exitCalibration(){
        MoveITBLEManager.getInstance().write(CalibrationCmd.getExitByte());
    }

    public static void rfPair(){
        MoveITBLEManager.getInstance().write(RFPairCmd.getByte());
    }

    // 设置俯卧撑训练模式
    public static void setPushupMode(int mode) {
        MoveITBLEManager.getInstance().write(SetPushupModeCmd.getByte(mode));
    }
}

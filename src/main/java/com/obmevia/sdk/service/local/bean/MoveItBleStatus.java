/*
 * Message carrying one integer bleStatus, tagged MOVE_IT_BLE_STATUS (type 5) by its constructor.
 */
package com.obmevia.sdk.service.local.bean;

public class MoveItBleStatus extends BaseMsg {
    public int bleStatus;

    public MoveItBleStatus(int bleStatus) {
        setType(LocalMsgType.MOVE_IT_BLE_STATUS.getType());
        this.bleStatus = bleStatus;
    }

    public int getBleStatus() {
        return bleStatus;
    }

    public void setBleStatus(int bleStatus) {
        this.bleStatus = bleStatus;
    }
}

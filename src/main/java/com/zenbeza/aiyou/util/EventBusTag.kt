/*
 * Holds the string tags that mark event-bus messages so senders and subscribers match on the same
 * constant. They cover scale data, bind and BLE status, sync and reports, device user changes, and
 * a parallel skip_ group.
 */
package com.zenbeza.aiyou.util

object EventBusTag {
    //标签
    // 告诉秤数据
    const val scale_data_notify = "scale_data_notify"
    const val scale_bind_status_change = "scale_bind_status_change"
    const val scale_ble_status_change = "scale_ble_status_change"
    const val scale_update_data_success = "scale_update_data_success" //同步数据成功
    const val scale_data_upload = "scale_data_upload"
    const val scale_test_report_refresh = "scale_test_report_refresh"
    const val device_user_save="device_user_save"  //设备刷新用户列表
    const val device_user_delete="device_user_delete"  //设备刷新用户列表
    const val device_user_update="device_user_update"
    const val device_card_user_id="device_card_user_id"

    /**
     * Repeats the scale_ notify, bind-status, BLE-status and sync-success tags under a skip_
     * prefix.
     */
    const val skip_data_notify = "skip_data_notify"
    const val skip_data_notify1= "skip_data_notify1"
    const val skip_bind_status_change = "skip_status_bind_change"
    const val skip_ble_status_change = "skip_ble_status_change"
    const val skip_update_data_success = "skip_update_data_success" //同步数据成功
}

/*
 * Groups a record id, member id, device id and bluetooth name into one value.
 */
package com.zenbeza.aiyou.retrofit.param

data class HealthDeviceMemberUpdate(
    var id: Int,
    var memberId: Int,
    var deviceId: Int,
    var bluetoothName: String
)

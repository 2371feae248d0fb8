/*
 * Connection states that BodyFatBLEManager stores and posts as events.
 */
package com.obmevia.sdk.service.bleservice.bodyfat;

/*
  Bluetooth connection state
 */
public enum BodyFatBLEStatus {
    DISCONNECTING,
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    SERVICES_DISCOVERED,
    CONNECT_FAILED
}

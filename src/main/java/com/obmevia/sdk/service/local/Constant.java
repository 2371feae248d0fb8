/*
 * Shared delay values for handshake and reconnect, each 3*1000 = 3000.
 */
package com.obmevia.sdk.service.local;

public class Constant {
    public static final int DELAY_HAND_SHAKE = 3*1000;
    public static final int DELAY_RECONNECT = 3*1000;
}

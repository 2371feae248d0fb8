/*
 * Holds 0x0f, the byte-1 code that marks a shutdown frame.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.data;

//关机的数据
public class ShutDownData {
    public static final int dataType = 0x0f;
}

/*
 * Holds shared byte codes; they are not final, and builders read DOWNSTREAM_BYTE_CODE at call
 * time, so reassigning it changes frames built later.
 */
package com.obmevia.sdk.service.bleservice.cmd;

public class Constant {
    public static byte DOWNSTREAM_BYTE_CODE = (byte) 0x7e;
    public static byte UPSTREAM_BYTE_CODE = (byte) 0xe7;
}

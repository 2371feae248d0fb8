/*
 * Derives a device name and neighbouring addresses from colon-separated hex MAC strings. The name
 * joins the last three groups, for example AA:BB:CC:DD:EE:FF gives MoveIt_ddeeff. The two address
 * methods move the last byte down or up by one with wrap-around, so each undoes the other: EE:10
 * becomes EE:0F and back.
 */
package com.obmevia.sdk.utils;

import android.text.TextUtils;

public class MacUtils {
    public static String getDumbbellNameByMac(String bDevice){
        if(TextUtils.isEmpty(bDevice)){
            return "";
        }
        String[] macs = bDevice.split(":");
        if(macs.length > 0){
            StringBuilder sb = new StringBuilder();
            sb.append("MoveIt_");
            // The input needs at least three groups. With fewer, the start index is negative and
            // the loop throws.
            for (int i = (macs.length - 3); i < macs.length ; i++) {
                sb.append(macs[i].toLowerCase());
            }
            return sb.toString();
        }
        return "";
    }

    public static String getBleDevMac(String bDevice){
        String mac = "";
        if(TextUtils.isEmpty(bDevice)){
            return "";
        }
        String[] macs = bDevice.split(":");
        if(macs.length > 0){
            String lastNum = macs[macs.length-1];
            if(!TextUtils.isEmpty(lastNum)){
                // If the last group is not hex, parseInt throws NumberFormatException.
                int num = Integer.parseInt(lastNum, 16);
                // 00 wraps to FF (255).
                if(num == 0){
                    num = 255;
                }else{
                    num -= 1;
                }
                String temp = Integer.toHexString(num);
                // Pads a single digit, so 9 becomes "09" and the group stays two characters wide.
                if(temp.length() == 1){
                    temp = "0" + temp;
                }
                macs[macs.length-1] = temp;

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < macs.length; i++) {
                    sb.append(macs[i]);
                    if(i != macs.length-1){
                        sb.append(":");
                    }
                }
                // The whole result is uppercased, so lowercase groups in the input come out
                // uppercase.
                mac = sb.toString().toUpperCase();
                return mac;
            }

        }

        return "";
    }

    public static String getBleDevTempMac(String bDevice){
        String mac = "";
        if(TextUtils.isEmpty(bDevice)){
            return "";
        }
        String[] macs = bDevice.split(":");
        if(macs.length > 0){
            String lastNum = macs[macs.length-1];
            if(!TextUtils.isEmpty(lastNum)){
                int num = Integer.parseInt(lastNum, 16);
                // FF wraps to 00, and parsed values above 255 also become 00.
                if(num >= 255){
                    num = 0;
                }else{
                    num += 1;
                }
                String temp = Integer.toHexString(num);
                if(temp.length() == 1){
                    temp = "0" + temp;
                }
                macs[macs.length-1] = temp;

                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < macs.length; i++) {
                    sb.append(macs[i]);
                    if(i != macs.length-1){
                        sb.append(":");
                    }
                }
                mac = sb.toString().toUpperCase();
                return mac;
            }

        }

        return "";
    }
}

/*
 * Shows a light-themed tip dialog and decides whether a scanned dumbbell may be used by the
 * current user. The decision uses the device's region flags from its scan record, the user's
 * registered country code and time zone, and the phone's current default time zone. A whitelisted
 * user skips all region checks.
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.BuildConfig;
import com.obmevia.sdk.R;
import com.obmevia.sdk.http.model.dumbbell.UserCheckDumbbellModel;
import com.obmevia.sdk.service.bleservice.ScanRecordData;

import java.util.TimeZone;

public class UserDumbbellCheckUtils {

    private static final String KOREA_COUNTRY_CODE = "kr";
    private static final String KOREA_TIME_ZONE_ID = "Asia/Seoul";
    private static final String TW_COUNTRY_CODE = "tw";
    private static final String TW_TIME_ZONE_ID = "Asia/Taipei";

    public static void showTipDialog(Context context, String content) {
        showTipDialog(context, content, null);
    }

    /**
     * The dialog can only be closed with its single negative button, which runs the callback; the
     * two-argument overload passes null.
     */
    public static void showTipDialog(Context context, String content, MaterialDialog.SingleButtonCallback callback) {
        new MaterialDialog.Builder(context)
                .theme(Theme.LIGHT)
                .content(content)
                .negativeText(R.string.iknow)
                .cancelable(false)
                .negativeColorRes(R.color.ept_main_color)
                .onNegative(callback)
                .show();
    }

    /**
     * A null scan record is rejected before the model is read; the model itself must be non-null.
     */
    public static boolean check(UserCheckDumbbellModel userCheckDumbbellModel, ScanRecordData scanRecordData) {
        if(scanRecordData == null) return false;
        if(userCheckDumbbellModel.isWhiteList()) return true;
        // 获取当前时区
        String currentTimeZoneId = TimeZone.getDefault().getID();
        if (BuildConfig.DEBUG) {
            Log.d("UserDumbbellCheckUtils", "currentTimeZoneId = " + currentTimeZoneId + ", countryIsoCode = " + userCheckDumbbellModel.getCountryIsoCode() + ", registerTimeZoneId = " + userCheckDumbbellModel.getOriginTimezone() + ", deviceCountryCode = " + scanRecordData.getDeviceCountryCode());
        }
        // 韩国设备
        if(scanRecordData.isKoreaDevice() && (KOREA_COUNTRY_CODE.equals(userCheckDumbbellModel.getCountryIsoCode())
                && KOREA_TIME_ZONE_ID.equals(userCheckDumbbellModel.getOriginTimezone()))) {
            // A Korea device with a matching registration is allowed anywhere except when the
            // phone is set to Asia/Taipei. The Taiwan branch below mirrors this with the zones
            // swapped.
            return !TW_TIME_ZONE_ID.equals(currentTimeZoneId);
        }
        // 台湾设备
        if(scanRecordData.isTWDevice() && (TW_COUNTRY_CODE.equals(userCheckDumbbellModel.getCountryIsoCode())
                && TW_TIME_ZONE_ID.equals(userCheckDumbbellModel.getOriginTimezone()))) {
            return !KOREA_TIME_ZONE_ID.equals(currentTimeZoneId);
        }
        // Reached only when neither matched-registration case applied. If no input points to
        // Korea, the result depends only on the Taiwan checks. Otherwise the final return requires
        // everything to point to Korea, so a non-Korea device used by a user registered as kr is
        // rejected.
        if(!scanRecordData.isKoreaDevice()
                && !KOREA_COUNTRY_CODE.equals(userCheckDumbbellModel.getCountryIsoCode())
                && !KOREA_TIME_ZONE_ID.equals(userCheckDumbbellModel.getOriginTimezone())
                && !KOREA_TIME_ZONE_ID.equals(currentTimeZoneId)) {
            // 非韩国、台湾设备
            if (!scanRecordData.isTWDevice()
                    &&  !TW_COUNTRY_CODE.equals(userCheckDumbbellModel.getCountryIsoCode())
                    &&  !TW_TIME_ZONE_ID.equals(userCheckDumbbellModel.getOriginTimezone())
                    &&  !TW_TIME_ZONE_ID.equals(currentTimeZoneId)) {
                // Nothing points to either region, so the device is allowed.
                return true;
            }
            // 其他情况校验两个时区是否相同
            return TW_COUNTRY_CODE.equals(userCheckDumbbellModel.getCountryIsoCode())
                    && scanRecordData.isTWDevice()
                    && TW_TIME_ZONE_ID.equals(currentTimeZoneId)
                    && currentTimeZoneId.equals(userCheckDumbbellModel.getOriginTimezone());
        }
        // 其他情况校验两个时区是否相同
        return KOREA_COUNTRY_CODE.equals(userCheckDumbbellModel.getCountryIsoCode())
                && scanRecordData.isKoreaDevice()
                && KOREA_TIME_ZONE_ID.equals(currentTimeZoneId)
                && currentTimeZoneId.equals(userCheckDumbbellModel.getOriginTimezone());
    }
}

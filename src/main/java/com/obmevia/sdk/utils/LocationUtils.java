/*
 * Checks whether device location is switched on, either by reading the secure location setting or
 * by asking LocationManager about the GPS and network providers. Also opens the system screen for
 * location settings.
 */
package com.obmevia.sdk.utils;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class LocationUtils {

    /**
     * 高版本判断方式
     */
    public static boolean isLocationEnabled(Context context) {
        // From KitKat on, the LOCATION_MODE setting is read; a missing setting is treated as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode;
            try {
                ContentResolver contentResolver=context.getContentResolver();
                locationMode=Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            // 为了兼容低版本，也用这个方法判断一下
            String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Older systems store the enabled providers as a string, and an empty or null string
            // means none are enabled.
            return !TextUtils.isEmpty(locationProviders);

        }
    }

    public static boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough; false is returned only when both are off.
        if (gps || network) {
            return true;
        }

        return false;
    }


    /**
     * 跳转到系统定位开关页面
     * @param context
     */
    public static void openLocation(Context context){
        if(context==null){
            return;
        }
        // If no activity handles the settings action, the exception is printed and nothing opens.
        try {
            Intent mIntent=new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(mIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

}

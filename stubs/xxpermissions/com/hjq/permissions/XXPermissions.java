// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, JitPack only, not on Maven Central).
// with(context).permission(...).request(callback) reports the permissions' current state to the callback:
// granted ones through onGranted (all = true when none is missing), missing ones through onDenied.
// MANAGE_EXTERNAL_STORAGE counts as granted when Environment.isExternalStorageManager() (API 30+), or when
// both storage permissions are granted below API 30. No system dialog is shown.
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) { this.context = context; }

    public static XXPermissions with(Context context) { return new XXPermissions(context); }

    public XXPermissions permission(String... names) {
        for (String n : names) if (!permissions.contains(n)) permissions.add(n);
        return this;
    }

    public XXPermissions permission(List<String> names) { return permission(names.toArray(new String[0])); }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager();
            return isGranted(context, Permission.READ_EXTERNAL_STORAGE) && isGranted(context, Permission.WRITE_EXTERNAL_STORAGE);
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Calls the callback synchronously, before request returns. The library asks the user for
     * missing permissions and reports the answer later.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        for (String p : permissions) (isGranted(context, p) ? granted : denied).add(p);
        if (callback == null) return;
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }

    /** Opens the system settings page where the user can grant the given permissions. */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        Uri pkg = Uri.parse("package:" + activity.getPackageName());
        Intent intent = permissions != null && permissions.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg);
        try { activity.startActivity(intent); } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, pkg));
        }
    }

    public static void startPermissionActivity(Activity activity, String... permissions) {
        startPermissionActivity(activity, Arrays.asList(permissions));
    }
}

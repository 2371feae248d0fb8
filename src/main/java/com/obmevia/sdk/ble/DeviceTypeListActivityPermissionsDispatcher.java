/*
 * Gates DeviceTypeListActivity.showLocation behind the coarse and fine location permissions. If
 * both are held it runs the method at once; otherwise it either hands the activity a rationale
 * request or asks the system directly. The result comes back through onRequestPermissionsResult
 * and leads to showLocation or locationOnPermissionDenied.
 */
package com.obmevia.sdk.ble;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class DeviceTypeListActivityPermissionsDispatcher {
  /**
   * The same code is used to request and to match the result; any other code is ignored.
   */
  private static final int REQUEST_SHOWLOCATION = 0;

  private static final String[] PERMISSION_SHOWLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private DeviceTypeListActivityPermissionsDispatcher() {
  }

  static void showLocationWithPermissionCheck(DeviceTypeListActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
      target.showLocation();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
        // In the rationale path the dialog decides what happens, calling proceed to request or
        // cancel to deny.
        target.locationOnShowRationale(new DeviceTypeListActivityShowLocationPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
      }
    }
  }

  static void onRequestPermissionsResult(DeviceTypeListActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWLOCATION:
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showLocation();
        } else {
          target.locationOnPermissionDenied();
        }
      break;
      default:
      break;
    }
  }

  /**
   * Holds the activity weakly so a pending dialog does not keep it alive; proceed and cancel do
   * nothing once it has been collected.
   */
  private static final class DeviceTypeListActivityShowLocationPermissionRequest implements PermissionRequest {
    private final WeakReference<DeviceTypeListActivity> weakTarget;

    private DeviceTypeListActivityShowLocationPermissionRequest(DeviceTypeListActivity target) {
      this.weakTarget = new WeakReference<DeviceTypeListActivity>(target);
    }

    @Override
    public void proceed() {
      DeviceTypeListActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
    }

    @Override
    public void cancel() {
      DeviceTypeListActivity target = weakTarget.get();
      if (target == null) return;
      target.locationOnPermissionDenied();
    }
  }
}

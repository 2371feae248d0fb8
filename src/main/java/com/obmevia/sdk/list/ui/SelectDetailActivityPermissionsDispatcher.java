/*
 * Drives the Android runtime permission flow for fine and coarse location on behalf of
 * SelectDetailActivity. showStorageWithPermissionCheck calls showStorage at once if both
 * permissions are held. Otherwise it gives the activity a PermissionRequest when a rationale
 * should be shown, or requests the permissions directly under REQUEST_SHOWSTORAGE.
 * onRequestPermissionsResult matches that code and calls either showStorage or the denial hook.
 */
package com.obmevia.sdk.list.ui;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class SelectDetailActivityPermissionsDispatcher {

  /**
   * Any other request code reaching onRequestPermissionsResult falls to the default branch and is
   * ignored.
   */
  private static final int REQUEST_SHOWSTORAGE = 2;

  private static final String[] PERMISSION_SHOWSTORAGE = new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};


  private SelectDetailActivityPermissionsDispatcher() {
  }

  static void showStorageWithPermissionCheck(SelectDetailActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWSTORAGE)) {
      target.showStorage();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWSTORAGE)) {
        target.storageOnShowRationale(new SelectDetailActivityShowStoragePermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_SHOWSTORAGE, REQUEST_SHOWSTORAGE);
      }
    }
  }

  static void onRequestPermissionsResult(SelectDetailActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWSTORAGE:
        // The decision rests on grantResults alone; if either permission is denied, the call goes
        // to the denial hook.
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showStorage();
        } else {
          target.storageOnPermissionDenied();
        }
        break;
      default:
        break;
    }
  }

  private static final class SelectDetailActivityShowStoragePermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a pending rationale dialog does not keep the activity alive; proceed and
     * cancel do nothing once it has been collected.
     */
    private final WeakReference<SelectDetailActivity> weakTarget;

    private SelectDetailActivityShowStoragePermissionRequest(SelectDetailActivity target) {
      this.weakTarget = new WeakReference<SelectDetailActivity>(target);
    }

    @Override
    public void proceed() {
      SelectDetailActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_SHOWSTORAGE, REQUEST_SHOWSTORAGE);
    }

    @Override
    public void cancel() {
      SelectDetailActivity target = weakTarget.get();
      if (target == null) return;
      target.storageOnPermissionDenied();
    }
  }
}

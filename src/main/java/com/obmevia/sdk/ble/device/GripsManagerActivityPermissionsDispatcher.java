/*
 * Runs GripsManagerActivity's location-permission flow. If both fine and coarse location are
 * already held, showLocationWithPermissionCheck calls showLocation at once. Otherwise it gives the
 * activity a PermissionRequest for a rationale, or asks the system directly. The activity must
 * forward its onRequestPermissionsResult here. With request code 1, that result leads to
 * showLocation or locationOnpermissionDenied.
 */
package com.obmevia.sdk.ble.device;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class GripsManagerActivityPermissionsDispatcher {
    /**
     * Other request codes reaching onRequestPermissionsResult are ignored.
     */
    private static final int REQUEST_SHOWLOCATION = 1;
    private static final String[] PERMISSION_SHOWLOCATION
            = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private GripsManagerActivityPermissionsDispatcher() {
    }

    static void showLocationWithPermissionCheck(GripsManagerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
            target.showLocation();
        } else {
            // When a rationale is due, the activity explains the need first and then calls
            // proceed() or cancel() on the request object.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                target.locationOnShowRationale(new GripsManagerActivityShowLocationPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
            }
        }
    }

    static void onRequestPermissionsResult(GripsManagerActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWLOCATION:
                // All requested permissions must be granted for showLocation to run.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showLocation();
                } else {
                    target.locationOnpermissionDenied();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the activity weakly so that a pending rationale does not keep it alive. proceed and
     * cancel do nothing once it has been collected.
     */
    private static final class GripsManagerActivityShowLocationPermissionRequest implements PermissionRequest {
        private final WeakReference<GripsManagerActivity> weakTarget;

        private GripsManagerActivityShowLocationPermissionRequest(GripsManagerActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            GripsManagerActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
        }

        @Override
        public void cancel() {
            GripsManagerActivity target = weakTarget.get();
            if (target == null) return;
            target.locationOnpermissionDenied();
        }
    }
}

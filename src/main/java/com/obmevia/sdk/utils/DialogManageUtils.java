/*
 * Shows Android permission and battery dialogs for the SDK. Each permission type has a pair of
 * message strings: an apply text shown by showApplyHint, which forwards the user's choice to a
 * PermissionsDispatcher request, and a reject text shown by showRejectHint with a single
 * acknowledgement button. showBatteryHint is independent; it reads the stored voltage and warns
 * when it is at or below a threshold. All permission strings are fetched from the application
 * instance once, when the class is initialised.
 */
package com.obmevia.sdk.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.cache.PersistentCache;

import permissions.dispatcher.PermissionRequest;

public class DialogManageUtils {
    /**
     * This is resolved once during class initialisation through VirgoApp.getInstance(), so the
     * application must already exist when this class is first touched. The text also stays in the
     * language that was active at that moment, even if the locale changes later.
     */
    private static String applyLocationHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_location);
    private static String rejectLocationHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_location_tip);

    private static String applySmsHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_sms);
    private static String rejectSmsHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_sms_tip);

    private static String applyAudioHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_record);
    private static String rejectAudioHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_record_tip);

    private static String applyContactsHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_contacts);
    private static String rejectContactsHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_contacts_tip);

    private static String applyCameraWriteHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_camera_write);
    private static String rejectCameraWriteHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_camera_write_tip);

    private static String applyWriteLHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_write_location);
    private static String rejectWriteLHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_write_location_tip);

    /**
     * The phone pair doubles as the fallback: any type that matches none of the other
     * PermissionType values gets this text in both dialogs.
     */
    private static String applyPhoneHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_white_phone_location);
    private static String rejectPhoneHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_white_phone_location_tip);
    private static String applyWriteHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_white);
    private static String rejectWriteHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_white_tip);
    private static String applyCameraHint = VirgoApp.getInstance()
            .getString(R.string.permission_camera_rationale);
    private static String rejectCameraHint = VirgoApp.getInstance()
            .getString(R.string.open_camera_tip);

    private static String applyCameraAudioHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_camera_record);
    private static String rejectCameraAudioHint = VirgoApp.getInstance()
            .getString(R.string.permission_open_camera_record_tip);

    /**
     * Each apply/reject pair must be wired into both ternary chains below, in matching positions,
     * or its type silently falls back to the phone text.
     */
    private static String applyStepHint = VirgoApp.getInstance()
            .getString(R.string.permission_step_record);
    private static String rejectStepHint = VirgoApp.getInstance()
            .getString(R.string.permission_step_record_tip);

    /**
     * The request is resolved only through these buttons: OK calls proceed() and Cancel calls
     * cancel(). The dialog is not cancelable, so a back press or an outside touch cannot close it
     * without one of those two calls.
     */
    public static void showApplyHint(Context context, int type, final PermissionRequest request) {
        // The message is picked by comparing type with each PermissionType's getType() in a fixed
        // order: LOCATION, READ_SMS, RECORD_AUDIO, READ_CONTACTS, CAMERA_WRITE, WRITE_LOCATION,
        // WRITE, CAMERA, CAMERA_AUDIO, STEP. The first match wins, and anything else gets the
        // phone text.
        new AlertDialog.Builder(context)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Lets PermissionsDispatcher go on to issue the system permission request.
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Tells PermissionsDispatcher that the user declined, so it takes its
                        // denied path instead of asking the system.
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .setMessage(
                        type == PermissionType.LOCATION.getType() ? applyLocationHint : type ==
                                PermissionType.READ_SMS.getType() ? applySmsHint : type ==
                                PermissionType.RECORD_AUDIO.getType() ? applyAudioHint :
                                type == PermissionType.READ_CONTACTS.getType() ? applyContactsHint
                                        : type == PermissionType.CAMERA_WRITE.getType() ?
                                                applyCameraWriteHint :
                                                type == PermissionType.WRITE_LOCATION.getType() ?
                                                        applyWriteLHint :
                                                        type == PermissionType.WRITE.getType() ?
                                                                applyWriteHint :
                                                                type == PermissionType.CAMERA
                                                                        .getType() ?
                                                                        applyCameraHint :
                                                                        type == PermissionType
                                                                                .CAMERA_AUDIO
                                                                                .getType() ?
                                                                                applyCameraAudioHint :
                                                                                type ==
                                                                                        PermissionType.STEP
                                                                                        .getType() ?
                                                                                        applyStepHint :
                                                                                        applyPhoneHint
                )
                .show();
    }

    /**
     * Uses the same type-to-text order as showApplyHint, but with the reject strings and no
     * PermissionRequest, so nothing is reported back; it only informs the user. Unlike the apply
     * dialog it stays cancelable, so back or an outside touch can also close it.
     */
    public static void showRejectHint(Context context, int type) {
        new AlertDialog.Builder(context)
                .setMessage(
                        type == PermissionType.LOCATION.getType() ? rejectLocationHint : type ==
                                PermissionType.READ_SMS.getType() ? rejectSmsHint : type ==
                                PermissionType.RECORD_AUDIO.getType() ? rejectAudioHint :
                                type == PermissionType.READ_CONTACTS.getType() ? rejectContactsHint
                                        : type == PermissionType.CAMERA_WRITE.getType() ?
                                                rejectCameraWriteHint :
                                                type == PermissionType.WRITE_LOCATION.getType() ?
                                                        rejectWriteLHint :
                                                        type == PermissionType.WRITE.getType() ?
                                                                rejectWriteHint :
                                                                type == PermissionType.CAMERA
                                                                        .getType() ?
                                                                        rejectCameraHint :
                                                                        type == PermissionType
                                                                                .CAMERA_AUDIO
                                                                                .getType() ?
                                                                                rejectCameraAudioHint :
                                                                                type ==
                                                                                        PermissionType.STEP
                                                                                        .getType() ?
                                                                                        rejectStepHint :
                                                                                        rejectPhoneHint
                )
                .setPositiveButton(R.string.I_know, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing is the only effect; no state changes.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public static void showBatteryHint(Context context) {
        // A null context returns without showing anything, because the dialog builder needs one.
        if (context == null) {
            return;
        }
        // Readings above 20 show nothing; the dialog appears only at 20 or below.
        if (PersistentCache.getInstance().getVoltage() > 20) {
            return;
        }
        // Buckets the reading into the threshold named in the title: 8 gives 10, exactly 10 gives
        // 10 and 15 gives 20. The stored value is read again here rather than reused from the
        // check above.
        int level = PersistentCache.getInstance().getVoltage() <= 10 ? 10 : 20;
        // The title resource is used as a String.format pattern, with the bucket as its argument,
        // under the default locale.
        new AlertDialog.Builder(context).setTitle(
                String.format(context.getString(R.string.device_voltage_hint), level))
                .setMessage(R.string.device_voltage_hint2)
                .setPositiveButton(R.string.I_know, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}

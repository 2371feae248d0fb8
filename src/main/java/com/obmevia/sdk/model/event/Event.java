/*
 * Groups the SDK's EventBus event types as static nested classes; posters create one and
 * subscribers match it by class, so the classes with no fields carry meaning only through their
 * type.
 */
package com.obmevia.sdk.model.event;

import com.obmevia.sdk.http.response.UpgradeVo;

/** The SDK's EventBus events, one nested class each. */
public class Event {

    /** Bluetooth needs the user: operate 1 = ask to turn it on. */
    public static class BTEvent {
        public int operate;

        public BTEvent(int operate) {
            this.operate = operate;
        }
    }

    /** A device of type devType (DeviceSetType) was bound. */
    public static class BindDevSucceedEvent {
        /**
         * Holds a DeviceSetType.getType() number; DeviceSetType.getType(devType) turns it back
         * into the kind.
         */
        public int devType;
        public String mac;

        /**
         * Leaves mac null; subscribers that need the address must rely on the two-argument form.
         */
        public BindDevSucceedEvent(int devType) {
            this.devType = devType;
        }

        public BindDevSucceedEvent(int devType, String mac) {
            this.devType = devType;
            this.mac = mac;
        }
    }

    /** A device of deviceType was bound from the no-device screen. */
    public static class BindDeviceSuccessEvent {
        /**
         * A separate class from BindDevSucceedEvent: a subscriber registered for one does not
         * receive the other.
         */
        public int deviceType;

        public BindDeviceSuccessEvent(int deviceType) {
            this.deviceType = deviceType;
        }
    }

    /** The user chose to train without a device of deviceType. */
    public static class TrainWithoutDeviceEvent {
        public int deviceType;

        public TrainWithoutDeviceEvent(int deviceType) {
            this.deviceType = deviceType;
        }
    }

    /** A firmware update finished: the device's mac, the temporary mac it had while updating, the new version. */
    public static class DumbbellFWUpgradeSuccessEvent {
        public String mac;
        /**
         * Kept beside mac so subscribers can match the device under either address.
         */
        public String tempMac;
        public String version;
        /**
         * Stored as given, so it may be null if the poster passed none.
         */
        public UpgradeVo upgradeVo;

        public DumbbellFWUpgradeSuccessEvent(String mac, String tempMac, String version, UpgradeVo upgradeVo) {
            this.mac = mac;
            this.tempMac = tempMac;
            this.version = version;
            this.upgradeVo = upgradeVo;
        }
    }

    /** An OTA transfer to the device at mac finished. */
    public static class FirmOTAEvent {
        /**
         * Carries only the mac; unlike DumbbellFWUpgradeSuccessEvent it has no version or update.
         */
        public String mac;

        public FirmOTAEvent(String mac) {
            this.mac = mac;
        }
    }

    /** The user cancelled the firmware update. */
    public static class DumbbellFWCancelEvent {
    }

    /** The user confirmed the firmware update. */
    public static class DumbbellFWOKClickedEvent {
    }

    /** VIP was bought. */
    public static class BuyVipSuccessEvent {
    }

    /** A course VIP was granted. */
    public static class CourseVipGetEvent {
    }

    /** A dumbbell workout's score is complete. */
    public static class DumbbellCompleteScoreEvent {
    }

    /** A dumbbell workout earned a lucky card. */
    public static class DumbbellLuckyCardEvent {
    }

    /** Close the screen that listens. */
    public static class FinishActivityEvent {
    }

    /** Show the user's plans. */
    public static class LadyDumbbellMyPlan {
    }

    /** A share went through. */
    public static class ShareSuccessEvent {
    }

    /** The user opened the agreement. */
    public static class ViewAgreementEvent {
    }
}

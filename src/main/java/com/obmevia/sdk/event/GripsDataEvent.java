/*
 * Groups the BLE data events as static nested classes, so subscribers pick one by its type; the
 * outer class holds nothing itself. Each event is a carrier with public, mutable fields set in its
 * constructor. The payload object is stored by reference as passed, so a subscriber that changes
 * it changes it for every other subscriber of the same event.
 */
package com.obmevia.sdk.event;

import com.obmevia.sdk.service.bleservice.data.AccelerationData;
import com.obmevia.sdk.service.bleservice.data.ActionData;
import com.obmevia.sdk.service.bleservice.data.DumbbellFWVerAndBatteryInfoData;
import com.obmevia.sdk.service.bleservice.data.FWVerAndBatteryInfoData;
import com.obmevia.sdk.service.bleservice.data.OTACMDRespData;
import com.obmevia.sdk.service.bleservice.data.SetUserInfoRespData;
import com.obmevia.sdk.service.bleservice.dataparser.DeviceType;

/** Events the BLE layer (BLEDataParser) posts about a device's data (EventBus). */
public class GripsDataEvent {

    /** A device answered with its firmware version and battery level. */
    public static class GripsFWVerAndBatteryInfoDataEvent {
        public FWVerAndBatteryInfoData fWVerAndBatteryInfoData;

        public GripsFWVerAndBatteryInfoDataEvent(FWVerAndBatteryInfoData data) {
            this.fWVerAndBatteryInfoData = data;
        }
    }

    /** The dumbbell's own version/battery answer. */
    public static class DumbbellFWVerAndBatteryInfoDataEvent {
        public DumbbellFWVerAndBatteryInfoData dumbbellFWVerAndBatteryInfoData;

        public DumbbellFWVerAndBatteryInfoDataEvent(DumbbellFWVerAndBatteryInfoData data) {
            this.dumbbellFWVerAndBatteryInfoData = data;
        }
    }

    /** Touch state or the attachment on either side changed. */
    public static class GripsStatusEvent {
        public int touch;
        public DeviceType leftType;
        public DeviceType rightType;
        public int leftRightReverse;

        /**
         * One event describes both sides at once: the touch state, the DeviceType on the left and
         * on the right, and the reverse flag, all as the parser passed them.
         */
        public GripsStatusEvent(int touch, DeviceType leftType, DeviceType rightType, int leftRightReverse) {
            this.touch = touch;
            this.leftType = leftType;
            this.rightType = rightType;
            this.leftRightReverse = leftRightReverse;
        }
    }

    /** One action frame. */
    public static class GripsActionDataEvent {
        public ActionData actionData;

        public GripsActionDataEvent(ActionData actionData) {
            this.actionData = actionData;
        }
    }

    /** The push-up board's distance value (low 12 bits of cmd) changed. */
    public static class PushupDistanceEvent {
        /**
         * Only the low 12 bits hold the distance, so a subscriber masks with 0xFFF; for cmd 0x1234
         * the distance is 0x234, which is 564.
         */
        public int cmd;

        public PushupDistanceEvent(int cmd) {
            this.cmd = cmd;
        }
    }

    /**
     * Carries one AccelerationData object exactly as the parser built it, with no conversion here.
     */
    public static class GripsAccelerationEvent {
        public AccelerationData accelerationData;

        public GripsAccelerationEvent(AccelerationData accelerationData) {
            this.accelerationData = accelerationData;
        }
    }

    /** Answer to an OTA command. */
    public static class GripsOTACMDEvent {
        public OTACMDRespData otacmdRespData;

        public GripsOTACMDEvent(OTACMDRespData otacmdRespData) {
            this.otacmdRespData = otacmdRespData;
        }
    }

    /** Answer to a set-data command: ack 0 = accepted. */
    public static class SetGripDataRespEvent {
        public int ack;

        public SetGripDataRespEvent(int ack) {
            this.ack = ack;
        }
    }

    /**
     * Carries the device's parsed answer to a user-info command as SetUserInfoRespData.
     */
    public static class SetUserInfoRspEvent {
        public SetUserInfoRespData respData;

        public SetUserInfoRspEvent(SetUserInfoRespData respData) {
            this.respData = respData;
        }
    }
}

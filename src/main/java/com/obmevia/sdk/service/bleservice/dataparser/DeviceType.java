/*
 * Constants are looked up by ordinal, so their order fixes which number maps to which type.
 * Ordinals 0 to 7 map directly, and anything from 8 (UN_KNOWN) up maps to UN_KNOWN.
 */
package com.obmevia.sdk.service.bleservice.dataparser;

public enum DeviceType {
    NON, PUSH_UP, JUMP_ROPE, AB_WHEEL, RESISTANT_BAND, CHARGER, EMP, DUMBBELL, UN_KNOWN;

    public static final long PUSH_UP_MASK = 0x02;
    public static final long JUMP_ROPE_MASK = 0x04;
    public static final long AB_WHEEL_MASK = 0x08;
    public static final long RESISTANT_BAND_MASK = 0x10;

    public static DeviceType getType(int value) {
        // Uses bits 12 to 15. For example, 0x3005 gives index 3, AB_WHEEL, and 0x9000 gives
        // UN_KNOWN.
        int index = (value & 0xF000) >>> 12;
        if (index >= UN_KNOWN.ordinal()) {
            return UN_KNOWN;
        }
        return values()[index];
    }

    public static DeviceType getTypeByCategoryId(int id) {
        if (id >= (UN_KNOWN.ordinal()) || id >= (values().length)) {
            return UN_KNOWN;
        }
        return values()[id];
    }

    public static DeviceType getRightType(byte value) {
        // The mask drops sign extension from the byte. For example, 0x31 gives 3 here and 1 in
        // getLeftType.
        int index = (value & 0xF0) >>> 4;
        if (index >= UN_KNOWN.ordinal()) {
            return UN_KNOWN;
        }
        return values()[index];
    }

    public static DeviceType getLeftType(byte value) {
        int index = value & 0x0F;
        if (index >= UN_KNOWN.ordinal()) {
            return UN_KNOWN;
        }
        return values()[index];
    }

    public static boolean isValidType(DeviceType type) {
        return type != null && type.ordinal() > NON.ordinal() && type.ordinal() < UN_KNOWN.ordinal();
    }
}

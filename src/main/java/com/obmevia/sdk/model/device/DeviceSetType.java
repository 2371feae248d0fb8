/*
 * Maps each bindable device kind to its numeric type and its BLE name filter; the static
 * getType(int) turns a stored number back into a constant.
 */
package com.obmevia.sdk.model.device;

/**
 * The kinds of device the SDK binds; type is the gripType stored with each bound device (table Grip) and sent
 * to the server, btFilter the name prefix a BLE scan for that kind looks for.
 */
public enum DeviceSetType {
    /**
     * Type numbers are not contiguous: 6, 12 and 15 to 21 belong to no constant, so getType(int)
     * returns null for them.
     */
    MOVE_IT(1, "MOVE_IT"),
    HEART_RING(2, "R1S_"),
    BODY_FAT(3, "BODY_FAT"),
    SMART_DUMBBELL(4, "DUMBBELL"),
    BODY_FAT_QN(5, "QN-Scale"),
    BODY_FAT_MOVE3(7, "MOVE3_SCALE"),
    HULA_HOOP(8, "HOOP"),
    MEN_DUMBBELL(9, "MEN_DUMBBELL"),
    ROPE_SKIPPING(10, "ROPE"),
    ROPE_SKIPPING_AG(11, "AG_ROPE"),
    MI_BAND3(13, "Mi Band 3"),
    LIGHT_RESISTANCE(14, "LIGHT_RESISTANCE"),
    ROCKING_RING(22, "ROCKING_RING"),
    MEN_DUMBBELL_V2(23, "MEN_DUMBBELL_V2");

    private final int type;
    private final String btFilter;

    DeviceSetType(int type, String btFilter) {
        this.type = type;
        this.btFilter = btFilter;
    }

    public int getType() {
        return type;
    }

    public String getBtFilter() {
        return btFilter;
    }

    /** The kind with this type, or null for an unknown one. */
    public static DeviceSetType getType(int type) {
        // Linear search in declaration order: getType(23) walks all 14 constants to
        // MEN_DUMBBELL_V2, while getType(6) finds none and reaches the null return.
        for (DeviceSetType t : values()) {
            if (t.type == type) return t;
        }
        return null;
    }
}

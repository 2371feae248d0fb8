/*
 * Names permission groups by fixed integer codes 1 to 11, and maps a code back to its constant by
 * a linear search over values().
 */
package com.obmevia.sdk.utils;

public enum PermissionType {

    LOCATION(1),

    READ_SMS(2),

    RECORD_AUDIO(3),

    READ_CONTACTS(4),

    CAMERA_WRITE(5),

    WRITE_LOCATION(6),

    WRITE_L_H(7),

    WRITE(8),

    CAMERA(9),
    CAMERA_AUDIO(10),


    STEP(11);


    int type;

    PermissionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * Returns null for a code that no constant carries, such as 0 or 12.
     */
    public static PermissionType getType(int code) {
        for (PermissionType permissionType : PermissionType.values()) {
            if (permissionType.getType() == code) {
                return permissionType;
            }
        }
        return null;
    }
}

// Stand-in for the PP body-fat scale SDK's PPUnitType (the SDK is not served by Maven Central): display unit
// of a reading; type is the number the app stores (0 kg, 1 lb, 2 st, 3 jin).
package com.peng.ppscale.business.device;

public enum PPUnitType {
    Unit_KG(0), Unit_LB(1), PPUnitST(2), PPUnitJin(3);

    public final int type;

    PPUnitType(int type) { this.type = type; }

    public int getType() { return type; }

    public static PPUnitType fromType(int type) {
        for (PPUnitType u : values()) if (u.type == type) return u;
        return Unit_KG;
    }
}

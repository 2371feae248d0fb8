/*
 * Names five band levels, each carrying a band count that rises by 5 from 5 to 25.
 */
package com.obmevia.sdk.model;

public enum  BandLevelEnum {
    LEVEL_1(5),
    LEVEL_2(10),
    LEVEL_3(15),
    LEVEL_4(20),
    LEVEL_5(25),
    ;
    final public int bands;
    BandLevelEnum(int bands) {
        this.bands = bands;
    }



    /**
     * Any count that matches no level falls back to LEVEL_1; for example, 12 returns LEVEL_1.
     */
    public static BandLevelEnum getLevel(int band) {
        for (BandLevelEnum e : BandLevelEnum.values()) {
            if (e.bands == band) {
                return e;
            }
        }

        return LEVEL_1;
    }
}

/*
 * Maps the numeric unit codes 0, 2 and 3 to weight units and their display symbols.
 */
package com.obmevia.sdk.service.bleservice.bodyfat.data;

public enum HTWeightUnit {
    KG(0, "kg"), LB(2, "LB"), ST(3, "ST");
    public final int type;
    public final String symbol;

    HTWeightUnit(int type, String symbol) {
        this.type = type;
        this.symbol = symbol;
    }

    /**
     * Linear search over the values; an unknown code such as 1 returns null.
     */
    public static HTWeightUnit getType(int type) {
        for (HTWeightUnit temp : HTWeightUnit.values()) {
            if (temp.type == type) {
                return temp;
            }
        }
        return null;
    }
}

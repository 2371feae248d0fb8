/*
 * Pairs each weight unit with a numeric type and the symbol shown to users.
 */
package com.obmevia.sdk.model;

public enum MoveITWeightUnit {
    KG(0,"kg"),LB(1,"Lbs");
    final public int type;
     final public String  symbol;
    MoveITWeightUnit(int type, String symbol) {
        this.type = type;
        this.symbol = symbol;
    }

    /**
     * Only 0 and 1 match; any other id returns null rather than a default unit.
     */
    public static MoveITWeightUnit getType(int id) {
        for(MoveITWeightUnit type : MoveITWeightUnit.values()) {
            if (type.type == id) {
                return type;
            }
        }
        return null;
    }

}

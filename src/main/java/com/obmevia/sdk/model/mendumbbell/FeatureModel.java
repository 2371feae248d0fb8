/*
 * Groups six FeatureItemModel fields for one course, one per axis key (ax, ay, az, gx, gy, gz),
 * and getByAxis picks one of them by its string key.
 */
package com.obmevia.sdk.model.mendumbbell;

public class FeatureModel {
    public long courseId;

    //特征属性名 ax
    public static final String _ax = "ax";
    //特征属性名 ay
    public static final String _ay = "ay";
    //特征属性名 az
    public static final String _az = "az";
    //特征属性名 gx
    public static final String _gx = "gx";
    //特征属性名 gy
    public static final String _gy = "gy";
    //特征属性名 gz
    public static final String _gz = "gz";


    public FeatureItemModel ax;
    public FeatureItemModel ay;
    public FeatureItemModel az;
    public FeatureItemModel gx;
    public FeatureItemModel gy;
    public FeatureItemModel gz;
    /**
     * Compares the key case-sensitively against the six constants, which have the same values as
     * the keys in MenDumbbellData. A null key, an unknown key or a field not yet set returns null.
     * Calling equals on the constant means a null axis gives no NullPointerException.
     */
    public FeatureItemModel getByAxis(String axis)
    {
        if (_ax.equals(axis)) return ax;
        if (_ay.equals(axis)) return ay;
        if (_az.equals(axis)) return az;
        if (_gx.equals(axis)) return gx;
        if (_gy.equals(axis)) return gy;
        if (_gz.equals(axis)) return gz;
        return null;
    }
}

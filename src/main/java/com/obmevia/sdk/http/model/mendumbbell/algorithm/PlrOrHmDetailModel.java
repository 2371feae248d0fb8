/*
 * Names an axis and two flags kept as strings; each is* method returns true only for a
 * case-insensitive "YES", and false for null, empty or any other text.
 */
package com.obmevia.sdk.http.model.mendumbbell.algorithm;

import android.text.TextUtils;

public class PlrOrHmDetailModel {
    public String axis;
    public String ManhattanDistance;
    public String PLR;

    public boolean isManhattanDistanceYes() {
        if (TextUtils.isEmpty(ManhattanDistance)) {
            return false;
        }

        return "YES".equalsIgnoreCase(ManhattanDistance);
    }

    public boolean isPLRYes() {
        if (TextUtils.isEmpty(PLR)) {
            return false;
        }

        return "YES".equalsIgnoreCase(PLR);
    }
}

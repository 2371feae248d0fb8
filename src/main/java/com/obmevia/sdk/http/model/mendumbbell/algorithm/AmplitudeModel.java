/*
 * Stores lists of min/max ranges under six axis tags and checks whether a value falls within any
 * range for a given tag. Tags map to fields by exact, case-sensitive match, and getAxisTags and
 * isAllEnpty both treat a null or empty list as absent.
 */
package com.obmevia.sdk.http.model.mendumbbell.algorithm;

import java.util.ArrayList;
import java.util.List;

public class AmplitudeModel {

    public List<MinAndMaxModel> ax;
    public List<MinAndMaxModel> ay;
    public List<MinAndMaxModel> az;
    public List<MinAndMaxModel> gx;
    public List<MinAndMaxModel> gy;
    public List<MinAndMaxModel> gz;

    /**
     * @param tag "ax","ay","az","gx","gy","gz"
     */
    public boolean isScorePass(float value, String tag) {
        // An unknown tag or a missing list fails. Otherwise the value passes if any single range
        // accepts it: ranges [0,1] and [5,6] accept 5.5 but reject 3.
        List<MinAndMaxModel> list = getByAxis(tag);
        if (list == null || list.isEmpty()) {
            return false;
        }

        for (MinAndMaxModel item : list) {
            if (item.isScorePass(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param tag "ax","ay","az","gx","gy","gz"
     */
    private List<MinAndMaxModel> getByAxis(String tag) {
        // equals is called on the literal, so a null tag falls through to null instead of
        // throwing.
        if ("ax".equals(tag)) {
            return ax;
        }
        if ("ay".equals(tag)) {
            return ay;
        }
        if ("az".equals(tag)) {
            return az;
        }
        if ("gx".equals(tag)) {
            return gx;
        }
        if ("gy".equals(tag)) {
            return gy;
        }
        if ("gz".equals(tag)) {
            return gz;
        }
        return null;
    }

    /**
     * Returns a new list each call, in the fixed order ax, ay, az, gx, gy, gz, holding only tags
     * whose list has at least one range.
     */
    public List<String> getAxisTags() {
        List<String> list = new ArrayList<>();
        if (ax != null && !ax.isEmpty()) {
            list.add("ax");
        }
        if (ay != null && !ay.isEmpty()) {
            list.add("ay");
        }
        if (az != null && !az.isEmpty()) {
            list.add("az");
        }
        if (gx != null && !gx.isEmpty()) {
            list.add("gx");
        }
        if (gy != null && !gy.isEmpty()) {
            list.add("gy");
        }
        if (gz != null && !gz.isEmpty()) {
            list.add("gz");
        }
        return list;
    }

    /**
     * True exactly when getAxisTags would return an empty list.
     */
    public boolean isAllEnpty() {
        if (ax != null && !ax.isEmpty()) {
            return false;
        }
        if (ay != null && !ay.isEmpty()) {
            return false;
        }
        if (az != null && !az.isEmpty()) {
            return false;
        }
        if (gx != null && !gx.isEmpty()) {
            return false;
        }
        if (gy != null && !gy.isEmpty()) {
            return false;
        }
        if (gz != null && !gz.isEmpty()) {
            return false;
        }
        return true;
    }
}

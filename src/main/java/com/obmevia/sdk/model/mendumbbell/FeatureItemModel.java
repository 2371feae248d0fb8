/*
 * Holds eleven float statistics for one axis; Gson maps them to and from JSON, and FeatureModel
 * keeps one instance per axis key.
 */
package com.obmevia.sdk.model.mendumbbell;

import com.google.gson.annotations.SerializedName;

public class FeatureItemModel {
    public float sum;
    public float mean;
    public float iq;
    /**
     * Gson reads and writes the four percentile fields under the keys "10th", "50th", "90th" and
     * "75th", not under the field names. Renaming the Java fields keeps the JSON format, but
     * changing these strings breaks it.
     */
    @SerializedName("10th")
    public float percentile10;
    @SerializedName("50th")
    public float percentile50;
    @SerializedName("90th")
    public float percentile90;
    @SerializedName("75th")
    public float percentile75;
    public float dtw;
    /**
     * The keys "L1_auto" and "mh" also differ from their field names, while fields with no
     * annotation use their own names as keys. A key missing from the input leaves its field at
     * 0.0.
     */
    @SerializedName("L1_auto")
    public float l1_autocorrelation;
    @SerializedName("mh")
    public float manhattanDistance;
    public float plr;

    @Override
    public String toString() {
        return "FeatureItemModel{" +
                "sum=" + sum +
                ", mean=" + mean +
                ", iq=" + iq +
                ", percentile10=" + percentile10 +
                ", percentile50=" + percentile50 +
                ", percentile90=" + percentile90 +
                ", percentile75=" + percentile75 +
                ", dtw=" + dtw +
                ", l1_autocorrelation=" + l1_autocorrelation +
                ", manhattanDistance=" + manhattanDistance +
                ", plr=" + plr +
                '}';
    }
}

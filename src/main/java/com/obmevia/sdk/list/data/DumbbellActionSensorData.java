/*
 * Holds sensor series as nine parallel float arrays. One constructor copies a list of DumbbellData
 * samples column by column, so index i in every array is sample i. The other takes the first
 * series of each axis from an ActionCharacteristics, counts the present axes in totalDimension and
 * keeps the shortest series length in length. Arrays for absent axes stay null.
 */
package com.obmevia.sdk.list.data;

import com.obmevia.sdk.model.dumbbell.ActionCharacteristics;
import com.obmevia.sdk.service.bleservice.data.DumbbellData;

import java.util.List;

public class DumbbellActionSensorData {
    /**
     * Set only by the ActionCharacteristics constructor; the sample-list constructor leaves it at
     * 0.
     */
    public int totalDimension;
    public int length;
    public float[] ax;
    public float[] ay;
    public float[] az;
    public float[] gx;
    public float[] gy;
    public float[] gz;
    public float[] yaw;
    public float[] pitch;
    public float[] roll;

    public DumbbellActionSensorData(List<DumbbellData> list) {
        // A null or empty list leaves every array null and length at 0.
        if (list != null && list.size() > 0) {
            length = list.size();
            ax = new float[length];
            ay = new float[length];
            az = new float[length];

            gx = new float[length];
            gy = new float[length];
            gz = new float[length];

            yaw = new float[length];
            pitch = new float[length];
            roll = new float[length];

            // One pass over the samples fills all nine arrays at the same index, so the columns
            // stay aligned.
            for (int i = 0; i < length; i ++) {
                DumbbellData data = list.get(i);
                ax[i] = data.ax;
                ay[i] = data.ay;
                az[i] = data.az;

                gx[i] = data.gx;
                gy[i] = data.gy;
                gz[i] = data.gz;

                yaw[i] = data.yaw;
                pitch[i] = data.pitch;
                roll[i] = data.roll;
            }
        } else {
            length = 0;
        }
    }

    public DumbbellActionSensorData(ActionCharacteristics characteristics) {
        length = 0;
        totalDimension = 0;
        // Only the first inner list of each axis is used; any further series are ignored.
        if (characteristics.ax != null && characteristics.ax.size() > 0) {
            totalDimension ++;
            ax = getFloats(characteristics.ax.get(0));
            // A running minimum where 0 means unset. With ax of 50 values and ay of 40, length
            // ends at 40. A zero-length series sets length to 0, and the next present series then
            // replaces it with its own length.
            length = length != 0 ? Math.min(length, ax.length) : ax.length;
        }

        if (characteristics.ay != null && characteristics.ay.size() > 0) {
            totalDimension ++;
            ay = getFloats(characteristics.ay.get(0));
            length = length != 0 ? Math.min(length, ay.length) : ay.length;
        }

        if (characteristics.az != null && characteristics.az.size() > 0) {
            totalDimension ++;
            az = getFloats(characteristics.az.get(0));
            length = length != 0 ? Math.min(length, az.length) : az.length;
        }

        if (characteristics.gx != null && characteristics.gx.size() > 0) {
            totalDimension ++;
            gx = getFloats(characteristics.gx.get(0));
            length = length != 0 ? Math.min(length, gx.length) : gx.length;
        }

        if (characteristics.gy != null && characteristics.gy.size() > 0) {
            totalDimension ++;
            gy = getFloats(characteristics.gy.get(0));
            length = length != 0 ? Math.min(length, gy.length) : gy.length;
        }

        if (characteristics.gz != null && characteristics.gz.size() > 0) {
            totalDimension ++;
            gz = getFloats(characteristics.gz.get(0));
            length = length != 0 ? Math.min(length, gz.length) : gz.length;
        }

        // roll is read before yaw and pitch here, unlike the field order; this order affects
        // nothing, because only the count and the minimum length are kept.
        if (characteristics.roll != null && characteristics.roll.size() > 0) {
            totalDimension ++;
            roll = getFloats(characteristics.roll.get(0));
            length = length != 0 ? Math.min(length, roll.length) : roll.length;
        }

        if (characteristics.yaw != null && characteristics.yaw.size() > 0) {
            totalDimension ++;
            yaw = getFloats(characteristics.yaw.get(0));
            length = length != 0 ? Math.min(length, yaw.length) : yaw.length;
        }

        if (characteristics.pitch != null && characteristics.pitch.size() > 0) {
            totalDimension ++;
            pitch = getFloats(characteristics.pitch.get(0));
            length = length != 0 ? Math.min(length, pitch.length) : pitch.length;
        }
    }

    /**
     * Unboxes element by element, so a null element fails with a NullPointerException; an empty
     * list gives an empty array.
     */
    public static float[] getFloats(List<Float> values) {
        float[] data = new float[values.size()];
        for (int i = 0; i < data.length; i ++) {
            data[i] = values.get(i);
        }

        return data;
    }
}

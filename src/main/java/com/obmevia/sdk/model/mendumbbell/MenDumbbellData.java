/*
 * Buffers a stream of DumbbellData samples as nine parallel float lists plus the latest weight.
 * add appends one value to every list, so index i in each list belongs to the same sample. clear
 * empties the lists for reuse, and the copy constructor takes a snapshot of them. getByAxis
 * reaches six of the lists by key.
 */
package com.obmevia.sdk.model.mendumbbell;

import com.obmevia.sdk.service.bleservice.data.DumbbellData;

import java.util.ArrayList;
import java.util.List;

public class MenDumbbellData {
    public long courseId;

    public List<Float> ax, ay, az;
    public List<Float> gx, gy, gz;
    public List<Float> roll,yaw,pitch;
    public int weight;

    public MenDumbbellData() {
        ax = new ArrayList<>();
        ay = new ArrayList<>();
        az = new ArrayList<>();
        gx = new ArrayList<>();
        gy = new ArrayList<>();
        gz = new ArrayList<>();
        yaw = new ArrayList<>();
        roll = new ArrayList<>();
        pitch = new ArrayList<>();
    }

    /**
     * Copies weight and each list into a new ArrayList, so a later add or clear on either object
     * leaves the other unchanged. courseId is not copied and stays 0. With a null source every
     * list stays null.
     */
    public MenDumbbellData(MenDumbbellData dumbbellData) {
        if (dumbbellData == null) return;
        this.weight = dumbbellData.weight;
        this.ax = new ArrayList<>(dumbbellData.ax);
        this.ay = new ArrayList<>(dumbbellData.ay);
        this.az = new ArrayList<>(dumbbellData.az);
        this.gx = new ArrayList<>(dumbbellData.gx);
        this.gy = new ArrayList<>(dumbbellData.gy);
        this.gz = new ArrayList<>(dumbbellData.gz);
        this.roll = new ArrayList<>(dumbbellData.roll);
        this.yaw = new ArrayList<>(dumbbellData.yaw);
        this.pitch = new ArrayList<>(dumbbellData.pitch);
    }

    /**
     * A null sample is ignored. weight takes the latest sample's value and is not accumulated, and
     * each reading is cast to float before it is appended.
     */
    public void add(DumbbellData data) {
        if (data == null) return;
        this.weight = data.weight;
        ax.add((float) data.ax);
        ay.add((float) data.ay);
        az.add((float) data.az);
        gx.add((float) data.gx);
        gy.add((float) data.gy);
        gz.add((float) data.gz);
        roll.add((float) data.roll);
        yaw.add((float) data.yaw);
        pitch.add((float) data.pitch);
    }

    /**
     * Keeps courseId while emptying every list and setting weight to 0, so the same instance can
     * gather the next run of samples.
     */
    public void clear() {
        ax.clear();
        ay.clear();
        az.clear();
        gx.clear();
        gy.clear();
        gz.clear();
        roll.clear();
        yaw.clear();
        pitch.clear();
        weight = 0;
    }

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

    /**
     * Returns the live list, not a copy, so changes made through it alter this buffer. roll, yaw
     * and pitch have no key here. A null or unknown key returns null.
     */
    public List<Float> getByAxis(String axis)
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

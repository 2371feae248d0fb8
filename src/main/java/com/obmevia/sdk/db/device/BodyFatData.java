/*
 * Defines the ORMLite record of one body-composition measurement, stored in the bodyfatdata table
 * with recordDate as the primary key. Besides plain getters and setters, it carries an uploaded
 * flag that BodyFatDataDao queries for pending rows. convert2ParamMap turns a record into a map of
 * string values. Two accessor pairs use names that differ from their fields: getBodyAge/setBodyAge
 * read and write physicalAge, and getSfr/setSfr read and write subcutaneousFat.
 */
package com.obmevia.sdk.db.device;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@DatabaseTable(tableName = BodyFatData.TABLE_NAME)
public class BodyFatData implements Serializable {
    public final static String TABLE_NAME = "bodyfatdata";
    /**
     * As the id, recordDate decides which row createOrUpdate replaces, so two measurements with
     * the same recordDate cannot both be stored.
     */
    @DatabaseField(id = true)
    private long recordDate;
    @DatabaseField
    private double weight; //体重
    @DatabaseField
    private int impedance; //阻抗
    @DatabaseField
    private double muscle;//肌肉率
    @DatabaseField
    private double bmi; //体重指数
    @DatabaseField
    private double fat; //体脂率
    @DatabaseField
    private double water; //水分率
    @DatabaseField
    private double bone; //骨量
    @DatabaseField
    private double visceralFat;//内脏脂肪
    @DatabaseField
    private double bmr; //基础代谢
    @DatabaseField
    private int physicalAge; //身体年龄
    @DatabaseField
    private double subcutaneousFat;  //皮下脂肪
    /**
     * 是否已经上传到服务器
     */
    @DatabaseField
    private boolean uploaded;
    @DatabaseField
    private int fromType; //测量数据所属的人（归属分类）

    public int getBodyAge() {
        return physicalAge;
    }

    public void setBodyAge(int physicalAge) {
        this.physicalAge = physicalAge;
    }

    public double getSfr() {
        return subcutaneousFat;
    }

    public void setSfr(double sfr) {
        this.subcutaneousFat = sfr;
    }

    public long getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(long recordDate) {
        this.recordDate = recordDate;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public int getImpedance() {
        return impedance;
    }

    public void setImpedance(int impedance) {
        this.impedance = impedance;
    }

    public double getMuscle() {
        return muscle;
    }

    public void setMuscle(double muscle) {
        this.muscle = muscle;
    }

    public double getBmi() {
        return bmi;
    }

    public void setBmi(double bmi) {
        this.bmi = bmi;
    }

    public double getFat() {
        return fat;
    }

    public void setFat(double fat) {
        this.fat = fat;
    }

    public double getWater() {
        return water;
    }

    public void setWater(double water) {
        this.water = water;
    }

    public double getBone() {
        return bone;
    }

    public void setBone(double bone) {
        this.bone = bone;
    }

    public double getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(double visceralFat) {
        this.visceralFat = visceralFat;
    }

    public double getBmr() {
        return bmr;
    }

    public void setBmr(double bmr) {
        this.bmr = bmr;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public int getFromType() {
        return fromType;
    }

    @Override
    public String toString() {
        // Leaves out physicalAge, subcutaneousFat, uploaded and fromType, so two records differing
        // only in those print the same.
        return "BodyFatData{" +
                "recordDate=" + recordDate +
                ", weight=" + weight +
                ", impedance=" + impedance +
                ", muscle=" + muscle +
                ", bmi=" + bmi +
                ", fat=" + fat +
                ", water=" + water +
                ", bone=" + bone +
                ", visceralFat=" + visceralFat +
                ", bmr=" + bmr +
                '}';
    }

    /**
     * recordDate and weight are always included. Every other measure is added only when it is
     * greater than zero, so an unset zero default or a negative value leaves its key out. For
     * example, with fat 21.5 and every other optional field 0, the map holds exactly recordDate,
     * weight and fat.
     */
    public Map<String, String> convert2ParamMap() {
        Map<String, String> map = new HashMap<>();
        // Values are built by string concatenation, so doubles keep Java's default formatting
        // (70.0 becomes "70.0", not "70"); the uploaded flag is never put in the map.
        map.put("recordDate", "" + recordDate);
        map.put("weight", "" + weight);
        if (impedance > 0)
            map.put("impedance", "" + impedance);
        if (fat > 0)
            map.put("fat", "" + fat);
        if (water > 0)
            map.put("water", "" + water);
        if (muscle > 0)
            map.put("muscle", "" + muscle);
        if (bmr > 0)
            map.put("bmr", "" + bmr);
        if (visceralFat > 0)
            map.put("visceralFat", "" + visceralFat);
        if (bone > 0)
            map.put("bone", "" + bone);
        if (bmi > 0)
            map.put("bmi", "" + bmi);
        if (physicalAge > 0)
            map.put("physicalAge", "" + physicalAge);
        if (subcutaneousFat > 0)
            map.put("subcutaneousFat", "" + subcutaneousFat);
        if (fromType > 0)
            map.put("fromType", "" + fromType);
        return map;
    }

    public static String getTableName() {
        return TABLE_NAME;
    }
}

package com.zenbeza.aiyou.retrofit.model;

/** A person who uses the devices (the user or a family member), with the body profile; passed between screens as a Parcelable (its JSON). */
public class DeviceUserModel implements android.os.Parcelable {
    public static final Creator<DeviceUserModel> CREATOR = new Creator<DeviceUserModel>() {
        @Override
        public DeviceUserModel createFromParcel(android.os.Parcel in) {
            return new com.google.gson.Gson().fromJson(in.readString(), DeviceUserModel.class);
        }

        @Override
        public DeviceUserModel[] newArray(int size) { return new DeviceUserModel[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) { dest.writeString(new com.google.gson.Gson().toJson(this)); }

    private Integer id;
    private String name;
    private String icon;
    private Integer isBaby;
    private Double targetWeightKg;
    private Boolean isShowDelete;
    private Boolean isStlect;
    private HealthMemberInfoModel healthMenberInfo;
    public Integer getId() { return id; }
    public void setId(Integer id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public Integer getIsBaby() { return isBaby; }
    public void setIsBaby(Integer isBaby) { this.isBaby = isBaby; }
    public Double getTargetWeightKg() { return targetWeightKg; }
    public void setTargetWeightKg(Double targetWeightKg) { this.targetWeightKg = targetWeightKg; }
    public Boolean getIsShowDelete() { return isShowDelete; }
    public void setIsShowDelete(Boolean isShowDelete) { this.isShowDelete = isShowDelete; }
    public Boolean getIsStlect() { return isStlect; }
    public void setIsStlect(Boolean isStlect) { this.isStlect = isStlect; }
    public HealthMemberInfoModel getHealthMenberInfo() { return healthMenberInfo; }
    public void setHealthMenberInfo(HealthMemberInfoModel healthMenberInfo) { this.healthMenberInfo = healthMenberInfo; }
}

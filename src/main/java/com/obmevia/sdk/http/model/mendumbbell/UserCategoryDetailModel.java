/*
 * Describes one course entry in a user's category plan: ids, duration, action count, rest time,
 * calories, loops, fit part and formula type, text fields such as cover, name, video link and
 * description, and three raw strings for algorithm, standard result and reference samples. Values
 * are read through getters and have no setters. The only constructor shown takes a Parcel, and
 * writeToParcel is its mirror.
 */
package com.obmevia.sdk.http.model.mendumbbell;

import android.os.Parcel;
import android.os.Parcelable;

public class UserCategoryDetailModel implements Parcelable {
    private long planId;
    private long courseId;
    private int duration;
    private int actionNum;
    private int restTime;
    private int calories;
    private String smallCover;
    private String courseName;
    private int fitPart;
    /**
     * algorithm, standardResult and referenceSamples are kept as raw strings; nothing in this
     * class parses them.
     */
    private String algorithm;
    private String standardResult;
    private String referenceSamples;
    private String videoUrl;
    private String desc;
    private int loops;
    private int formulaType;

    /**
     * Lets Parcel readers and typed lists rebuild instances through the protected parcel
     * constructor.
     */
    public static final Creator<UserCategoryDetailModel> CREATOR = new Creator<UserCategoryDetailModel>() {
        @Override
        public UserCategoryDetailModel createFromParcel(Parcel in) {
            return new UserCategoryDetailModel(in);
        }

        @Override
        public UserCategoryDetailModel[] newArray(int size) {
            return new UserCategoryDetailModel[size];
        }
    };

    /**
     * Reads fields in the exact order writeToParcel writes them. formulaType comes before loops
     * here, the reverse of their declaration order; both methods must keep this same order or the
     * two int values swap silently.
     */
    protected UserCategoryDetailModel(Parcel in) {
        planId=in.readLong();
        courseId=in.readLong();
        duration=in.readInt();
        actionNum=in.readInt();
        restTime=in.readInt();
        calories=in.readInt();
        smallCover=in.readString();
        courseName=in.readString();
        fitPart=in.readInt();
        algorithm=in.readString();
        standardResult=in.readString();
        referenceSamples=in.readString();
        videoUrl=in.readString();
        desc=in.readString();
        // formulaType and loops are both ints, so a mismatch in order with writeToParcel would not
        // fail; the values would simply be exchanged.
        formulaType=in.readInt();
        loops=in.readInt();
    }

    public long getPlanId() {
        return planId;
    }

    public long getCourseId() {
        return courseId;
    }

    public int getDuration() {
        return duration;
    }

    public int getActionNum() {
        return actionNum;
    }

    public int getRestTime() {
        return restTime;
    }

    public int getCalories() {
        return calories;
    }

    public String getSmallCover() {
        return smallCover;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getFitPart() {
        return fitPart;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getStandardResult() {
        return standardResult;
    }

    public String getReferenceSamples() {
        return referenceSamples;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDesc() {
        return desc;
    }

    public int getLoops() {
        return loops;
    }

    public int getFormulaType() {
        return formulaType;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(planId);
        out.writeLong(courseId);
        out.writeInt(duration);
        out.writeInt(actionNum);
        out.writeInt(restTime);
        out.writeInt(calories);
        out.writeString(smallCover);
        out.writeString(courseName);
        out.writeInt(fitPart);
        out.writeString(algorithm);
        out.writeString(standardResult);
        out.writeString(referenceSamples);
        out.writeString(videoUrl);
        out.writeString(desc);
        // Written before loops to mirror the constructor's read order.
        out.writeInt(formulaType);
        out.writeInt(loops);
    }
}

/*
 * Converts a DumbbellCourse to and from an Android Parcel. write puts an identity int first and,
 * for an object it has not seen yet, follows it with every field in a fixed order; read takes them
 * back in the same order through the setters. An IdentityCollection remembers each object already
 * handled, so a repeated reference is written as its key alone and read back as the same instance.
 * Any field added to DumbbellCourse must go in at the same position in both write and read, or
 * every later value is read into the wrong field.
 */
package com.obmevia.sdk.db.training;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DumbbellCourse$$Parcelable implements Parcelable, ParcelWrapper<com.obmevia.sdk.db.training.DumbbellCourse> {

private com.obmevia.sdk.db.training.DumbbellCourse dumbbellCourse;

public DumbbellCourse$$Parcelable(com.obmevia.sdk.db.training.DumbbellCourse course) {
    dumbbellCourse = course;
}

@Override
public void writeToParcel(android.os.Parcel parcel, int flags) {
    // A new IdentityCollection for each top-level write means identity keys are unique only within
    // one parcel.
    write(dumbbellCourse, parcel, flags, new IdentityCollection());
}

public static void write(com.obmevia.sdk.db.training.DumbbellCourse course, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for an object not yet written; any other value means only its key needs
    // writing.
    int identity = identityMap.getKey(course);
    if (identity != -1) {
        parcel.writeInt(identity);
    } else {
        // The new key is written before the fields so the reader can register the instance under
        // it.
        parcel.writeInt(identityMap.put(course));
        parcel.writeInt(course.getExpectedBurning());
        parcel.writeInt(course.getCourseType());
        // The refresh time is the only long value; read must use readLong at the same position.
        parcel.writeLong(course.getRefreshTime());
        parcel.writeInt(course.getDiscountPrice());
        parcel.writeString(course.getActionGroupsStartRhythm());
        parcel.writeInt(course.getDumbbellCourseId());
        parcel.writeString(course.getActionCharacteristicsZipUrl());
        parcel.writeInt(course.getSeriesId());
        parcel.writeInt(course.getDuration());
        parcel.writeInt(course.getRhythmStartOffset());
        parcel.writeString(course.getActionDict());
        parcel.writeInt(course.getPrice());
        parcel.writeString(course.getIntro());
        parcel.writeString(course.getBigCover());
        parcel.writeInt(course.getSkuId());
        parcel.writeInt(course.getWarmUpDuration());
        parcel.writeString(course.getZipUrl());
        parcel.writeInt(course.getRhythm());
        parcel.writeString(course.getActionDurationDict());
        parcel.writeInt(course.getDifficulty());
        parcel.writeString(course.getCourseName());
        parcel.writeString(course.getSmallCover());
        parcel.writeString(course.getVoiceDict());
        parcel.writeString(course.getPreviewVideoUrl());
        parcel.writeInt(course.getStatus());
    }
}

@Override
public com.obmevia.sdk.db.training.DumbbellCourse getParcel() {
    return dumbbellCourse;
}

/**
 * Android calls this creator to rebuild the wrapper on the receiving side, starting with a fresh
 * identity map.
 */
public static final Parcelable.Creator<DumbbellCourse$$Parcelable> CREATOR = new Parcelable.Creator<DumbbellCourse$$Parcelable>() {


@Override
public com.obmevia.sdk.db.training.DumbbellCourse$$Parcelable createFromParcel(android.os.Parcel parcel) {
    return new com.obmevia.sdk.db.training.DumbbellCourse$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public com.obmevia.sdk.db.training.DumbbellCourse$$Parcelable[] newArray(int size) {
    return new com.obmevia.sdk.db.training.DumbbellCourse$$Parcelable[size];
}
};

public static com.obmevia.sdk.db.training.DumbbellCourse read(android.os.Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity means this instance was already read from the parcel, so the cached object
    // is returned without reading any fields.
    if (identityMap.containsKey(identity)) {
        // A reserved key belongs to an object still being built, so getting it again means a
        // reference loop that this reader cannot resolve.
        if (identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }return (com.obmevia.sdk.db.training.DumbbellCourse) identityMap.get(identity);
    }
    // The instance is stored under a reserved key before its fields are read, so nested reads can
    // find it.
    int key = identityMap.reserve();
    com.obmevia.sdk.db.training.DumbbellCourse course = new com.obmevia.sdk.db.training.DumbbellCourse();
    identityMap.put(key, course);
    course.setExpectedBurning(parcel.readInt());
    course.setCourseType(parcel.readInt());
    course.setRefreshTime(parcel.readLong());
    course.setDiscountPrice(parcel.readInt());
    course.setActionGroupsStartRhythm(parcel.readString());
    course.setDumbbellCourseId(parcel.readInt());
    course.setActionCharacteristicsZipUrl(parcel.readString());
    course.setSeriesId(parcel.readInt());
    course.setDuration(parcel.readInt());
    course.setRhythmStartOffset(parcel.readInt());
    course.setActionDict(parcel.readString());
    course.setPrice(parcel.readInt());
    course.setIntro(parcel.readString());
    course.setBigCover(parcel.readString());
    course.setSkuId(parcel.readInt());
    course.setWarmUpDuration(parcel.readInt());
    course.setZipUrl(parcel.readString());
    course.setRhythm(parcel.readInt());
    course.setActionDurationDict(parcel.readString());
    course.setDifficulty(parcel.readInt());
    course.setCourseName(parcel.readString());
    course.setSmallCover(parcel.readString());
    course.setVoiceDict(parcel.readString());
    course.setPreviewVideoUrl(parcel.readString());
    course.setStatus(parcel.readInt());
    // Registering under the identity read from the parcel lets later references with the same key
    // return this object.
    identityMap.put(identity, course);
    return course;
}

@Override
public int describeContents() {
    // Zero signals that the parcel holds no file descriptors.
    return 0;
}
}

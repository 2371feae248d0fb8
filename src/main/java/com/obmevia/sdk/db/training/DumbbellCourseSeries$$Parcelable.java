/*
 * Converts a DumbbellCourseSeries and its nested DumbbellCourse list to and from an Android
 * Parcel, using the series' getters and setters in one fixed order. write and read share an
 * IdentityCollection, so an object that appears twice in one parcel is sent in full once and
 * afterwards only as its integer key. read returns the cached instance when it meets a repeated
 * key. The wrapper instance only holds a series for writeToParcel and getParcel, and CREATOR is
 * what Android calls to rebuild one.
 */
package com.obmevia.sdk.db.training;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DumbbellCourseSeries$$Parcelable implements Parcelable, ParcelWrapper<com.obmevia.sdk.db.training.DumbbellCourseSeries> {
    private com.obmevia.sdk.db.training.DumbbellCourseSeries dumbbellCourseSeries;

    public DumbbellCourseSeries$$Parcelable(DumbbellCourseSeries series) {
        dumbbellCourseSeries = series;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection is made per call, so identity keys are shared only within
        // this one parcel write.
        DumbbellCourseSeries$$Parcelable.write(dumbbellCourseSeries, parcel, flags, new IdentityCollection());
    }

    public static void write(com.obmevia.sdk.db.training.DumbbellCourseSeries series, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey gives -1 when this series has not yet been written to this parcel. Otherwise only
        // its key is written and the fields are skipped, so a repeated series costs one int.
        int identity = identityCollection.getKey(series);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The key goes before the fields, and read takes them back in exactly this order and
            // type. Adding, removing or reordering a value here needs the same change in read.
            parcel.writeInt(identityCollection.put(series));
            parcel.writeString(series.getCurrencyType());
            parcel.writeString(series.getSymbol());
            parcel.writeLong(series.getRefreshTime());
            parcel.writeInt(series.getDiscountPrice());
            parcel.writeInt(series.getSort());
            parcel.writeInt(series.getSeriesId());
            parcel.writeInt(series.getCardNum());
            parcel.writeInt(series.getSeriseType());
            parcel.writeString(series.getLockStatus());
            parcel.writeInt(series.getCourseNum());
            parcel.writeInt(series.getPrice());
            parcel.writeString(series.getIntro());
            parcel.writeString(series.getCoverImage());
            parcel.writeString(series.getName());
            parcel.writeString(series.getPreviewVideoUrl());
            // A null list is written as size -1, which is not the same as an empty list's 0, so
            // read can restore null and an empty list separately.
            if (series.getDumbbellCourses() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(series.getDumbbellCourses().size());
                for (com.obmevia.sdk.db.training.DumbbellCourse course : series.getDumbbellCourses()) {
                    // Every course uses the same identityCollection, so a course object listed
                    // twice is written in full only once.
                    DumbbellCourse$$Parcelable.write(course, parcel, flags, identityCollection);
                }
            }
            parcel.writeInt(series.getSkuId());
            parcel.writeInt(series.getValidDays());
        }
    }

    @Override
    public com.obmevia.sdk.db.training.DumbbellCourseSeries getParcel() {
        return dumbbellCourseSeries;
    }

    public static com.obmevia.sdk.db.training.DumbbellCourseSeries read(Parcel parcel, IdentityCollection identityCollection) {
        // The first int is the writer's identity key. If that key was already read from this
        // parcel, the stored object is returned and no fields are read.
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            // A key that is reserved but not yet filled belongs to an object still being built
            // higher up the call stack, so reading cannot go on.
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.obmevia.sdk.db.training.DumbbellCourseSeries) identityCollection.get(identity);
        } else {
            // The empty series is registered under a reserved slot before its fields are read, and
            // stored under the writer's identity at the end. Later references to that key in this
            // parcel then resolve to this same instance.
            int reservation = identityCollection.reserve();
            com.obmevia.sdk.db.training.DumbbellCourseSeries series = new DumbbellCourseSeries();
            identityCollection.put(reservation, series);
            series.setCurrencyType(parcel.readString());
            series.setSymbol(parcel.readString());
            series.setRefreshTime(parcel.readLong());
            series.setDiscountPrice(parcel.readInt());
            series.setSort(parcel.readInt());
            series.setSeriesId(parcel.readInt());
            series.setCardNum(parcel.readInt());
            series.setSeriseType(parcel.readInt());
            series.setLockStatus(parcel.readString());
            series.setCourseNum(parcel.readInt());
            series.setPrice(parcel.readInt());
            series.setIntro(parcel.readString());
            series.setCoverImage(parcel.readString());
            series.setName(parcel.readString());
            series.setPreviewVideoUrl(parcel.readString());
            int size = parcel.readInt();
            java.util.List<com.obmevia.sdk.db.training.DumbbellCourse> list;
            // Example: size -1 gives a null list, size 0 gives an empty ArrayList, and size 3
            // reads three courses in turn.
            if (size < 0) {
                list = null;
            } else {
                list = new ArrayList<com.obmevia.sdk.db.training.DumbbellCourse>(size);
                for (int i = 0; i < size; i++) {
                    com.obmevia.sdk.db.training.DumbbellCourse course = DumbbellCourse$$Parcelable.read(parcel, identityCollection);
                    list.add(course);
                }
            }
            series.setDumbbellCourses(list);
            series.setSkuId(parcel.readInt());
            series.setValidDays(parcel.readInt());
            identityCollection.put(identity, series);
            return series;
        }
    }

    public static final Parcelable.Creator<DumbbellCourseSeries$$Parcelable> CREATOR = new Parcelable.Creator<DumbbellCourseSeries$$Parcelable>() {
        @Override
        public DumbbellCourseSeries$$Parcelable[] newArray(int size) {
            return new DumbbellCourseSeries$$Parcelable[size];
        }

        @Override
        public DumbbellCourseSeries$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with a new IdentityCollection, matching the fresh one used in
            // writeToParcel.
            return new DumbbellCourseSeries$$Parcelable(DumbbellCourseSeries$$Parcelable.read(parcel, new IdentityCollection()));
        }
    };
}

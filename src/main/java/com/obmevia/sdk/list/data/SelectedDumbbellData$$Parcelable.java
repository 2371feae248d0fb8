/*
 * Carries a SelectedDumbbellData across an Android Parcel by wrapping it in an object that can go
 * anywhere a Parcelable is accepted. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand it to the static write and read, which use it to track the instances
 * already handled in one pass. write and read must keep exactly the same field order, because the
 * parcel holds bare values in sequence with no names.
 */
package com.obmevia.sdk.list.data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class SelectedDumbbellData$$Parcelable
        implements Parcelable, ParcelWrapper<com.obmevia.sdk.list.data.SelectedDumbbellData> {

    /**
     * The wrapped instance, which getParcel returns both after construction and after reading.
     */
    private com.obmevia.sdk.list.data.SelectedDumbbellData selectedDumbbellData;

    public SelectedDumbbellData$$Parcelable(com.obmevia.sdk.list.data.SelectedDumbbellData data) {
        selectedDumbbellData = data;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(selectedDumbbellData, parcel, flags, new IdentityCollection());
    }

    /**
     * The first int written is always an identity key. If this instance is already in the same
     * collection, only that key is written, so a second write in one pass costs a single int.
     * Otherwise put assigns a new key, which is written ahead of the fields.
     */
    public static void write(com.obmevia.sdk.list.data.SelectedDumbbellData data,
                             android.os.Parcel parcel, int flags,
                             IdentityCollection collection) {
        int key = collection.getKey(data);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(collection.put(data));
            parcel.writeInt(data.seriesId);
            parcel.writeInt(data.dumbbellCourseId);
            parcel.writeInt(data.count);
            parcel.writeString(data.courseName);
            parcel.writeString(data.seriesName);
            parcel.writeString(data.image);
            parcel.writeInt(data.difficulty);
            parcel.writeInt(data.seconds);
            parcel.writeLong(data.calories);
            parcel.writeInt(data.courseType);
            // These last four fields are not constructor arguments, but they must still come after
            // courseType to match the order in which read takes them.
            parcel.writeString(data.mCourseList);
            parcel.writeInt(data.campId);
            parcel.writeString(data.actionDict);
            parcel.writeString(data.videoFileUrl);
        }
    }

    @Override
    public com.obmevia.sdk.list.data.SelectedDumbbellData getParcel() {
        return selectedDumbbellData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field to rebuild the wrapper when the parcel is unmarshalled.
     */
    public static final Creator<SelectedDumbbellData$$Parcelable> CREATOR
            = new Creator<SelectedDumbbellData$$Parcelable>() {

        @Override
        public SelectedDumbbellData$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new SelectedDumbbellData$$Parcelable(SelectedDumbbellData$$Parcelable.read(
                    parcel, new IdentityCollection()));
        }

        @Override
        public SelectedDumbbellData$$Parcelable[] newArray(int size) {
            return new SelectedDumbbellData$$Parcelable[size];
        }

    };

    public static com.obmevia.sdk.list.data.SelectedDumbbellData read(
            android.os.Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A known identity that is still only reserved is being built further up this same read,
        // so there is no finished object to return.
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.obmevia.sdk.list.data.SelectedDumbbellData) collection.get(identity));
        }
        // The slot is reserved before the constructor values are read, so a nested read of the
        // same identity hits the loop check above.
        int reservation = collection.reserve();
        int seriesId = parcel.readInt();
        int dumbbellCourseId = parcel.readInt();
        int count = parcel.readInt();
        java.lang.String courseName = parcel.readString();
        java.lang.String seriesName = parcel.readString();
        java.lang.String image = parcel.readString();
        int difficulty = parcel.readInt();
        int seconds = parcel.readInt();
        long calories = parcel.readLong();
        int courseType = parcel.readInt();
        com.obmevia.sdk.list.data.SelectedDumbbellData data
                = new com.obmevia.sdk.list.data.SelectedDumbbellData(seriesId, dumbbellCourseId, count,
                courseName, seriesName, image, difficulty, seconds, calories, courseType);
        // The object is registered under its reservation as soon as it exists, before the four
        // remaining fields are filled in.
        collection.put(reservation, data);
        data.mCourseList = parcel.readString();
        data.campId = parcel.readInt();
        data.actionDict = parcel.readString();
        data.videoFileUrl = parcel.readString();
        collection.put(identity, data);
        return data;
    }

}

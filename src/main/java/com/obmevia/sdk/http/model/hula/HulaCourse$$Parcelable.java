/*
 * Lets a HulaCourse travel through an Android Parcel by wrapping it in a Parcelable. write puts
 * out an identity int first. For an object not yet seen in the current IdentityCollection, it then
 * writes the object's fifteen fields in a fixed order. read takes the identity and returns the
 * already-built object for a known key; otherwise it makes a new HulaCourse and fills it by
 * reading the same fields in the same order. One IdentityCollection is shared across a single
 * write or read pass, so every call within that pass must get the same map.
 */
package com.obmevia.sdk.http.model.hula;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HulaCourse$$Parcelable implements Parcelable, ParcelWrapper<HulaCourse> {

    private HulaCourse hulaCourse;

    public HulaCourse$$Parcelable(HulaCourse hulaCourse) {
        this.hulaCourse = hulaCourse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write starts a new IdentityCollection, so identity keys are numbered per
        // parcel and never point at objects from another write.
        write(hulaCourse, parcel, flags, new IdentityCollection());
    }

    public static void write(HulaCourse hulaCourse, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An object already registered in this pass is written as its key alone, so a second
        // reference to the same HulaCourse costs one int instead of all fields.
        int identity = identityMap.getKey(hulaCourse);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registering before the fields puts the key ahead of the field data, which is the
            // order read expects.
            identity = identityMap.put(hulaCourse);

            parcel.writeInt(identity);
        
        
                // Order and type here must match read line for line. For example, refreshTime is
                // the fourth value and goes out with writeLong, so reading it with readInt, or
                // moving any line on one side only, would shift every later value.
                parcel.writeInt(hulaCourse.getExpectedBurning());
            
                parcel.writeString(hulaCourse.getCoverImg());
            
                parcel.writeString(hulaCourse.getZipUrl());
            
                parcel.writeLong(hulaCourse.getRefreshTime());
            
                parcel.writeString(hulaCourse.getActionGroupsStartRhythm());
            
                parcel.writeString(hulaCourse.getActionCharacteristicsZipUrl());
            
                parcel.writeInt(hulaCourse.getRhythm());
            
                parcel.writeString(hulaCourse.getActionDurationDict());
            
                parcel.writeInt(hulaCourse.getDuration());
            
                parcel.writeString(hulaCourse.getCourseName());
            
                parcel.writeString(hulaCourse.getVoiceDict());
            
                parcel.writeString(hulaCourse.getActionDict());
            
                parcel.writeInt(hulaCourse.getRhythmStartOffset());
            
                parcel.writeInt(hulaCourse.getCourseId());
            
                parcel.writeString(hulaCourse.getWarmUpDuration());
            
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HulaCourse getParcel() {
        return hulaCourse;
    }

    /**
     * Android rebuilds the wrapper through this static CREATOR, and each unparcel gets its own
     * IdentityCollection, matching the fresh one used in writeToParcel.
     */
    public static final Parcelable.Creator<HulaCourse$$Parcelable> CREATOR = new Creator<HulaCourse$$Parcelable>() {
        @Override
        public HulaCourse$$Parcelable createFromParcel(Parcel parcel) {
            return new HulaCourse$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public HulaCourse$$Parcelable[] newArray(int size) {
            return new HulaCourse$$Parcelable[size];
        }
    };

    public static HulaCourse read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key that is present but still only reserved counts as an instance loop and stops
        // reading with ParcelerRuntimeException. Any other known key returns the stored object
        // without reading any fields.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HulaCourse) identityMap.get(identity);
        } else {
            // The empty object goes into a reserved slot before its fields are read, so the key
            // already has an entry while they are filled.
            int reserve = identityMap.reserve();
            HulaCourse hulaCourse = new HulaCourse();
            identityMap.put(reserve, hulaCourse);
        
        
                hulaCourse.setExpectedBurning(parcel.readInt());
            
                hulaCourse.setCoverImg(parcel.readString());
            
                hulaCourse.setZipUrl(parcel.readString());
            
                hulaCourse.setRefreshTime(parcel.readLong());
            
                hulaCourse.setActionGroupsStartRhythm(parcel.readString());
            
                hulaCourse.setActionCharacteristicsZipUrl(parcel.readString());
            
                hulaCourse.setRhythm(parcel.readInt());
            
                hulaCourse.setActionDurationDict(parcel.readString());
            
                hulaCourse.setDuration(parcel.readInt());
            
                hulaCourse.setCourseName(parcel.readString());
            
                hulaCourse.setVoiceDict(parcel.readString());
            
                hulaCourse.setActionDict(parcel.readString());
            
                hulaCourse.setRhythmStartOffset(parcel.readInt());
            
                hulaCourse.setCourseId(parcel.readInt());
            
                hulaCourse.setWarmUpDuration(parcel.readString());
            
            // Storing the object under the key read from the parcel lets later references with
            // that key in this pass resolve to this same instance.
            identityMap.put(identity, hulaCourse);
            return hulaCourse;
        }
    }

}

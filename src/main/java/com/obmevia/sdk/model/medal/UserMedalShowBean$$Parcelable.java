/*
 * Parceler wrapper that flattens a UserMedalShowBean into an Android Parcel and rebuilds it:
 * write() emits an identity int and then twelve fields, and read() consumes them in the same
 * order. The IdentityCollection lets an object met twice be sent once and restored as the same
 * instance; createFromParcel and writeToParcel each start a fresh one, so identities are shared
 * only within one parcel operation.
 */
package com.obmevia.sdk.model.medal;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/** Carries a UserMedalShowBean through an Android Parcel; write() and read() keep the same field order. */
public class UserMedalShowBean$$Parcelable implements Parcelable, ParcelWrapper<UserMedalShowBean> {
    private UserMedalShowBean userMedalShowBean$$0;

    /**
     * Android finds this static CREATOR field by name to rebuild the wrapper from a parcel.
     */
    public final static Parcelable.Creator<UserMedalShowBean$$Parcelable> CREATOR = new Creator<UserMedalShowBean$$Parcelable>() {
        public UserMedalShowBean$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new UserMedalShowBean$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public UserMedalShowBean$$Parcelable[] newArray(int size) {
            return new UserMedalShowBean$$Parcelable[size];
        }
    };

    public UserMedalShowBean$$Parcelable(UserMedalShowBean bean) {
        userMedalShowBean$$0 = bean;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(userMedalShowBean$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(UserMedalShowBean b, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this bean has not yet been written in this pass.
        int identity = identityMap.getKey(b);
        if (identity != -1) {
            // Already written, so only its identity goes out, as a back-reference.
            parcel.writeInt(identity);
        } else {
            // First sighting: put registers the bean and returns its new identity, which is
            // written ahead of the fields.
            parcel.writeInt(identityMap.put(b));
            // This field order is the wire format; read() must consume the same types in the same
            // order, or every later value shifts.
            parcel.writeInt(b.id);
            parcel.writeString(b.name);
            parcel.writeInt(b.type);
            parcel.writeInt(b.quality);
            parcel.writeLong(b.goals);
            parcel.writeInt(b.isObtain);
            parcel.writeInt(b.createTimeByM);
            parcel.writeLong(b.count);
            parcel.writeString(b.img);
            parcel.writeString(b.icon);
            parcel.writeInt(b.choose);
            parcel.writeString(b.titleName);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public UserMedalShowBean getParcel() {
        return userMedalShowBean$$0;
    }

    public static UserMedalShowBean read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is a back-reference, so the stored instance is returned and no fields
        // are read.
        if (identityMap.containsKey(identity)) {
            // Reserved but not yet filled means the object is still being built further up the
            // stack, which a reference cycle would cause.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserMedalShowBean) identityMap.get(identity);
        }
        // The empty bean is registered under a reserved key before its fields are read.
        int key = identityMap.reserve();
        UserMedalShowBean b = new UserMedalShowBean();
        identityMap.put(key, b);
        b.id = parcel.readInt();
        b.name = parcel.readString();
        b.type = parcel.readInt();
        b.quality = parcel.readInt();
        b.goals = parcel.readLong();
        b.isObtain = parcel.readInt();
        b.createTimeByM = parcel.readInt();
        b.count = parcel.readLong();
        b.img = parcel.readString();
        b.icon = parcel.readString();
        b.choose = parcel.readInt();
        b.titleName = parcel.readString();
        // Registers the finished bean under the identity read from the parcel, so later
        // back-references to that number return it.
        identityMap.put(identity, b);
        return b;
    }
}

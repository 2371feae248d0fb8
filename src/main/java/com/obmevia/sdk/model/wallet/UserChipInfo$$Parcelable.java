/*
 * Lets a UserChipInfo cross an Android Parcel as two ints, using Parceler's identity map so that a
 * repeated instance is written once and read back as the same object. The write method and the
 * read method are mirror images: an identity number first, then chip_type and chip_num in that
 * order.
 */
package com.obmevia.sdk.model.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserChipInfo$$Parcelable
    implements Parcelable, ParcelWrapper<UserChipInfo>
{

    private UserChipInfo userChipInfo$$0;
    public final static Parcelable.Creator<UserChipInfo$$Parcelable> CREATOR = new Creator<UserChipInfo$$Parcelable>() {


        // Every createFromParcel starts with an empty identity map.
        public UserChipInfo$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new UserChipInfo$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public UserChipInfo$$Parcelable[] newArray(int size) {
            return new UserChipInfo$$Parcelable[size] ;
        }

    }
    ;

    public UserChipInfo$$Parcelable(UserChipInfo userChipInfo$$2) {
        userChipInfo$$0 = userChipInfo$$2;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A fresh map per write means identity numbers never carry across separate parcels.
        write(userChipInfo$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(UserChipInfo userChipInfo$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        // A result of -1 means this instance has not yet gone into this parcel.
        int identity$$5 = identityMap$$0 .getKey(userChipInfo$$1);
        if (identity$$5 != -1) {
            // Repeat occurrence: just the number, with no field data after it.
            parcel$$2 .writeInt(identity$$5);
        } else {
            identity$$5 = identityMap$$0 .put(userChipInfo$$1);
            parcel$$2 .writeInt(identity$$5);
            // chip_type must stay first and chip_num second, matching read.
            parcel$$2 .writeInt(userChipInfo$$1 .chip_type);
            parcel$$2 .writeInt(userChipInfo$$1 .chip_num);
        }
    }

    public UserChipInfo getParcel() {
        return userChipInfo$$0;
    }

    public static UserChipInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$6 = parcel$$3 .readInt();
        UserChipInfo userChipInfo$$3;
        if (identityMap$$1 .containsKey(identity$$6)) {
            // A reserved but unfilled entry means the instance is still under construction, and
            // reading stops with an exception.
            if (identityMap$$1 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$6);
        } else {
            int id$$17 = identityMap$$1 .reserve();
            // Needs UserChipInfo's implicit no-argument constructor.
            userChipInfo$$3 = new UserChipInfo();
            // Registered before its fields are read, so a back-reference during reading finds it.
            identityMap$$1 .put(id$$17, userChipInfo$$3);
            userChipInfo$$3 .chip_type = parcel$$3 .readInt();
            userChipInfo$$3 .chip_num = parcel$$3 .readInt();
            // Stored under the parcel's own number so later occurrences of that number return this
            // instance.
            identityMap$$1 .put(identity$$6, userChipInfo$$3);
            return userChipInfo$$3;
        }
    }

}

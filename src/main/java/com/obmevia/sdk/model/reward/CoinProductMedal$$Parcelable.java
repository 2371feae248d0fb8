/*
 * Wraps a CoinProductMedal so it can travel in an Android Parcel, writing and reading its id and
 * its two nested beans through the Parceler runtime. The static write and read methods do the real
 * work and pass one IdentityCollection down through the nested bean writers and readers. Because
 * of that shared collection, an object met twice in the same graph is written once and later only
 * as its identity number. On reading, the same numbers rebuild shared references instead of
 * copies. Fields must be read back in exactly the order they were written.
 */
package com.obmevia.sdk.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmevia.sdk.model.medal.UserMedalShowBean$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CoinProductMedal$$Parcelable
    implements Parcelable, ParcelWrapper<CoinProductMedal>
{

    /**
     * The wrapped medal; getParcel hands it back after createFromParcel has rebuilt it.
     */
    private CoinProductMedal coinProductMedal$$0;
    public final static Parcelable.Creator<CoinProductMedal$$Parcelable> CREATOR = new Creator<CoinProductMedal$$Parcelable>() {


        public CoinProductMedal$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level unparcel starts a fresh identity map, so identity numbers only mean
            // something within one parcel.
            return new CoinProductMedal$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public CoinProductMedal$$Parcelable[] newArray(int size) {
            return new CoinProductMedal$$Parcelable[size] ;
        }

    }
    ;

    public CoinProductMedal$$Parcelable(CoinProductMedal coinProductMedal$$2) {
        coinProductMedal$$0 = coinProductMedal$$2;
    }

    public int describeContents() {
        return  0 ;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A new map per call means objects shared with other parcels are written again in full.
        write(coinProductMedal$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(CoinProductMedal coinProductMedal$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$0) {
        // getKey yields -1 when this object has not been written yet in this parcel.
        int identity$$5 = identityMap$$0 .getKey(coinProductMedal$$1);
        if (identity$$5 != -1) {
            // Already written: only the identity number goes out, and read resolves it to the
            // earlier instance.
            parcel$$2 .writeInt(identity$$5);
        } else {
            identity$$5 = identityMap$$0 .put(coinProductMedal$$1);
            parcel$$2 .writeInt(identity$$5);
            // Order here (id, medal bean, product bean) must match the reads in read.
            parcel$$2 .writeString(coinProductMedal$$1 .id);
            UserMedalShowBean$$Parcelable.write(coinProductMedal$$1 .userMedalShowBean, parcel$$2, flags, identityMap$$0);
            CoinProductBean$$Parcelable.write(coinProductMedal$$1 .coinProductBean, parcel$$2, flags, identityMap$$0);
        }
    }

    public CoinProductMedal getParcel() {
        return coinProductMedal$$0;
    }

    public static CoinProductMedal read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$6 = parcel$$3 .readInt();
        CoinProductMedal coinProductMedal$$3;
        if (identityMap$$1 .containsKey(identity$$6)) {
            // Hitting a number that is reserved but not yet filled means the object is still being
            // built, so the graph cannot be completed.
            if (identityMap$$1 .isReserved(identity$$6)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap$$1 .get(identity$$6);
        } else {
            int id$$17 = identityMap$$1 .reserve();
            // Uses the package-private no-argument constructor, which is why this reader sits in
            // the same package as the model.
            coinProductMedal$$3 = new CoinProductMedal();
            // The instance is registered before its children are read, so a nested reference back
            // to it resolves to this object.
            identityMap$$1 .put(id$$17, coinProductMedal$$3);
            coinProductMedal$$3 .id = parcel$$3 .readString();
            coinProductMedal$$3 .userMedalShowBean = UserMedalShowBean$$Parcelable.read(parcel$$3, identityMap$$1);
            coinProductMedal$$3 .coinProductBean = CoinProductBean$$Parcelable.read(parcel$$3, identityMap$$1);
            // Also stored under the number taken from the parcel, which later back-references in
            // the stream carry.
            identityMap$$1 .put(identity$$6, coinProductMedal$$3);
            return coinProductMedal$$3;
        }
    }

}

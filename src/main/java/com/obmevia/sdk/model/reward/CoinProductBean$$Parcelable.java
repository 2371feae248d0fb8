/*
 * Lets CoinProductBean travel through Android Parcels using Parceler's ParcelWrapper scheme.
 * writeToParcel passes the wrapped bean to the static write, which emits an identity key and then
 * every field in a fixed order. CREATOR calls the static read, which consumes the same order and
 * rebuilds the bean. Both methods pass one IdentityCollection down into the nested medal and
 * buy-info writers and readers, so an object met twice in one graph is written once and afterwards
 * referenced by its key.
 */
package com.obmevia.sdk.model.reward;

import android.os.Parcel;
import android.os.Parcelable;

import com.obmevia.sdk.model.medal.UserMedalShowBean;
import com.obmevia.sdk.model.medal.UserMedalShowBean$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CoinProductBean$$Parcelable
    implements Parcelable, ParcelWrapper<CoinProductBean>
{

    /**
     * getParcel returns this same reference.
     */
    private CoinProductBean coinProductBean$$0;
    @SuppressWarnings("UnusedDeclaration")
    public final static Parcelable.Creator<CoinProductBean$$Parcelable> CREATOR = new Creator<CoinProductBean$$Parcelable>() {


        @Override
        public CoinProductBean$$Parcelable createFromParcel(Parcel parcel$$0) {
            // Each top-level unparcel starts with a fresh IdentityCollection, so keys from one
            // parcel never resolve to objects from another.
            return new CoinProductBean$$Parcelable(CoinProductBean$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public CoinProductBean$$Parcelable[] newArray(int size) {
            return new CoinProductBean$$Parcelable[size] ;
        }

    }
    ;

    public CoinProductBean$$Parcelable(CoinProductBean coinProductBean$$2) {
        coinProductBean$$0 = coinProductBean$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // A new IdentityCollection on each call makes keys start afresh for every outer write,
        // matching the fresh collection that createFromParcel uses on the reading side.
        write(coinProductBean$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(CoinProductBean coinProductBean$$1, Parcel parcel$$2, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(coinProductBean$$1);
        // When the bean was already written in this pass, only its key goes out, and read returns
        // the earlier instance for that key. This keeps shared references shared and ends
        // recursion on cycles.
        if (identity$$0 != -1) {
            parcel$$2.writeInt(identity$$0);
        } else {
            // The bean is registered before any field is written, so a nested reference back to it
            // through the medal list or buy info becomes a key instead of a second copy. The field
            // order below is the format: read must consume exactly this sequence, so any change
            // here needs the identical change in read.
            identity$$0 = identityCollection$$0.put(coinProductBean$$1);
            parcel$$2.writeInt(identity$$0);
            parcel$$2.writeInt(coinProductBean$$1.isAlreadyBuy);
            parcel$$2.writeInt(coinProductBean$$1.isRecommend);
            parcel$$2.writeInt(coinProductBean$$1.beginTimeByM);
            parcel$$2.writeInt(coinProductBean$$1.pickable);
            parcel$$2.writeInt(coinProductBean$$1.pId);
            // The boolean is written as 1 or 0, and read treats only 1 as true.
            parcel$$2.writeInt(((coinProductBean$$1.isLimitTime) ? 1 : 0));
            parcel$$2.writeInt(coinProductBean$$1.type);
            parcel$$2.writeInt(coinProductBean$$1.soldout);
            if (coinProductBean$$1.userMedalShowBeanList == null) {
                // -1 marks a null list so that read can restore null. An empty list writes 0 and
                // reads back as an empty list, so null and empty stay distinct.
                parcel$$2.writeInt(-1);
            } else {
                parcel$$2.writeInt(coinProductBean$$1.userMedalShowBeanList.size());
                Iterator iterator$$0 = coinProductBean$$1.userMedalShowBeanList.iterator();
                while (iterator$$0 .hasNext()) {
                    UserMedalShowBean userMedalShowBean$$1 = ((UserMedalShowBean) iterator$$0 .next());
                    UserMedalShowBean$$Parcelable.write(userMedalShowBean$$1, parcel$$2, flags, identityCollection$$0);
                }
            }
            parcel$$2.writeString(coinProductBean$$1.imgUrl);
            parcel$$2.writeInt(coinProductBean$$1.endTimeByM);
            // The buy info is written with the same IdentityCollection, so it can also be a
            // back-reference.
            CoinProductUserBuyInfo$$Parcelable.write(coinProductBean$$1.coinProductUserBuyInfo, parcel$$2, flags, identityCollection$$0);
            parcel$$2.writeInt(coinProductBean$$1.listPower);
            parcel$$2.writeString(coinProductBean$$1.name);
            parcel$$2.writeInt(coinProductBean$$1.coinCount);
        }
    }

    @Override
    public CoinProductBean getParcel() {
        return coinProductBean$$0;
    }

    public static CoinProductBean read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        CoinProductBean coinProductBean$$4;
        int identity$$1 = parcel$$3 .readInt();
        // A key already in the collection means this bean was read earlier in this parcel, so the
        // stored instance is returned and all references point to one object.
        if (identityCollection$$1.containsKey(identity$$1)) {
            // A key that is present only as a reservation means that object is still being built,
            // so deserialization stops with ParcelerRuntimeException.
            if (identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((CoinProductBean) identityCollection$$1.get(identity$$1));
        } else {
            // The bean is created and stored under a reserved key before its fields are read, so
            // that slot already holds the instance while the nested medals and buy info are read.
            int reservation$$0 = identityCollection$$1.reserve();
            coinProductBean$$4 = new CoinProductBean();
            identityCollection$$1.put(reservation$$0, coinProductBean$$4);
            // These reads mirror write step by step. A difference in order or type shifts every
            // later value.
            coinProductBean$$4.isAlreadyBuy = parcel$$3 .readInt();
            coinProductBean$$4.isRecommend = parcel$$3 .readInt();
            coinProductBean$$4.beginTimeByM = parcel$$3 .readInt();
            coinProductBean$$4.pickable = parcel$$3 .readInt();
            coinProductBean$$4.pId = parcel$$3 .readInt();
            coinProductBean$$4.isLimitTime = (parcel$$3 .readInt() == 1);
            coinProductBean$$4.type = parcel$$3 .readInt();
            coinProductBean$$4.soldout = parcel$$3 .readInt();
            ArrayList<UserMedalShowBean> arrayList$$1;
            int size$$1 = parcel$$3 .readInt();
            // A negative size restores null, matching the -1 that write emits for a null list.
            if (size$$1 < 0) {
                arrayList$$1 = null;
            } else {
                arrayList$$1 = new ArrayList<UserMedalShowBean>(size$$1);
                for (int i$$0$$1 = 0; i$$0$$1 < size$$1; i$$0$$1++) {
                    UserMedalShowBean userMedalShowBean$$3;
                    userMedalShowBean$$3 = UserMedalShowBean$$Parcelable.read(parcel$$3, identityCollection$$1);
                    arrayList$$1 .add(userMedalShowBean$$3);
                }
            }
            coinProductBean$$4.userMedalShowBeanList = arrayList$$1;
            coinProductBean$$4.imgUrl = parcel$$3 .readString();
            coinProductBean$$4.endTimeByM = parcel$$3 .readInt();
            coinProductBean$$4.coinProductUserBuyInfo = CoinProductUserBuyInfo$$Parcelable.read(parcel$$3, identityCollection$$1);
            coinProductBean$$4.listPower = parcel$$3 .readInt();
            coinProductBean$$4.name = parcel$$3 .readString();
            coinProductBean$$4.coinCount = parcel$$3 .readInt();
            // The bean is also registered under the key read from the stream, so later
            // back-references in this parcel resolve to this instance.
            identityCollection$$1.put(identity$$1, coinProductBean$$4);
            return coinProductBean$$4;
        }
    }

    /**
     * 0 tells Android that the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}

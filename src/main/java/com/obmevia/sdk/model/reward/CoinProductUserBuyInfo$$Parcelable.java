/*
 * Parcel helper with only static write and read; since the bean has no fields, the parcel holds
 * just one identity int per occurrence.
 */
package com.obmevia.sdk.model.reward;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/** Writes and reads a CoinProductUserBuyInfo inside a CoinProductBean parcel (identity only: it has no fields). */
public class CoinProductUserBuyInfo$$Parcelable {
    public static void write(CoinProductUserBuyInfo b, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(b);
        // Reuses the known identity, or registers the bean and writes the new one; nothing else
        // follows either way.
        parcel.writeInt(identity != -1 ? identity : identityMap.put(b));
    }

    public static CoinProductUserBuyInfo read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.");
            }
            return (CoinProductUserBuyInfo) identityMap.get(identity);
        }
        // An unknown identity builds a new empty bean, registered first under a reserved key and
        // then under the identity read, so repeats of that number return this instance.
        int key = identityMap.reserve();
        CoinProductUserBuyInfo b = new CoinProductUserBuyInfo();
        identityMap.put(key, b);
        identityMap.put(identity, b);
        return b;
    }
}

/*
 * Fieldless Parceler bean; its public no-argument constructor is what the parcel helper's read()
 * calls.
 */
package com.obmevia.sdk.model.reward;

import org.parceler.Parcel;

/** What the user has bought of a coin product; carried inside CoinProductBean (no field of it is read). */
@Parcel
public class CoinProductUserBuyInfo {
    public CoinProductUserBuyInfo() {
    }
}

/*
 * Chip type and count pair that can travel both as a Java Serializable and through Parceler, with
 * plain getters and setters.
 */
package com.obmevia.sdk.model.wallet;

import java.io.Serializable;

import org.parceler.Parcel;

@Parcel
public class UserChipInfo implements Serializable {

    int chip_type;
    int chip_num;

    public int getChip_type() {
        return chip_type;
    }

    public void setChip_type(int chip_type) {
        this.chip_type = chip_type;
    }

    public int getChip_num() {
        return chip_num;
    }

    public void setChip_num(int chip_num) {
        this.chip_num = chip_num;
    }
}

/*
 * Medal record used three ways: ORMLite maps each annotated field to a column, the generated
 * Parcelable wrapper copies the same fields, and Serializable allows plain Java serialization.
 */
package com.obmevia.sdk.model.medal;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

import org.parceler.Parcel;

/**
 * A medal of the user, stored by ORMLite (the DAO queries isObtain and createTimeByM by name) and wrapped by
 * Parceler (UserMedalShowBean$$Parcelable reads and writes these package-private fields).
 */
@DatabaseTable
@Parcel
public class UserMedalShowBean implements Serializable {
    /**
     * Primary key taken from the data rather than generated, so saving a medal with an existing id
     * targets that row.
     */
    @DatabaseField(id = true)
    int id;
    @DatabaseField
    String name;
    @DatabaseField
    int type;
    @DatabaseField
    int quality;
    @DatabaseField
    long goals;
    @DatabaseField
    int isObtain;
    @DatabaseField
    int createTimeByM;
    @DatabaseField
    long count;
    @DatabaseField
    String img;
    @DatabaseField
    String icon;
    @DatabaseField
    int choose;
    @DatabaseField
    String titleName;

    /**
     * Both ORMLite and the wrapper's read() rely on this no-argument constructor.
     */
    public UserMedalShowBean() {
    }

    public int getId() {
        return id;
    }
}

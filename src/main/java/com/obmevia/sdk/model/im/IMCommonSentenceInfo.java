/*
 * ORMLite entity for one saved phrase, its table name fixed by the annotation.
 */
package com.obmevia.sdk.model.im;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A saved common phrase of the IM chat (table IMCommonSentenceInfo): a generated id and the text. */
@DatabaseTable(tableName = "IMCommonSentenceInfo")
public class IMCommonSentenceInfo {
    /**
     * Assigned by the database on insert, so it reads 0 on an object that was never saved.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String info;

    /**
     * ORMLite needs this no-argument constructor to build objects from rows read from the table.
     */
    public IMCommonSentenceInfo() {
    }

    public IMCommonSentenceInfo(String info) {
        this.info = info;
    }

    public int getId() { return id; }
    public String getInfo() { return info; }
    public void setInfo(String info) { this.info = info; }
}

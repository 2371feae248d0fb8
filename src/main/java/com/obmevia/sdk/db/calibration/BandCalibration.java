package com.obmevia.sdk.db.calibration;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A stored device calibration (table BandCalibration); the database keeps the table, no caller reads a row yet. */
@DatabaseTable(tableName = "BandCalibration")
public class BandCalibration {
    @DatabaseField(generatedId = true)
    private int id;

    public BandCalibration() {
    }
}

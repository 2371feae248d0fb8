/*
 * A plain mutable holder read through getters. isSelete has no getter, so it is read and written
 * as a field.
 */
package com.zenbeza.aiyou.ui.mine.bean;

/** One choice of the contest target picker: its label, its value sent to the server, whether it is picked and its row. */
public class TargetAdapter1Bean {
    public String name;
    public boolean isSelete;
    public String value;
    public int pos;

    public TargetAdapter1Bean() {}

    /**
     * Sets the label, picked state and value; pos stays 0 until a caller assigns the row.
     */
    public TargetAdapter1Bean(String name, boolean isSelete, String value) {
        this.name = name;
        this.isSelete = isSelete;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
    public int getPos() { return pos; }
}

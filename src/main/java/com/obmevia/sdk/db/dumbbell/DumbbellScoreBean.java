/*
 * Maps one set's dumbbell score to an ORMLite table row, holding when the set began, the course
 * name and a completion value, all read and written through plain getters and setters.
 */
package com.obmevia.sdk.db.dumbbell;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * 哑铃的每组动作得分
 *
 */
@DatabaseTable(tableName = DumbbellScoreBean.TABLE_NAME)
public class DumbbellScoreBean {

    /**
     * table name
     */
    public static final String TABLE_NAME = "DumbbellScoreBean";

    /**
     * The database fills this in on insert; a new bean leaves it null, so createOrUpdate inserts
     * it as a new row.
     */
    @DatabaseField(generatedId = true)
    private Integer id;

    /**
     * 哑铃组的开始时间
     */
    @DatabaseField
    private long startTime;

    /**
     * 哑铃课程名称
     */
    @DatabaseField
    private String dumbbellCourseName;

    /**
     * 完成度
     */
    @DatabaseField
    private int completion;

    /**
     * ORMLite rebuilds rows into objects through this no-argument constructor.
     */
    public DumbbellScoreBean() {
        ;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getDumbbellCourseName() {
        return dumbbellCourseName;
    }

    public void setDumbbellCourseName(String dumbbellCourseName) {
        this.dumbbellCourseName = dumbbellCourseName;
    }

    public int getCompletion() {
        return completion;
    }

    public void setCompletion(int completion) {
        this.completion = completion;
    }
}

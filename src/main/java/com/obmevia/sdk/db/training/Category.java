/*
 * ORMLite entity keyed by the category id carried in the data rather than a generated one, so
 * storing the same id again addresses the same row. Fields are package-private and snake_case, and
 * the getter and setter names copy them, as in getCourse_num. bg_uri and bg_select hold two image
 * references as strings, and version is an ordinary int column.
 */
package com.obmevia.sdk.db.training;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A training category (table "category"), read from the bundled category list and the server: its id, the
 * version that decides whether a stored row is replaced, its name, course count and background images.
 */
@DatabaseTable(tableName = "category")
public class Category {
    @DatabaseField(id = true)
    int id;
    @DatabaseField
    int version;
    @DatabaseField
    String name;
    @DatabaseField
    int course_num;
    @DatabaseField
    String bg_uri;
    @DatabaseField
    String bg_select;

    public Category() {
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getVersion() { return version; }
    public void setVersion(int version) { this.version = version; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCourse_num() { return course_num; }
    public void setCourse_num(int course_num) { this.course_num = course_num; }
    public String getBg_uri() { return bg_uri; }
    public void setBg_uri(String bg_uri) { this.bg_uri = bg_uri; }
    public String getBg_select() { return bg_select; }
    public void setBg_select(String bg_select) { this.bg_select = bg_select; }
}

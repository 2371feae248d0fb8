/*
 * ORMLite entity with a generated id and one text column; only content has accessors, so rows are
 * told apart solely by their database id.
 */
package com.obmevia.sdk.db.splash;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** One line of the start page's copy (table StartPageStr); the whole set is replaced with each new start page. */
@DatabaseTable(tableName = "StartPageStr")
public class StartPageStr {
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String content;

    public StartPageStr() {
    }

    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
}

/*
 * Holds one dumbbell course result: its name, a completion value and a star rating, with setters
 * for each and a toString for logs.
 */
package com.obmevia.sdk.http.model.statistic;

public class DumbbellRecordBean {
    String dumbbellCourseName;
    int completion; //完成度
    int rating; //星级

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

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    @Override
    public String toString() {
        // Wraps the name in single quotes, so a null name prints as 'null'.
        return "DumbbellRecordBean{" +
                "dumbbellCourseName='" + dumbbellCourseName + '\'' +
                ", completion=" + completion +
                ", rating=" + rating +
                '}';
    }
}

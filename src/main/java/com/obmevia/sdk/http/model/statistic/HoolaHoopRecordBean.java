/*
 * One hula hoop course result: name, circle count and rating, readable only through getters.
 */
package com.obmevia.sdk.http.model.statistic;

public class HoolaHoopRecordBean {
    String courseName;
    int circles;
    int rating;

    public int getCircles() {
        return circles;
    }

    public String getCourseName() {
        return courseName;
    }

    public int getRating() {
        return rating;
    }
}

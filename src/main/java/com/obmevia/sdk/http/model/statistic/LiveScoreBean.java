/*
 * Holds only the name of a live course, as a public field.
 */
package com.obmevia.sdk.http.model.statistic;

public class LiveScoreBean {
    public String liveCourseName;

    public String getLiveCourseName() {
        return liveCourseName;
    }
}

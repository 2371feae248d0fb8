/*
 * Holds a single package-private circle count, with a getter only.
 */
package com.obmevia.sdk.http.model.statistic;

public class MenDumbbellRecordBean {
    int circles;

    public int getCircles() {
        return circles;
    }

}

/*
 * Converts a battery voltage reading into a charge percentage using a fixed table.
 */
package com.obmevia.sdk.utils;

public class VoltageUtil {

    /**
     * Maps a battery voltage to a percentage by linear interpolation over a lookup table
     */
    public static int getPercent(int voltage) {
        int[] RecommendRegion = {4012, 3950, 3850, 3800, 3774, 3734, 3688, 3605};
        int[] StaticPower = {100, 86, 72, 58, 43, 29, 15, 1};
        int segment = 0;
        // Stops at the first table voltage not above the reading. A reading at or above 4012 gives
        // segment 0 and returns 100; one below 3605 runs off the table and returns 0.
        for (; segment < RecommendRegion.length && voltage < RecommendRegion[segment]; segment++) {

        }
        if (segment >= RecommendRegion.length) {
            return 0;
        } else if(segment == 0) {
            return 100;
        }
        // Integer interpolation between neighboring points. For example, 3900 lands in segment 2:
        // 72 + 50 * 14 / 100 = 79.
        return StaticPower[segment] + ((voltage - RecommendRegion[segment]) * (StaticPower[segment - 1] - StaticPower[segment]) / (RecommendRegion[segment - 1] - RecommendRegion[segment]));
    }

}

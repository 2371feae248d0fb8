/*
 * Pairs a list of per-axis flag details with a list of score ranges.
 */
package com.obmevia.sdk.http.model.mendumbbell.algorithm;

import java.util.List;

public class PlrOrHmModel {
    public List<PlrOrHmDetailModel> detail;
    public List<MinAndMaxModel> score;
}

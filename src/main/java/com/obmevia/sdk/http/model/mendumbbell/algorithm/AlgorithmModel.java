/*
 * Groups one course's scoring settings: base algorithm, amplitude ranges, plrOrHm details, a
 * min/max range named trapz, and two lists of check names. The four constants spell the four
 * settings field names.
 */
package com.obmevia.sdk.http.model.mendumbbell.algorithm;

import java.util.List;

public class AlgorithmModel {

    public static final String _baseAlgorithm = "baseAlgorithm";
    public static final String _amplitude = "amplitude";
    public static final String _plrOrHm = "plrOrHm";
    public static final String _trapz = "trapz";

    public BaseAlgorithmModel baseAlgorithm;
    public long courseId;

    public AmplitudeModel amplitude;
    public PlrOrHmModel plrOrHm;
    public MinAndMaxModel trapz;

    public List<String> correctCheck;
    public List<String> perfectCheck;
}

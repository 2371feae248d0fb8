/*
 * Plain bean for one key/value server setting; both values are strings, so a caller compares
 * paramValue as text and gets null for a field the answer lacks.
 */
package com.obmevia.sdk.http.model;

/** One server setting: a key and its value (e.g. a feature switch ON/OFF). */
public class SysParamResponse {
    private String paramKey;
    private String paramValue;

    public String getParamKey() { return paramKey; }
    public void setParamKey(String paramKey) { this.paramKey = paramKey; }
    public String getParamValue() { return paramValue; }
    public void setParamValue(String paramValue) { this.paramValue = paramValue; }
}

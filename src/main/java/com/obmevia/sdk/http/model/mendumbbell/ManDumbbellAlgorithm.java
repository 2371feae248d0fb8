/*
 * Carries one string field through a plain getter and setter; nothing here parses or checks the
 * string's contents.
 */
package com.obmevia.sdk.http.model.mendumbbell;

public class ManDumbbellAlgorithm {

    private String manDumbbellAlgorithmData;//算法Json字符串

    public String getManDumbbellAlgorithmData() {
        return manDumbbellAlgorithmData;
    }

    public void setManDumbbellAlgorithmData(String manDumbbellAlgorithmData) {
        this.manDumbbellAlgorithmData = manDumbbellAlgorithmData;
    }
}

/*
 * Maps each supported language to a short code; getLanguage returns an empty string instead of
 * null.
 */
package com.zenbeza.aiyou.util;

public enum LanguageType {

    CHINESE("ch"),
    ENGLISH("en"),
    INDIA("hi");

    private String language;

    LanguageType(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language == null ? "":language;
    }
}

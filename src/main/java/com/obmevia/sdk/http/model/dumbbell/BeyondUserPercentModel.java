package com.obmevia.sdk.http.model.dumbbell;

/**
 * Carries one percentage value that can only be read, since the class has no setter or constructor
 * argument.
 */
public class BeyondUserPercentModel {
    private int percentage;

    public int getPercentage() {
        return percentage;
    }
}

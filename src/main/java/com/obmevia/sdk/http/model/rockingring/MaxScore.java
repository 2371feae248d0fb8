/*
 * Wraps a single float maxScore behind a getter and setter; it stays 0.0 until set.
 */
package com.obmevia.sdk.http.model.rockingring;

public class MaxScore {

    private float maxScore;

    public float getMaxScore() {
        return maxScore;
    }

    public void setMaxScore(float maxScore) {
        this.maxScore = maxScore;
    }
}

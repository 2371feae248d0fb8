/*
 * Holds a single scoreRecordId value, exposed through a getter only.
 */
package com.obmevia.sdk.http.model.hula;

public class HulaScoreIdVo {
    private int scoreRecordId;

    public int getScoreRecordId() {
        return scoreRecordId;
    }
}

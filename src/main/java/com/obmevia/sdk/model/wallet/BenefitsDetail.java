/*
 * Read-only pair of an image string and an intro string for one benefit, with no setters.
 */
package com.obmevia.sdk.model.wallet;

public class BenefitsDetail {
    String benefitsImg;
    String benefitsIntro;

    public String getBenefitsImg() {
        return benefitsImg;
    }

    public String getBenefitsIntro() {
        return benefitsIntro;
    }
}

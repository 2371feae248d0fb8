/*
 * Holds one user's portrait string and nickname in package-private fields, exposed through getters
 * only.
 */
package com.obmevia.sdk.http.model.wallet;

public class UserCarouselVo {
    String portraits;
    String   nickname;

    public String getNickname() {
        return nickname;
    }

    public String getPortraits() {
        return portraits;
    }

}

/*
 * Mutable bean with one token string, filled from the answer and read back through getToken.
 */
package com.obmevia.sdk.http.api.dumbbell;

/** The SDK user's login answer: the session token that later requests carry. */
public class LoginBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

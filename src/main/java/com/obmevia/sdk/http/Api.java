/*
 * Every address is fixed once at class load from BASE_URI, so a different base must be set as the
 * system property before Api is first used; later changes are not seen.
 */
package com.obmevia.sdk.http;

/**
 * The SDK server's addresses. BASE_URI is a setting (system property obmevia.baseUrl); the default is a
 * placeholder host. The API, live and page addresses all hang off it.
 */
public class Api {
    public static final String BASE_URI = System.getProperty("obmevia.baseUrl", "https://api.example/");
    /** The API host that requests are signed for (HttpsInterceptor). */
    public static final String HTTPS_URI = BASE_URI;
    /**
     * Paths are plain string concatenation, so the base must end with a slash or they run into its
     * last segment.
     */
    public static final String LIVE_URL = BASE_URI + "live/";
    /** Key mixed into every signed request; a setting, never sent as a header. */
    public static final String FINESSKEY = System.getProperty("obmevia.finessKey", "");
    public static final String SHOP_URL = BASE_URI + "h5/shop.html";
    public static final String DUMBBELL_USER_AGREEMENT = BASE_URI + "h5/dumbbell_user_agreement.html";
    public static final String DUMBBELL_PRIVACY_AGREEMENT = BASE_URI + "h5/dumbbell_privacy_agreement.html";
}

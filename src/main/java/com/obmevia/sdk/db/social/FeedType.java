/*
 * Integer codes, 1 to 5, that label which module a feed comes from.
 */
package com.obmevia.sdk.db.social;

public class FeedType {
    //各个模块的FeedType 不同
    public static final int TRAINING = 1;
    public static final int PK = 2;
    public static final int LIVE = 3;
    public static final int QUICKSTART = 4;
    public static final int SOCIAL = 5;//社交

}

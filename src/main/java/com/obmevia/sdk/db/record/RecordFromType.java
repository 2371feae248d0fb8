/*
 * Integer codes stored in Record.fromType to say which kind of session produced a record. The
 * values are not contiguous: they run from 0 to 20, 41 to 49, then 100 and 101.
 */
package com.obmevia.sdk.db.record;

public class RecordFromType {
    public static final int ASSESSMENT = 3;
    public static final int CUSTOM_COURSE = 6;
    /**
     * The only code Record.convert2ParamMap checks; it makes the upload map carry versionType
     * "true".
     */
    public static final int DUMBBELL = 5;
    public static final int HOOLAHOOP = 9;
    public static final int HULA_HOOP = 11;
    public static final int HULA_HOOP_GAME = 17;
    public static final int KOL_COURSE = 8;
    /**
     * Shares the value 7 with OFFICIAL_COURSE, so a stored 7 compares equal to both constants and
     * the two cannot be told apart by value.
     */
    public static final int LADYDUMBBELL = 7;
    public static final int LIVE = 101;
    public static final int MENDUMBBELL = 10;
    public static final int OFFICIAL_COURSE = 7;
    public static final int PK = 0;
    public static final int QUICKSTART = 2;
    public static final int ROLL_RING_FREEDOM = 18;
    public static final int ROLL_RING_GAME = 15;
    public static final int ROPE_SKIPPING = 12;
    public static final int ROPE_SKIPPING_ASSESS = 20;
    public static final int ROPE_SKIPPING_CHALLENGE = 13;
    public static final int ROPE_SKIPPING_FREEDOM = 14;
    public static final int ROPE_SKIPPING_INTERVAL = 19;
    public static final int SPEEDBALL = 100;
    public static final int STUDIO = 4;
    public static final int TRAINING = 1;
    public static final int TYPE_IUGC_Dumbbell = 41;
    public static final int TYPE_IUGC_Hula_Hoop = 48;
    public static final int TYPE_IUGC_Jump_Rope = 49;
    public static final int TYPE_IUGC_Power_Dumbbell = 47;
    public static final int TYPE_IUGC_Punching_Ball = 42;
    public static final int TYPE_IUGC_Punching_V1 = 43;
    public static final int TYPE_IUGC_Swift = 46;
    public static final int TYPE_ROPE_Heart = 44;
    public static final int TYPE_ROPE_Interim = 45;
}

/*
 * Names the audio clip files used for spoken cues and sound effects in training. These cover
 * motion prompts, counting words, connection status, encouragement, progress tips and effect
 * sounds. Every value is a file name with an extension, mostly .m4a, and CHEER is the only .ogg.
 * The constant name and its file name do not always match, so code that looks up a clip must use
 * the value rather than the constant's spelling. Each value has to equal an existing file name
 * exactly, including case, for the clip to be found.
 */
package com.obmevia.sdk.utils;

public class Constants {
    /**
     * 动作语音文件名
     **/
    public static final String Faster = "faster.m4a";
    public static final String Further = "futher.m4a";
    public static final String PUSHUP_CLOSER = "pushup_closer.m4a";
    public static final String PUSHUP_FURTHER = "pushup_further.m4a";
    public static final String GoodJob = "goodJob.m4a";
    public static final String AlmostThere = "almostThere.m4a";
    /**
     * The half-way and 30-seconds-remaining tips exist in three variants each (cn_, en_ and zh_
     * prefixes); the caller chooses one per language.
     */
    public static final String HALF_COMPLETE_TIP = "cn_complete_half.m4a";
    public static final String KeepGoing = "keepGoing.m4a";
    public static final String NextSet = "nextSet.m4a";
    public static final String AreYouCheating = "areYouCheating.m4a";
    public static final String MoveIt = "moveit.m4a";
    public static final String BlueToothDisconnected = "bluetoothDisconnected.m4a";
    public static final String BlueToothConnected = "bluetoothConnected.m4a";
    public static final String PleasePluginHandles = "pleasePluginHandles.m4a";
    public static final String PleasePlugHandlesInto = "pleasePlugHandlesInto.m4a";
    public static final String Connected = "connected.m4a";
    public static final String Disconnected = "disconnected.m4a";
    public static final String PUSHUP_HIGHER = "pushupHigher.m4a";
    public static final String PUSHUP_LOWER = "pushupLower.m4a";
    public static final String EN_HALF_COMPLETE_TIP = "en_halfway.m4a";
    public static final String HK_HALF_COMPLETE_TIP = "zh_halfway.m4a";
    public static final String HK_REMAINING_THIRTY_TIP = "zh_30s_remains.m4a";
    public static final String EN_REMAINING_THIRTY_TIP = "en_30s_remains.m4a";
    public static final String REMAINING_THIRTY_TIP = "cn_30s_remaining.m4a";
    public static final String WARM_UP = "warm_up.m4a";
    public static final String RELAX = "relax.m4a";
    public static final String SPEED_UP = "speed_up.m4a";
    public static final String HOLD_5_SECONDS = "hold5s.m4a";
    /**
     * The only clip here that is not .m4a, so a loader that assumes one extension would miss it.
     */
    public static final String CHEER = "cheer.ogg";
    public static final String PUSHUP_ALIGN = "pushupAlign.m4a";
    public static final String Set = "set.m4a";
    public static final String Sets = "sets.m4a";
    public static final String Rep = "rep.m4a";
    public static final String Reps = "reps.m4a";
    public static final String Minute = "minute.m4a";
    public static final String Minutes = "minutes.m4a";
    public static final String Seconds = "seconds.m4a";
    /**
     * TooSlow and TooFast map to files whose names state the spoken phrase, unlike their short
     * constant names.
     */
    public static final String TooSlow = "letsGoFaster.m4a";
    public static final String TooFast = "youreTooFastPleaseSlowDown.m4a";
    public static final String TimeUp = "timeUp.m4a";
    public static final String RestOver = "letsContinue.m4a";
    public static final String Rest = "takeRest.m4a";
    public static final String LastSet = "lastSet.m4a";
    public static final String GoodEffort = "goodEffort.m4a";
    public static final String Amazing = "amazing.m4a";
    public static final String Awesome = "awesome.m4a";
    public static final String UnBelievable = "unbelievable.m4a";
    public static final String TryHarder = "tryHarder.m4a";
    public static final String FirstSet = "firstSet.m4a";
    public static final String DISTANCE_ALARM = "distance_alarm.m4a";
    public static final String NUM_ANIMATION_BG = "set_score_bg.m4a";
    public static final String ERR_ALARM = "err_alarm.m4a";
    /**
     * These four file names start with an upper-case letter, unlike most others.
     */
    public static final String ResistantBand = "ResistantBand.m4a";
    public static final String SkipRope = "SkipRope.m4a";
    public static final String AbWheel = "AbWheel.m4a";
    public static final String PushUp = "PushUp.m4a";
    public static final String GetReady = "getReady.m4a";
    public static final String StartTraining = "startTraining.m4a";
    public static final String TrainingComplete = "trainingComplete.m4a";
    /**
     * A clip named empty, kept alongside the spoken cues.
     */
    public static final String Empty = "empty.m4a";
    public static final String Perfect = "perfect.m4a";
    public static final String Exceptional = "exceptional.m4a";
    public static final String Great = "great.m4a";
    public static final String Excellent = "excellent.m4a";
    public static final String KeepUp = "keepUp.m4a";
    public static final String CONTINUE = "continue.m4a";
    public static final String GRIP_REVERSE = "gripReverse.m4a";
}

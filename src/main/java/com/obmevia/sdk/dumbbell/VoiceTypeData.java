/*
 * Mutable bean with two int fields and plain accessors; nothing in it checks that type is one of
 * the listed codes.
 */
package com.obmevia.sdk.dumbbell;

/**
 * One voice cue of a course's voiceDict (JSON keyed by rhythm): type 1 relax, 2 speed up, 3 next set; duration
 * is how long its picture stays up.
 */
public class VoiceTypeData {
    private int type;
    private int duration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }
}

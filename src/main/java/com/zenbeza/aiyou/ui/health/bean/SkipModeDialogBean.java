package com.zenbeza.aiyou.ui.health.bean;

/**
 * Mode picked in SkipModeDialog: skipMode 0 free, 1 count, 2 timer; number is the jump count or
 * the seconds (0 in free mode).
 */
public class SkipModeDialogBean {
    private int skipMode;
    private int number;

    public SkipModeDialogBean() {
    }

    public SkipModeDialogBean(int skipMode, int number) {
        this.skipMode = skipMode;
        this.number = number;
    }

    public int getSkipMode() {
        return skipMode;
    }

    public void setSkipMode(int skipMode) {
        this.skipMode = skipMode;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}

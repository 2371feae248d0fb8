/*
 * Holds one picker entry: a label, a drawable resource id in image, and the show flag that the
 * picker toggles.
 */
package com.zenbeza.aiyou.ui.health.adapter;

/** A rope mode in the mode picker: its label, its picture and whether it is shown picked. */
public class SkipModeBean {
    private String text;
    private int image;
    private boolean show;

    public SkipModeBean(String text, int image, boolean show) {
        this.text = text;
        this.image = image;
        this.show = show;
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getImage() { return image; }
    public void setImage(int image) { this.image = image; }
    /**
     * isShow and getShow both return the same field, so either accessor name reads it.
     */
    public boolean isShow() { return show; }
    public boolean getShow() { return show; }
    public void setShow(boolean show) { this.show = show; }
}

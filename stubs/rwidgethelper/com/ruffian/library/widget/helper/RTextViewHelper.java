// Stand-in for RWidgetHelper's RTextViewHelper (not on Maven Central): RBaseHelper plus per-state text colours
// (text_color_normal / _pressed / _selected / _unable attributes, or setTextColorNormal from code).
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper {
    private Integer textNormal, textPressed, textSelected, textUnable;

    public RTextViewHelper(Context context, TextView view, AttributeSet attrs) {
        super(context, view, attrs);
        if (attrs != null) {
            textNormal = color(attrs, "text_color_normal");
            textPressed = color(attrs, "text_color_pressed");
            textSelected = color(attrs, "text_color_selected");
            textUnable = color(attrs, "text_color_unable");
        }
        if (textNormal != null || textPressed != null || textSelected != null || textUnable != null) applyText();
    }

    /**
     * Only per-state text colours are applied here, whereas the library's text helper also places
     * per-state icons beside the text, which this stub ignores.
     */
    private void applyText() {
        TextView tv = (TextView) mView;
        int normal = textNormal != null ? textNormal : tv.getCurrentTextColor();
        int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_pressed}, {android.R.attr.state_selected}, {}};
        int[] colors = {textUnable != null ? textUnable : normal, textPressed != null ? textPressed : normal,
                textSelected != null ? textSelected : normal, normal};
        tv.setTextColor(new ColorStateList(states, colors));
    }

    public int getTextColorNormal() { return textNormal != null ? textNormal : ((TextView) mView).getCurrentTextColor(); }

    public RTextViewHelper setTextColorNormal(int color) { textNormal = color; applyText(); return this; }

    public RTextViewHelper setTextColorPressed(int color) { textPressed = color; applyText(); return this; }

    public RTextViewHelper setTextColorSelected(int color) { textSelected = color; applyText(); return this; }
}

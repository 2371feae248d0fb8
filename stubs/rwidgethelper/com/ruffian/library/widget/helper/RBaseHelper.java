// Stand-in for RWidgetHelper's RBaseHelper (com.ruffian.library:RWidgetHelper-AndroidX, JCenter/JitPack only,
// not on Maven Central). Paints the view's background as a rounded rectangle: per-state background colour
// (or drawable), border width/colour and corner radii, read from layout attributes by name (see L2-attrs.xml;
// an attribute the app does not declare is simply skipped) and changed from code through the setters.
package com.ruffian.library.widget.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class RBaseHelper {
    protected final View mView;
    protected final Context mContext;
    // state colours; null = not set
    private Integer bgNormal, bgPressed, bgSelected, bgUnable, bgChecked;
    private Drawable bgNormalDrawable;
    private int borderWidthNormal, borderColorNormal = Color.TRANSPARENT;
    private float radius = -1, radiusTopLeft, radiusTopRight, radiusBottomLeft, radiusBottomRight;
    private int dashWidth, dashGap;
    private boolean painting;

    public RBaseHelper(Context context, View view, AttributeSet attrs) {
        mContext = context;
        mView = view;
        if (attrs != null) {
            TypedValue tv = new TypedValue();
            if (peek(attrs, "background_normal", tv)) {
                if (tv.type >= TypedValue.TYPE_FIRST_COLOR_INT && tv.type <= TypedValue.TYPE_LAST_COLOR_INT) bgNormal = tv.data;
                else bgNormalDrawable = drawable(attrs, "background_normal");
            }
            bgPressed = color(attrs, "background_pressed");
            bgSelected = color(attrs, "background_selected");
            bgUnable = color(attrs, "background_unable");
            bgChecked = color(attrs, "background_checked");
            borderWidthNormal = (int) dimen(attrs, "border_width_normal", 0);
            Integer bc = color(attrs, "border_color_normal");
            if (bc != null) borderColorNormal = bc;
            dashWidth = (int) dimen(attrs, "border_dash_width", 0);
            dashGap = (int) dimen(attrs, "border_dash_gap", 0);
            radius = dimen(attrs, "corner_radius", -1);
            radiusTopLeft = dimen(attrs, "corner_radius_top_left", 0);
            radiusTopRight = dimen(attrs, "corner_radius_top_right", 0);
            radiusBottomLeft = dimen(attrs, "corner_radius_bottom_left", 0);
            radiusBottomRight = dimen(attrs, "corner_radius_bottom_right", 0);
        }
        if (hasShape()) paint();
    }

    // ---- attribute reading by name (no R class needed) ----
    protected int attrId(String name) {
        return mContext.getResources().getIdentifier(name, "attr", mContext.getPackageName());
    }

    protected boolean peek(AttributeSet attrs, String name, TypedValue out) {
        int id = attrId(name);
        if (id == 0) return false;
        TypedArray a = mContext.obtainStyledAttributes(attrs, new int[]{id});
        try { return a.getValue(0, out); } finally { a.recycle(); }
    }

    protected Integer color(AttributeSet attrs, String name) {
        int id = attrId(name);
        if (id == 0) return null;
        TypedArray a = mContext.obtainStyledAttributes(attrs, new int[]{id});
        try { return a.hasValue(0) ? a.getColor(0, 0) : null; } finally { a.recycle(); }
    }

    protected float dimen(AttributeSet attrs, String name, float def) {
        int id = attrId(name);
        if (id == 0) return def;
        TypedArray a = mContext.obtainStyledAttributes(attrs, new int[]{id});
        try { return a.getDimension(0, def); } finally { a.recycle(); }
    }

    protected Drawable drawable(AttributeSet attrs, String name) {
        int id = attrId(name);
        if (id == 0) return null;
        TypedArray a = mContext.obtainStyledAttributes(attrs, new int[]{id});
        try { return a.getDrawable(0); } finally { a.recycle(); }
    }

    // ---- painting ----
    private boolean hasShape() {
        return bgNormal != null || bgNormalDrawable != null || bgPressed != null || bgSelected != null
                || bgUnable != null || bgChecked != null || borderWidthNormal > 0;
    }

    private GradientDrawable shape(Integer color) {
        GradientDrawable g = new GradientDrawable();
        g.setShape(GradientDrawable.RECTANGLE);
        g.setColor(color == null ? Color.TRANSPARENT : color);
        if (radius >= 0) g.setCornerRadius(radius);
        else g.setCornerRadii(new float[]{radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight,
                radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft});
        if (borderWidthNormal > 0) g.setStroke(borderWidthNormal, borderColorNormal, dashWidth, dashGap);
        return g;
    }

    /** Rebuilds the background from the current values. */
    protected void paint() {
        if (painting) return;
        painting = true;
        // Every state gets only a flat, single-colour rounded rectangle in this stub, while the
        // RWidgetHelper library also draws gradient fills, ripple and shadow from its attributes,
        // none of which are read here.
        StateListDrawable sl = new StateListDrawable();
        if (bgUnable != null) sl.addState(new int[]{-android.R.attr.state_enabled}, shape(bgUnable));
        if (bgPressed != null) sl.addState(new int[]{android.R.attr.state_pressed}, shape(bgPressed));
        if (bgSelected != null) sl.addState(new int[]{android.R.attr.state_selected}, shape(bgSelected));
        if (bgChecked != null) sl.addState(new int[]{android.R.attr.state_checked}, shape(bgChecked));
        sl.addState(new int[]{}, bgNormalDrawable != null && bgNormal == null ? bgNormalDrawable : shape(bgNormal));
        mView.setBackground(sl);
        painting = false;
    }

    public int getBackgroundColorNormal() { return bgNormal == null ? Color.TRANSPARENT : bgNormal; }

    public RBaseHelper setBackgroundColorNormal(int color) { bgNormal = color; paint(); return this; }

    public RBaseHelper setBackgroundColorPressed(int color) { bgPressed = color; paint(); return this; }

    public RBaseHelper setBackgroundColorSelected(int color) { bgSelected = color; paint(); return this; }

    public RBaseHelper setBorderWidthNormal(int width) { borderWidthNormal = width; paint(); return this; }

    public RBaseHelper setBorderColorNormal(int color) { borderColorNormal = color; paint(); return this; }

    public float getCornerRadius() { return radius; }

    /** Same radius on all four corners. */
    public RBaseHelper setCornerRadius(float r) { radius = r; paint(); return this; }

    public RBaseHelper setCornerRadiusTopLeft(float r) { radius = -1; radiusTopLeft = r; paint(); return this; }

    public RBaseHelper setCornerRadiusTopRight(float r) { radius = -1; radiusTopRight = r; paint(); return this; }

    public RBaseHelper setCornerRadiusBottomLeft(float r) { radius = -1; radiusBottomLeft = r; paint(); return this; }

    public RBaseHelper setCornerRadiusBottomRight(float r) { radius = -1; radiusBottomRight = r; paint(); return this; }
}

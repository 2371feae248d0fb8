/*
 * Tints a drawable through DrawableCompat, using either a ColorStateList or a colour resource
 * resolved against the application instance. Both overloads return null for null input, and
 * otherwise return the wrapped drawable, which callers must use in place of the original.
 */
package com.obmevia.sdk.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.obmevia.sdk.VirgoApp;

public class TintUtils {
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors, boolean mutate) {
        if(drawable == null) return null;
        Drawable wrappedDrawable;
        if(mutate) {
            // mutate gives the wrapped drawable its own state, so the tint does not spread to
            // other drawables loaded from the same resource.
            wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        } else {
            wrappedDrawable = DrawableCompat.wrap(drawable);
        }

        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    public static Drawable tintDrawable(Drawable drawable, int colorResId, boolean mutate) {
        if(drawable == null) return null;
        Drawable wrappedDrawable;
        if(mutate) {
            wrappedDrawable = DrawableCompat.wrap(drawable).mutate();
        } else {
            wrappedDrawable = DrawableCompat.wrap(drawable);
        }

        // The resource id is resolved to a single colour, so unlike the ColorStateList overload
        // the tint does not change with state.
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor( VirgoApp.getInstance(), colorResId));
        return wrappedDrawable;
    }


}

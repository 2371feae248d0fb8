/*
 * Forwards keyboard open/close listeners to the net.yslibrary keyboard-visibility library. It adds
 * an SDK-named listener interface that callers can implement instead of the library's own; both
 * overloads end in one library call.
 */
package com.obmevia.sdk.utils;

import android.app.Activity;

/**
 * Tells a screen when the soft keyboard opens or closes, through the keyboard-visibility library; the listener
 * stays registered until the activity is destroyed.
 */
public final class KeyboardVisibilityEvent {
    /**
     * No instances; the class only forwards static calls.
     */
    private KeyboardVisibilityEvent() {}

    /** The SDK's own listener type; it is the library's listener, so either can be passed. */
    public interface KeyboardVisibilityEventListener
            extends net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener {
    }

    public static void setEventListener(Activity activity,
            net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener listener) {
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(activity, listener);
    }

    /**
     * Accepting the SDK type lets callers register a listener without importing the library
     * package.
     */
    public static void setEventListener(Activity activity, KeyboardVisibilityEventListener listener) {
        // The cast selects the library-typed overload. Without it, overload resolution would pick
        // this same method again and recurse until the stack overflows.
        setEventListener(activity, (net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener) listener);
    }
}

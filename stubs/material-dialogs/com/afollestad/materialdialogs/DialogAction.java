// Stand-in for material-dialogs 0.9.x DialogAction. The real 0.9.6.0 on Maven Central is built on the old
// com.android.support libraries (no androidx), so it cannot run here.
package com.afollestad.materialdialogs;

public enum DialogAction { POSITIVE, NEUTRAL, NEGATIVE }

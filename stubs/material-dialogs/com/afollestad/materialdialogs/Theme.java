// Stand-in for material-dialogs 0.9.x Theme (see DialogAction for why it is a stand-in).
package com.afollestad.materialdialogs;

public enum Theme { LIGHT, DARK }

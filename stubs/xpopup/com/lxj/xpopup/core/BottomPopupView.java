// Stand-in for XPopup's BottomPopupView: content pinned to the bottom of the screen, full width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

/**
 * Has no slide-in and no drag-to-close, unlike the library's version.
 */
public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) { super(context); }

    @Override protected int contentGravity() { return Gravity.BOTTOM; }
}

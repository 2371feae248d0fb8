// Stand-in for XPopup's PartShadowPopupView: content shown right below (PopupPosition.Bottom, the default) or
// above the builder's atView, full width, with the dim area covering only the part of the screen past it.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) { super(context); }

    @Override protected int contentGravity() { return Gravity.TOP; }

    @Override
    protected int overlayTop(ViewGroup host) {
        // With PopupPosition.Top the dim area covers the whole host and the content sits at the
        // top of the screen, not just above atView as in the library.
        if (popupInfo.atView == null || popupInfo.popupPosition == PopupPosition.Top) return 0;
        int[] at = new int[2], h = new int[2];
        popupInfo.atView.getLocationInWindow(at);
        host.getLocationInWindow(h);
        return Math.max(0, at[1] + popupInfo.atView.getHeight() - h[1]);
    }
}

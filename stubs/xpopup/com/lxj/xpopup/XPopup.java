// Stand-in for XPopup's entry point (com.github.li-xiaojun:XPopup, JitPack only, not on Maven Central):
// XPopup.Builder collects options and asCustom(popup) hands them to the popup, which is returned.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    private XPopup() {}

    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder atView(View view) { info.atView = view; return this; }
        public Builder popupPosition(PopupPosition position) { info.popupPosition = position; return this; }
        public Builder hasShadowBg(boolean v) { info.hasShadowBg = v; return this; }
        /**
         * isClickThrough, isViewMode and isDestroyOnDismiss are only stored, and nothing in these
         * stubs reads them. In the library they let touches pass through the dim area, attach the
         * popup without a dialog window, and destroy the popup on dismiss.
         */
        public Builder isClickThrough(boolean v) { info.isClickThrough = v; return this; }
        public Builder isViewMode(boolean v) { info.isViewMode = v; return this; }
        public Builder isRequestFocus(boolean v) { info.isRequestFocus = v; return this; }
        public Builder isDestroyOnDismiss(boolean v) { info.isDestroyOnDismiss = v; return this; }
        public Builder dismissOnTouchOutside(boolean v) { info.dismissOnTouchOutside = v; return this; }
        public Builder setPopupCallback(XPopupCallback callback) { info.xPopupCallback = callback; return this; }

        /** A list at the bottom of the screen; iconIds are not shown. */
        public BasePopupView asBottomList(CharSequence title, String[] data, int[] iconIds, com.lxj.xpopup.interfaces.OnSelectListener l) {
            return asCustom(new com.lxj.xpopup.impl.BottomListPopupView(context, title, data, l));
        }

        /** The same list with checkedPosition marked as the current choice (not drawn here). */
        public BasePopupView asBottomList(CharSequence title, String[] data, int[] iconIds, int checkedPosition, com.lxj.xpopup.interfaces.OnSelectListener l) {
            return asBottomList(title, data, iconIds, l);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}

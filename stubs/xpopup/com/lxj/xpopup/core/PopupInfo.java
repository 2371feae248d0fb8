// Stand-in for XPopup's PopupInfo: the options an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public boolean hasShadowBg = true, isClickThrough, isViewMode, isRequestFocus = true;
    public boolean isDestroyOnDismiss, dismissOnTouchOutside = true;
    public XPopupCallback xPopupCallback;
}

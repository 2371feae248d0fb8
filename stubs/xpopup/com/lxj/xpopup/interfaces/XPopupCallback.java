// Stand-in for XPopup's XPopupCallback (the library is not on Maven Central).
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

/**
 * Has fewer hooks than the library's interface, for example no beforeDismiss.
 */
public interface XPopupCallback {
    void onCreated(BasePopupView popupView);
    void beforeShow(BasePopupView popupView);
    void onShow(BasePopupView popupView);
    void onDismiss(BasePopupView popupView);
}

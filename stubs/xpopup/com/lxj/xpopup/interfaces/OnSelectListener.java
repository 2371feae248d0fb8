// Stand-in for XPopup's OnSelectListener (JitPack only): the row picked in a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}

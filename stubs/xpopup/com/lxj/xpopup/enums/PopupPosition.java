// Stand-in for XPopup's PopupPosition (com.github.li-xiaojun:XPopup is JitPack only, not on Maven Central).
package com.lxj.xpopup.enums;

public enum PopupPosition { Left, Right, Top, Bottom }

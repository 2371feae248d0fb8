/*
 * Callbacks that show the toolbar with a colour and title, or hide it.
 */
package com.obmevia.sdk.list.ui;

public interface IScrollLisenter {
    void onToolbarShow(int alpha, String title);
    void onToolbarHide();
}

/*
 * Extends StartPage with a list of StartPageStr entries held in copywritings.
 */
package com.obmevia.sdk.http.response;

import com.obmevia.sdk.db.splash.StartPage;
import com.obmevia.sdk.db.splash.StartPageStr;

import java.util.List;

public class StartPageVo extends StartPage {

    List<StartPageStr> copywritings;

    public List<StartPageStr> getCopywritings() {
        return copywritings;
    }

    public void setCopywritings(List<StartPageStr> copywritings) {
        this.copywritings = copywritings;
    }

    /**
     * Appends super.toString() straight after the list with no separator, so the parent's text
     * runs on inside these braces.
     */
    @Override
    public String toString() {
        return "StartPageVo{" +
                "copywritings=" + copywritings +
                super.toString() +
                '}';
    }
}

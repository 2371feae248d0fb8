/*
 * Pairs a KolInfo with a KolUserInfo as two independent fields with plain getters and setters. It
 * does not extend BaseResponse, so it carries no error code or message of its own.
 */
package com.obmevia.sdk.http.response;

import com.obmevia.sdk.db.kol.KolInfo;
import com.obmevia.sdk.db.kol.KolUserInfo;

public class MyKolFaction {

    private KolInfo kolInfo;
    private KolUserInfo kolUser;

    public KolInfo getKolInfo() {
        return kolInfo;
    }

    public void setKolInfo(KolInfo kolInfo) {
        this.kolInfo = kolInfo;
    }

    public KolUserInfo getKolUser() {
        return kolUser;
    }

    public void setKolUser(KolUserInfo kolUser) {
        this.kolUser = kolUser;
    }

}

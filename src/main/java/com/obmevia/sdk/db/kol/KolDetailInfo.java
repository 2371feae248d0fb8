/*
 * Read-only holder for one profile's detail fields. It has only getters and no explicit
 * constructor or setters, so each getter returns the Java default, 0 or null, until the private
 * fields are written by something outside this class's own methods.
 */
package com.obmevia.sdk.db.kol;

public class KolDetailInfo {
    private int kolId;
    private long owner;
    private String nickName;
    private String portraits;
    private String bio;
    private String label;
    private int service;
    private int lang;
    private int validDays;
    private int renewType;
    private String reserveKolName;

    public int getKolId() {
        return kolId;
    }

    public long getOwner() {
        return owner;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortraits() {
        return portraits;
    }

    public String getBio() {
        return bio;
    }

    public String getLabel() {
        return label;
    }

    public int getService() {
        return service;
    }

    public int getLang() {
        return lang;
    }

    public int getValidDays() {
        return validDays;
    }

    public int getRenewType() {
        return renewType;
    }

    public String getReserveKolName() {
        return reserveKolName;
    }
}

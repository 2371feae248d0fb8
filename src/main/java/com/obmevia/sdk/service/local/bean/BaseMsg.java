/*
 * Base of every local message: holds a numeric type and a client id taken from UserInfoCache's
 * getMoveId at construction, and renders the object as one JSON line.
 */
package com.obmevia.sdk.service.local.bean;

import com.obmevia.sdk.cache.UserInfoCache;
import com.google.gson.Gson;

import java.io.Serializable;

public class BaseMsg implements Serializable {
    protected int type;
    protected int clientId;

    public BaseMsg() {
        this.clientId = UserInfoCache.getInstance().getMoveId();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getClientId() {
        return clientId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public String getJson() {
        // Gson serializes the runtime class, so subclass fields are included; the trailing newline
        // keeps each message on its own line when several are written back to back.
        return new Gson().toJson(this) + "\n";
    }

    @Override
    public String toString() {
        return "BaseMsg{" +
                "type=" + type +
                ", clientId=" + clientId +
                '}';
    }
}

/*
 * Links each server environment number to the Android string resource that names it.
 */
package com.obmevia.sdk.model;

import com.obmevia.sdk.R;

public enum ServerEnvEnum {
    ONLINE(0, R.string.server_online),
    SANDBOX(1, R.string.server_sandbox),
    HK(2,R.string.server_hk),
    CUSTOM(3, R.string.server_custom);

    final public int env;
    final public int envNameRes;
    ServerEnvEnum(int env,int envNameRes) {
        this.env = env;
        this.envNameRes = envNameRes;
    }

    /**
     * An unknown number falls back to SANDBOX rather than ONLINE; for example, 7 returns SANDBOX.
     */
    public static ServerEnvEnum getEnv(int serverEnv) {
        for (ServerEnvEnum item: ServerEnvEnum.values()) {
            if (item.env == serverEnv) {
                return item;
            }
        }

        return SANDBOX;
    }
}

/*
 * Adds the device row as field data, exposed through getGrip and setGrip rather than data
 * accessors.
 */
package com.obmevia.sdk.http.response;

import com.obmevia.sdk.db.device.Grip;

/** An answer about one bound device: the device row is the payload "data". */
public class GripResponse extends BaseResponse {
    private Grip data;

    public Grip getGrip() {
        return data;
    }

    public void setGrip(Grip grip) {
        this.data = grip;
    }
}

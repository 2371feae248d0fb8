// Stand-in for FastBle's GattException: the GATT layer answered with a failure status.
package com.clj.fastble.exception;

public class GattException extends BleException {
    private final int gattStatus;

    public GattException(int gattStatus) {
        super(ERROR_CODE_GATT, "Gatt Exception Occurred! status " + gattStatus);
        this.gattStatus = gattStatus;
    }

    public int getGattStatus() { return gattStatus; }
}

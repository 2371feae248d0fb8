/*
 * Wraps a failed server answer in an unchecked exception that keeps the numeric errCode beside the
 * message for callers to branch on.
 */
package com.obmevia.sdk.http.exception;

/** A server answer whose errCode is not success; the code maps to ErrCode.getErrCode. */
public class ApiException extends RuntimeException {
    private final int errCode;

    public ApiException(int errCode, String msg) {
        super(msg);
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }
}

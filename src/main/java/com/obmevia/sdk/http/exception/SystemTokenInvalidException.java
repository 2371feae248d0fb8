/*
 * ApiException subtype raised for the refresh-invalid error code.
 */
package com.obmevia.sdk.http.exception;

public class SystemTokenInvalidException extends ApiException {


    public SystemTokenInvalidException(int code, String msg) {
        super(code, msg);
    }
}

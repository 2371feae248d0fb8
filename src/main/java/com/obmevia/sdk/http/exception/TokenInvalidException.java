/*
 * ApiException subtype for token-error, token-expired and check-code error codes.
 */
package com.obmevia.sdk.http.exception;

public class TokenInvalidException extends ApiException {
    public TokenInvalidException(int code, String msg) {
        super(code, msg);
    }
}

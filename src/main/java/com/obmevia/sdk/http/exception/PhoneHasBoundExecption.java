/*
 * An ApiException that also carries the PhoneLoginTokenModel parsed from the failed response, for
 * catchers to read.
 */
package com.obmevia.sdk.http.exception;

import com.obmevia.sdk.http.model.login.PhoneLoginTokenModel;

public class PhoneHasBoundExecption extends ApiException {

    private PhoneLoginTokenModel data;
    public PhoneHasBoundExecption(PhoneLoginTokenModel data,int errCode, String msg) {
        super(errCode, msg);
        this.data = data;
    }

    public  PhoneLoginTokenModel getPhoneLoginTokenModel() {
        return data;
    }

}

/*
 * Phone login token model with no fields of its own.
 */
package com.obmevia.sdk.http.model.login;

public class PhoneLoginTokenModel extends BaseLoginTokenModel{
	/**
	 * Delegates, so the text matches BaseLoginTokenModel's.
	 */
	@Override
	public String toString() {
		return super.toString();
	}
}

/*
 * Wraps one token string, kept in the field data, behind getImToken and setImToken.
 */
package com.obmevia.sdk.http.response;

public class GetIMTokenResponse extends BaseResponse {

	private String data;

	public String getImToken() {
		return data;
	}
	
	public void setImToken(String str) {
		this.data = str;
	}
	
	@Override
	public String toString() {
		// Prints the token under the label yunXinToken rather than data.
		return "GetIMTokenResponse{" +
				"errCode=" + errCode +
				", errMsg='" + errMsg + '\'' +
				", yunXinToken='" + data + '\'' +
				'}';
	}
	
}

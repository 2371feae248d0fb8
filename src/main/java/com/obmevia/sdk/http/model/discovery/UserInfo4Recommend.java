package com.obmevia.sdk.http.model.discovery;

/** A server answer type the SDK's services declare (no field of it is read). */
public class UserInfo4Recommend {
}

package com.obmevia.sdk.http.model.discovery;

public class UserInfo4Recommend {
}

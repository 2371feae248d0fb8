package com.obmevia.sdk.model.im;

public class GroupSendingUserInfo {
}

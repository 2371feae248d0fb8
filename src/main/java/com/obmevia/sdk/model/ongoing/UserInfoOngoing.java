package com.obmevia.sdk.model.ongoing;

public class UserInfoOngoing {
}

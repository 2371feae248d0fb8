package com.obmevia.sdk.model.version;

public class DbVersion {
}

package com.obmevia.sdk.model.device;

public class FWUpgradeModel {
}

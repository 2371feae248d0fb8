package com.obmevia.sdk.model.dumbbell;

public class ActionCharacteristics {
}

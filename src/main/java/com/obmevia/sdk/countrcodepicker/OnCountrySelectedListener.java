/*
 * Receives the Country from a tapped row in either adapter.
 */
package com.obmevia.sdk.countrcodepicker;

public interface OnCountrySelectedListener {
    void onCountrySelected(Country country);
}

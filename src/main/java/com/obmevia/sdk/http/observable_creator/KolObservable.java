/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.obmevia.sdk.http.observable_creator;

public class KolObservable {}

/*
 * Declares an empty class with no members, so it adds no behavior.
 */
package com.obmevia.sdk.utils;

public class BaseController {
}

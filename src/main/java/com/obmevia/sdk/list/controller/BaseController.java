/*
 * Empty base type that DumbbellDownloadController extends; it declares no members.
 */
package com.obmevia.sdk.list.controller;

public class BaseController {


}

package com.obmevia.sdk.http.model.jumprope;

/** A part of a server answer that the SDK keeps but reads no field of. */
public class HiitGardingDefVo {

}

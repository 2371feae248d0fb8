package com.obmevia.sdk.db.rank;

/** A part of a server answer that the SDK keeps but reads no field of. */
public class RankingBean {

}

package com.obmevia.sdk.http.model.luckycard;

import java.io.Serializable;

/** The latest user of a lucky card (kept in serializable answers; no field is read). */
public class LastUserVo implements Serializable {

}

package com.obmevia.sdk.model.kol;

import java.io.Serializable;

/** A user's finish status of a custom day item (kept in a serializable record; no field is read). */
public class UserFinishStatus implements Serializable {

}

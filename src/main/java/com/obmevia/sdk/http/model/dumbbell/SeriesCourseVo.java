package com.obmevia.sdk.http.model.dumbbell;

/** A course or series shown in a course group of the dumbbell index (name, cover, duration, burn, type...). */
public class SeriesCourseVo extends DumbbellEtc {
}

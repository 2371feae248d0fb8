package com.zenbeza.aiyou.retrofit.model.evenbus

/**
 * One value read from the rope, posted with tag "skip_data_notify": type 1 the rope stopped/cleared,
 * 2 paused (dataValue 1) or running, 4 the count, 5 the seconds, 6 the calories were updated.
 */
class SkipDataItemModel(var type: Int = 0, var dataValue: Int? = null)

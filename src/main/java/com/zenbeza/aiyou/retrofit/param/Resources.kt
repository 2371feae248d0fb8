/*
 * Wraps a list of ScaleDataModel entries under one resources field.
 */
package com.zenbeza.aiyou.retrofit.param

import com.zenbeza.aiyou.retrofit.model.ScaleDataModel

data class Resources(
    var resources: List<ScaleDataModel>
)

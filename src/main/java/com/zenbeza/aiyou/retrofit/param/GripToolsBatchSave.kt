package com.zenbeza.aiyou.retrofit.param

/**
 * 握力器 自定义数据集合
 */
data class GripToolsBatchSave(
    var lists: MutableList<GripToolsBatchSaves> = mutableListOf()
)

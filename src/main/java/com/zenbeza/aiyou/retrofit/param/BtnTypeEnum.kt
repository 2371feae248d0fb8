package com.zenbeza.aiyou.retrofit.param

/** 按钮类型枚举 */
enum class BtnTypeEnum(val type: String) {
    /** 编辑按钮 */
    EDIT("edit"),

    /** 删除按钮 */
    DELETE("delete"),

    /** 绑定按钮 */
    BIND("bind"),

    /** 解绑 */
    UNBIND("unbind"),
}

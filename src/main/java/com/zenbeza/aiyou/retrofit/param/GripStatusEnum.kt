package com.zenbeza.aiyou.retrofit.param

/**
 * 录入数据类型
 */
enum class GripStatusEnum {
    /**
     * Declaration order sets ordinals; add new states after PAUSE.
     */
    START,//开始
    END,//结束
    PAUSE//暂停
}

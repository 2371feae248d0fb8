package com.zenbeza.aiyou.service

import cn.jpush.android.service.JCommonService

/**
 * 极光后台服务
 */
class JgService : JCommonService()

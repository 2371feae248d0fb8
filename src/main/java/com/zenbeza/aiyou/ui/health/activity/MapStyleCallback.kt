/*
 * Implements the Baidu map custom-style callback and answers false from all three hooks:
 * preloading the last style, a successful style load, and a failed one.
 */
package com.zenbeza.aiyou.ui.health.activity

import com.baidu.mapapi.map.CustomMapStyleCallBack

class MapStyleCallback : CustomMapStyleCallBack {
    override fun onPreLoadLastCustomMapStyle(customStylePath: String?): Boolean {
        return false
    }

    override fun onCustomMapStyleLoadSuccess(hasUpdate: Boolean, customStylePath: String?): Boolean {
        return false
    }

    override fun onCustomMapStyleLoadFailed(status: Int, message: String, customStylePath: String?): Boolean {
        return false
    }
}

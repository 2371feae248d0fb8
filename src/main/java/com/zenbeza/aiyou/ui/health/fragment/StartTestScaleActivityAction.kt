/*
 * A no-argument callable that opens DataActivity for the device user shared through
 * HealthFragment, using the fragment's context.
 */
package com.zenbeza.aiyou.ui.health.fragment

import com.zenbeza.aiyou.ui.health.HealthFragment
import com.zenbeza.aiyou.ui.health.activity.DataActivity

// 打开当前设备用户的测量数据页面
internal class StartTestScaleActivityAction(
    private val fragment: BodyFatScaleFragment
) : () -> Unit {

    override fun invoke() {
        startScaleTest()
    }
    private fun startScaleTest() {
        // Needs an attached fragment and a device user with a non-null id, or this throws.
        DataActivity.start(fragment.requireContext(), HealthFragment.deviceUserModel?.id!!)
    }
}

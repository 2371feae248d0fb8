/*
 * Builds the settings screen: initData sets the title bar, wires each row to the screen it opens,
 * and fills in the contact and version rows. The rows start PersonalDataActivity,
 * AccountSecurityActivity, LoginActivity or WebViewActivity from mContext. When no nickname is
 * stored and the Configs.ISSHOWCHANGNAME flag reads false, a half-transparent settingRl overlay
 * stands in for the personal-data row until it is tapped. Logout saves the login flag, drops BLE
 * connections and resets the DeviceHelper MAC before it opens the login screen.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.text.TextUtils
import android.view.View
import com.clj.fastble.BleManager
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivitySettingBinding
import com.zenbeza.aiyou.helper.DeviceHelper
import com.zenbeza.aiyou.ui.activity.LoginActivity
import com.zenbeza.aiyou.ui.activity.WebViewActivity
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.MMKVUtils
import com.zenbeza.aiyou.util.SaveUtils

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Reads versionName from the installed package info. If the lookup throws or the name is null,
     * the result is "1.0.0".
     */
    private fun getAppVersionName(): String {
        var versionName = "1.0.0"
        try {
            val packageInfo: PackageInfo = packageManager.getPackageInfo(packageName, 0)
            versionName = packageInfo.versionName ?: "1.0.0"
        } catch (e: Exception) {
            // 获取版本名称失败，使用默认值
        }
        return versionName
    }
    override fun initData() {

        getViewBinding().mIcTitle.mTxtTitle.text = getString(R.string.set_ups)
        getViewBinding().mIcTitle.mImgLeft.setOnClickListener {
            finish()
        }
        // Both conditions must hold: the MMKV flag reads false and the cached user's nickname is
        // null or empty. The overlay then shows at half opacity, and the real row becomes
        // INVISIBLE, so it keeps its space in the layout. The check runs once per initData, and
        // nothing here writes the flag.
        if (!MMKVUtils.getBoolean(Configs.ISSHOWCHANGNAME)&& TextUtils.isEmpty(GetMMKUData.getUserInfo().nickname)){
            getViewBinding().settingRl.visibility =View.VISIBLE
            getViewBinding().settingRl.alpha = 0.5f
            getViewBinding().mTvPersonalData.visibility =View.INVISIBLE
            // A tap swaps the views back, making the row visible and the overlay GONE, before it
            // opens PersonalDataActivity. Coming back to this screen then shows the normal row.
            getViewBinding().settingRl.setOnClickListener {
                getViewBinding().mTvPersonalData.visibility =View.VISIBLE
                getViewBinding().settingRl.visibility =View.GONE
                PersonalDataActivity.start(mContext)
            }
        }
        //个人资料
        getViewBinding().mTvPersonalData.setOnClickListener {
            PersonalDataActivity.start(mContext)
        }

        //账号安全
        getViewBinding().mTvAccountSecurity.setOnClickListener {
            AccountSecurityActivity.start(mContext)
        }

        //退出登录
        getViewBinding().mTvLogout.setOnClickListener {
            // The steps run in order: save the login flag as "false", disconnect every BLE device,
            // reset the DeviceHelper MAC, then start LoginActivity. This screen is not finished
            // here.
            SaveUtils.saveLogin("false")
            BleManager.getInstance().disconnectAllDevice();
            DeviceHelper.setMac("")
            LoginActivity.start(mContext)

        }

        // 隐私
        getViewBinding().settingYsIv.setOnClickListener {
            // The four document rows differ only in the integer passed to WebViewActivity.start,
            // so each value must stay paired with its row.
            WebViewActivity.start(mContext,2)
        }
        // 第三方
        getViewBinding().settingDsfIv.setOnClickListener {
            WebViewActivity.start(mContext,3)
        }
        // 个人信息
        getViewBinding().settingGrxxIv.setOnClickListener {
            WebViewActivity.start(mContext,4)
        }
        // 用户协议
        getViewBinding().settingYhIv.setOnClickListener {
            WebViewActivity.start(mContext,1)
        }
        // 联系我们
        getViewBinding().settingLxIv.setRightName("4000000000")
        // 版本号
        getViewBinding().settingBbIv.setRightName(getAppVersionName())


    }

}

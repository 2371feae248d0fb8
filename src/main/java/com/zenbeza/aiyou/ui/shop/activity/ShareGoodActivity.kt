/*
 * Shows a share card for one product. The product arrives as a JSON string in the "shareGood"
 * extra and is parsed into ShopDetailBean. The card shows the store name, the image and the
 * comma-separated parameter labels. Buttons share the shareCl1 view as an image to WeChat moments
 * or WeChat chat, or save it locally once storage permission is granted. The top padding of
 * shareCl comes from the navigation bar height, then the status bar height, then a fixed 100.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.navigationBarHeight
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityShareGoodBinding
import com.zenbeza.aiyou.ui.shop.bean.ShopDetailBean
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.ScreenShotUtils
import com.zenbeza.aiyou.util.ShareUtils
import com.jingewenku.abrahamcaijin.commonutil.AppScreenMgr
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareGoodActivity : BaseActivity<ActivityShareGoodBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, shareGood: String) {
            val intent = Intent(context, ShareGoodActivity::class.java)
            intent.putExtra("shareGood", shareGood)
            context.startActivity(intent)
        }
    }

    /**
     * The extra must be present, since the cast to non-null String fails on null.
     */
    private val shareGood: String by lazy {
        intent.getStringExtra("shareGood") as String
    }

    var shopDetailBean: ShopDetailBean? = null

    override fun initData() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.reset()
        immersionBar.init()

        // Parsed once here. Every later read uses !! on this value.
        shopDetailBean = Gson().fromJson(shareGood, ShopDetailBean::class.java)

        viewBinding.shareCloseIv.setOnClickListener {
            finish()
        }
        viewBinding.shareFriendsLl.setOnClickListener {
            ShareUtils.get().shareImage(this, SHARE_MEDIA.WEIXIN_CIRCLE, viewBinding.shareCl1)
        }
        viewBinding.shareWechatLl.setOnClickListener {
            ShareUtils.get().shareImage(this, SHARE_MEDIA.WEIXIN, viewBinding.shareCl1)

        }
        viewBinding.shareLocalLl.setOnClickListener {
            // The bitmap is captured at tap time, before the permission prompt. Only the
            // R-and-above branch uses it.
            val screenBitmap = ScreenShotUtils.view2Bitmap(viewBinding.shareCl1) // 获得分享区域的图片
            XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request { _, all ->
                    if (all) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            ScreenShotUtils.saveImageToGallery2(this, screenBitmap)
                        } else {
                            // Below R, the save goes through shotScreen with just the activity.
                            ScreenShotUtils.shotScreen(this)
                        }
                    }
                }
        }
        // Example: a navigation bar height of 0 with a status bar of 63 gives a top padding of 63.
        // If both are 0, the padding is 100.
        if (navigationBarHeight != 0) {
            viewBinding.shareCl.setPadding(0, navigationBarHeight, 0, 0)
        } else {
            if (AppScreenMgr.getStatusBarHeight(this) != 0) {
                viewBinding.shareCl.setPadding(0, AppScreenMgr.getStatusBarHeight(this), 0, 0)
            } else {
                viewBinding.shareCl.setPadding(0, 100, 0, 0)//导航栏和状态栏高度都等于0
            }
        }
        viewBinding.shareReturnIv.setOnClickListener {
            finish()
        }
        viewBinding.shareNameTv.text = shopDetailBean!!.data.storeInfo.storeName
        GlideUtils.loadImage(viewBinding.shareIv, shopDetailBean!!.data.storeInfo.image)
        // "a,b" becomes the labels ["a", "b"]. When parmLabel is null, the layout's labels stay
        // unchanged.
        if (shopDetailBean!!.data.parmLabel != null) {
            var list = shopDetailBean!!.data.parmLabel.split(",")
            viewBinding.shareLab.labels = list
        }
    }

}

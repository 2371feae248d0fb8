/*
 * A profile-editing screen that fills its fields from the stored user info, lets the user change
 * gender, birthday and avatar, and sends the result through UserService. Tapping the avatar shows
 * AddPictureDialog, and an event on Configs.SELECTIMAGE then calls selectPicture. That opens a
 * one-image gallery picker with Luban compression, after which upImage uploads the file through
 * OssService and keeps the returned link in avatar. save reads the visible text back into a
 * UserEdite, posts Configs.USERPUSH on success and closes the screen. Saving before the upload
 * answers sends the previous avatar value.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityPersonalDataBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.OssService
import com.zenbeza.aiyou.retrofit.api.UserService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseOssEntity
import com.zenbeza.aiyou.retrofit.base.BaseOssObserver
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.param.UserEdite
import com.zenbeza.aiyou.ui.widget.AddPictureDialog
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideEngine
import com.zenbeza.aiyou.util.GlideEngines
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.MMKVUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnRenameListener
import java.io.File

/**
 * 个人资料页面
 */
class PersonalDataActivity : BaseActivity<ActivityPersonalDataBinding>() {
    /**
     * Recomputed in save from the displayed gender label: 0 for the womans label, 1 for any other
     * text.
     */
    var sex=0
    /**
     * Remote avatar link sent by save; it starts as the stored avatar and is replaced only when an
     * upload succeeds.
     */
    var avatar = ""
    /**
     * Created on the first avatar tap and reused on later taps.
     */
    var addPictureDialog:AddPictureDialog?=null
    /**
     * Local file chosen in the picker: the compressed copy when there is one, otherwise the
     * original; upImage reads it.
     */
    var path = "" //图片

    companion object{
        /**
         * Only an Intent for this class is started; no extras are passed, because all data comes
         * from stored user info.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,PersonalDataActivity::class.java))
        }
    }

    override fun initData() {
        viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.personal_data)
        viewBinding.mIcTitle.mImgLeft.setOnClickListener { finish() }
        viewBinding.personalRl.setAlpha(0.5f)

        // Each nullable field of the stored user info is shown as an empty string when it is null,
        // so the views never display the text "null".
        if (GetMMKUData.getUserInfo()!=null){
            if (GetMMKUData.getUserInfo().avatar!=null){
                avatar = GetMMKUData.getUserInfo().avatar
                GlideEngine.getInstance().loadCircle(this@PersonalDataActivity,Uri.parse(GetMMKUData.getUserInfo().avatar),viewBinding.myIv)
            }else{
                viewBinding.myIv.setImageResource(R.mipmap.preloading)
            }

            viewBinding.dataNameEt.setText(if (GetMMKUData.getUserInfo().realName==null) "" else GetMMKUData.getUserInfo().realName)
            viewBinding.dataPersonalEt.setText(if (GetMMKUData.getUserInfo().descr==null) "" else GetMMKUData.getUserInfo().descr.toString())
            viewBinding.dataNikenameEt.setText( if (GetMMKUData.getUserInfo().nickname==null)"" else GetMMKUData.getUserInfo().nickname)
            if (GetMMKUData.getUserInfo().sex!=null){
                // The stored sex is compared with 1.0: 1 shows the mans label and any other
                // non-null value shows womans. A null sex leaves the label as laid out.
                viewBinding.dataSexTv.text= getString(if (1.0== GetMMKUData.getUserInfo().sex) R.string.mans else R.string.womans)
            }
            viewBinding.dataPhoneTv.text=if (GetMMKUData.getUserInfo().phone==null) "" else GetMMKUData.getUserInfo().phone
            viewBinding.dataDayTv.text  = if (GetMMKUData.getUserInfo().birthday==null) "" else GetMMKUData.getUserInfo().birthday
        }
        viewBinding.myIv.setOnClickListener {
            if (addPictureDialog==null){
                addPictureDialog=AddPictureDialog(this@PersonalDataActivity)
            }
            addPictureDialog?.show()
        }
        viewBinding.dataSexRl.setOnClickListener {
            // Index 0 is mans and index 1 is womans. The picker writes only the label text, which
            // save later maps back to 0 or 1.
            val ops1Items: MutableList<String> = ArrayList()
            ops1Items.add(getString(R.string.mans))
            ops1Items.add(getString(R.string.womans))
            val pvOptions: OptionsPickerView<String> = OptionsPickerBuilder(this,
                OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                    viewBinding.dataSexTv.text = ops1Items[options1]
                })
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .build()
            pvOptions.setPicker(ops1Items)
            pvOptions.show()
        }

        viewBinding.mySaveTv.setOnClickListener { save() }
        viewBinding.dataRl.setOnClickListener {
            // The picker range is always 1950-01-01 to today. Only the initially selected date
            // depends on the current birthday text.
            val picker = DatePicker(mContext)
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.wheelLayout.setDateLabel(getString(R.string.years),getString(R.string.moon),getString(R.string.sdays)) // 设置年月日标签
            val timer: String = viewBinding.dataDayTv.text.toString().trim()
            // An empty or "0" birthday opens the picker on today. Otherwise the text is split on
            // "-" as year-month-day, so "1990-05-07" starts the wheels on 1990, 5, 7.
            if (TextUtils.isEmpty(timer) || "0" == timer) {
                picker.wheelLayout.setRange(DateEntity.target(1950, 1, 1),
                    DateEntity.today(), DateEntity.today())
            } else {
                val arrs: List<String> = timer.split("-")
                val dateEntity = DateEntity()
                dateEntity.year = arrs[0].toInt()
                dateEntity.month = arrs[1].toInt()
                dateEntity.day = arrs[2].toInt()
                picker.wheelLayout.setRange(
                    DateEntity.target(1950, 1, 1),
                    DateEntity.today(),
                    dateEntity
                )
            }
            picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
                viewBinding.dataDayTv.text = "$year-${String.format("%02d", month)}-${String.format("%02d", day)}"
            }
            picker.show()
        }

        // The nickname overlay shows only while the Configs.ISSHOWCHANGNAME flag is unset and the
        // stored nickname is empty. The real nickname row stays INVISIBLE, so it still takes up
        // its space.
        if (!MMKVUtils.getBoolean(Configs.ISSHOWCHANGNAME)&&TextUtils.isEmpty(GetMMKUData.getUserInfo().nickname)){
                viewBinding.personalRl1.setAlpha(0.5f)
                viewBinding.personalRl1.visibility=View.VISIBLE
                viewBinding.dataNikenameRl.visibility=View.INVISIBLE
        }

        // Tapping the overlay removes it for this screen and reveals the nickname row. The flag is
        // not written here.
        viewBinding.personalRl1.setOnClickListener {
            viewBinding.personalRl1.visibility=View.GONE
            viewBinding.dataNikenameRl.visibility=View.VISIBLE
        }

        // The payload is ignored. Any post on this key while the activity is observing opens the
        // gallery.
        EventUtils.get(Configs.SELECTIMAGE, String::class.java).observe(this, Observer {
            selectPicture()
        })
    }

    private fun save() {
            // Any label other than womans gives 1, including an empty label when no sex was
            // stored.
            if (viewBinding.dataSexTv.text.toString()==getString(R.string.womans)){
                sex=0
            }else{
                sex=1
            }

            // Every value comes from the current view text and the avatar field at the moment of
            // the tap. The request is disposed when the activity is destroyed.
            RetrofitFactory.getInstence().create(UserService::class.java).userEdit(
                UserEdite(avatar,
                    viewBinding.dataNameEt.text.toString(),
                    viewBinding.dataNikenameEt.text.toString(),
                    sex,
                    viewBinding.dataDayTv.text.toString(),
                    viewBinding.dataPersonalEt.text.toString()))
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseObserver<String>(this) {
                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                    override fun onSuccess(s: BaseEntity<String>) {
                        // An empty string is posted on USERPUSH so observers of that key can react
                        // to the edit before this screen finishes.
                        EventUtils.get(Configs.USERPUSH, String::class.java).post("")
                        finish()
                    }

                })
        }

    /**
     * Opens a gallery limited to one image with no camera entry. The compression engine below
     * rewrites each LocalMedia before forResult receives the list.
     */
    private fun selectPicture() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.TYPE_IMAGE)
            .setImageEngine(GlideEngines.createGlideEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setCompressEngine(object : CompressEngine {
                override fun onStartCompress(context: Context?, source: ArrayList<LocalMedia>?, call: OnCallbackListener<ArrayList<LocalMedia>>?) {
                    // 将文件路径转成Uri再压缩
                    val uris = java.util.ArrayList<Uri>()
                    // Each path is turned into a Uri: content or http paths are parsed as they
                    // are, and anything else is treated as a file path.
                    val size = source!!.size
                    for (i in 0 until size) {
                        val availablePath = source[i].availablePath
                        val uri = if (PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                        ) Uri.parse(availablePath) else Uri.fromFile(
                            File(
                                availablePath
                            )
                        )
                        uris.add(uri)
                    }
                    // With nothing to compress, the picker gets the source list back unchanged.
                    if (uris.isEmpty()) {
                        call!!.onCall(source)
                        return
                    }
                    // ignoreBy(100) makes Luban leave small files alone. The filter compresses
                    // only local image paths, so remote URLs pass through.
                    Luban.with(context).load(uris).ignoreBy(100)
                        .filter(object : CompressionPredicate {
                            override fun apply(path: String?): Boolean {
                                return PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(
                                    path
                                )
                            }
                        })
                        .setRenameListener(object : OnRenameListener {
                            override fun rename(filePath: String): String {
                                // The original extension is kept, with ".jpg" used when the name
                                // has no dot. For example, "photo.png" gives a name from
                                // getCreateFileName("CMP_") ending in ".png".
                                val indexOf = filePath.lastIndexOf(".")
                                val postfix =
                                    if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                                return DateUtils.getCreateFileName("CMP_") + postfix
                            }
                        })
                        .setCompressListener(object : OnCompressListener {
                            override fun onStart() {}
                            // The item is marked compressed only when the output file exists.
                            // sandboxPath points at the compressed file on Android Q and later,
                            // and is null otherwise.
                            override fun onSuccess(index: Int, compressFile: File) {
                                val result = source[index]
                                if (compressFile.exists() && !TextUtils.isEmpty(
                                        compressFile.absolutePath
                                    )
                                ) {
                                    result.isCompressed = true
                                    result.compressPath = compressFile.absolutePath
                                    result.sandboxPath =
                                        if (SdkVersionUtils.isQ()) result.compressPath else null
                                }
                                // The picker callback fires once, after the last index. With a
                                // single selection, index 0 is the last.
                                if (index == source.size - 1) {
                                    call!!.onCall(source)
                                }
                            }

                            // Index -1 carries no item, so nothing is changed or reported for it.
                            // Otherwise the compression fields are cleared so the original path is
                            // used.
                            override fun onError(index: Int, e: Throwable?) {
                                if (index != -1) {
                                    val result = source[index]
                                    result.isCompressed = false
                                    result.compressPath = null
                                    result.sandboxPath = null
                                    if (index == source.size - 1) {
                                        call!!.onCall(source)
                                    }
                                }
                            }
                        }).launch()
                }
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // The compressed path is preferred, and realPath is used when compression left
                    // compressPath null. The preview and the upload both use the chosen path.
                    if (result?.get(0)?.compressPath==null){
                        path=result?.get(0)?.realPath.toString()
                    }else{
                        path=result?.get(0)?.compressPath.toString() //需要上传的路径 检测 压缩的 用 其他的 都用压缩后的
                    }
                    if (path!=null){
                        GlideUtils.loadCircleImage(this@PersonalDataActivity,path,viewBinding.myIv)
                    }
                    upImage()
                }
                override fun onCancel() {
                    // onCancel Callback
                }
            })
    }

    private fun upImage() {
        // The file is sent as the multipart part "file", with the full local path as its filename.
        // Its media type is always image/jpeg, whatever the picked format.
        val file = File(path)
        val requestFile: RequestBody = RequestBody.create(
            "image/jpeg".toMediaTypeOrNull(), file
        )
        val body = MultipartBody.Part.createFormData("file", path, requestFile);

        // Unlike save, this request is not bound to the activity lifecycle.
        RetrofitFactory.getInstence().create(OssService::class.java).upload(body)
            .compose(Transformer.setThread())
            .subscribe(object : BaseOssObserver(mContext) {
                override fun onFailure(error: String) {
                    showToast(error)
                }
                override fun onSuccess(t: BaseOssEntity) {
                    // Only the in-memory avatar changes here. The server profile keeps the old
                    // avatar until save sends this link.
                    avatar = t.link
                }

            })
    }

}

/*
 * Lets the user fill in a contest activity, then save it as a draft or publish it. On start the
 * screen fetches the option tree for competitions and game modes, and it also fetches the current
 * draft's id. The draft box button fetches that draft again and copies its fields into the form. A
 * picked image is compressed, previewed and uploaded, and the returned link becomes the cover or
 * the banner, depending on chooseWhich. Chained date pickers fill the start and end strings, and
 * judgeData checks the form before contestActivitySave sends everything, with the draft id when
 * one is known.
 */
package com.zenbeza.aiyou.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityInitiateBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.api.OssService
import com.zenbeza.aiyou.retrofit.base.BaseOssEntity
import com.zenbeza.aiyou.retrofit.base.BaseOssObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.bean.ErrorBean
import com.zenbeza.aiyou.retrofit.param.ContestActivitySave
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityDraftBean
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityItemListBean
import com.zenbeza.aiyou.ui.widget.AddPictureDialog
import com.zenbeza.aiyou.ui.widget.pw.TargetPopupView
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideEngines
import com.zenbeza.aiyou.util.GlideUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

import io.reactivex.Observable

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.json.JSONObject

import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import top.zibin.luban.OnRenameListener

import java.io.File

class InitiateActivity: BaseActivity<ActivityInitiateBinding>(){
    companion object{
        /**
         * Starts the screen with a plain explicit intent and no extras, so every launch begins
         * with empty fields and looks up the draft itself.
         */
        fun start(context: Context){
            context.startActivity(Intent(context,InitiateActivity::class.java))
        }
    }
    /**
     * Each image slot keeps its own dialog, created on the first tap and reused after that.
     */
    var addPictureDialog:AddPictureDialog? =null//选择图片弹窗
    var addPictureDialog1:AddPictureDialog? =null//选择图片弹窗
    /**
     * Option tree from contestActivityItemList. It stays null until that request succeeds, and the
     * mode picker and the draft label lookups depend on it.
     */
    var contestActivityItemListBean:ContestActivityItemListBean?=null
    var contestActivitySave:ContestActivitySave?=null
    /**
     * contestModes, contestProjects, contestTargetValues and contestTargetNames hold the
     * competition choice sent on save. They are filled either by the target popup or by a loaded
     * draft.
     */
    var contestModes:Int=0
    var contestProjects:Int = 0
    var contestTargetValues = 0
    /**
     * Numeric value of the chosen game mode, parsed from the option's value string.
     */
    var modeType:Int=0
    var targetPopupView:TargetPopupView?=null
    /**
     * Slot for the next picked picture: 1 means cover, and any other value is treated as banner by
     * selectPicture and upImage. It stays -1 until a slot is tapped.
     */
    var chooseWhich=-1
    var contestTargetNames = ""
    /**
     * Server id of the current draft, or -1 while no draft is known. It decides whether the save
     * request carries an id.
     */
    var id =-1
    /**
     * Local path of the last picked image, compressed when compression succeeded. upImage reads
     * it.
     */
    var path = ""
    /**
     * Links from an upload or a loaded draft, sent on save. coverImg must be non-empty to pass
     * judgeData; bannerImgs may stay empty.
     */
    var coverImg = ""
    var bannerImgs = ""
    /**
     * Filled by the picker as year-month-day with a two-digit month and day, or with the raw
     * strings from a draft.
     */
    var signStartTime=""
    var signEndTime=""
    var activityStartTime=""
    var activityEndTime=""
    override fun initData() {
        // keyboardEnable lets the immersion bar adjust for the soft keyboard so the edit fields
        // stay reachable.
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        initView()
        // Any event posted under Configs.SELECTIMAGE opens the picture selector while this
        // activity is active. The string payload is ignored.
        EventUtils.get(Configs.SELECTIMAGE,String::class.java).observe(this){
            selectPicture()
        }
        // initView has already started the draft id request, so the draft reply and this list
        // reply may arrive in either order.
        contestActivityItemList()
    }

    private fun initView(){
        val binding = viewBinding
        binding.centerReturnIv.setOnClickListener {
            finish()
        }
        // The label is cleared before the popup opens. If the popup closes without a pick, the
        // label stays empty and judgeData stops on the competition check, while the numeric fields
        // keep their earlier values.
        binding.initiateCompetitionCl.setOnClickListener {
            binding.initiateCompetitionTv.text = ""
            targetPopupView = XPopup.Builder(this).dismissOnTouchOutside(false)
                .isViewMode(true) // 开启View实现
                .isClickThrough(true)
                .isRequestFocus(false) //Popup中Edit相关的，设为false； text相关，设为true.
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .setPopupCallback(object : SimpleCallback() {
                    override fun onShow(popupView: BasePopupView) {}
                    override fun onDismiss(popupView: BasePopupView) {}
                })
                .asCustom(TargetPopupView(this,supportFragmentManager,contestActivityItemListBean)) as TargetPopupView
            targetPopupView?.setActivityMode(3)
            targetPopupView?.show()
            // The callback returns the picked project, mode and target values, a display text and
            // a target name, and all of them are kept for the save request.
            targetPopupView?.setItemOnClickInterface { contestProject, contestMode, contestTargetValue, text, contestTargetName ->
                viewBinding.initiateCompetitionTv.text = text
                contestProjects = contestProject
                contestModes = contestMode
                contestTargetValues = contestTargetValue
                contestTargetNames = contestTargetName
            }
        }
        binding.initiateCl1.setOnClickListener {
            // chooseWhich is set right after show, so the later picture result is routed to the
            // cover slot.
            addPictureDialog = if (addPictureDialog==null){
                AddPictureDialog(this)
            }else{
                addPictureDialog
            }
            addPictureDialog?.show()
            chooseWhich = 1
        }
        binding.integralActivityRl.setOnClickListener {
            // Works like the cover slot but uses its own dialog and sets chooseWhich to 2.
            addPictureDialog1 = if (addPictureDialog1==null){
                AddPictureDialog(this)
            }else{
                addPictureDialog1
            }
            addPictureDialog1?.show()
            chooseWhich = 2
        }
        // Type 0 only records the draft id, so a later save updates that draft instead of creating
        // a new one. Type 1, from the draft box, also fills the form.
        contestActivityDraft(0)
        binding.initiateDraftBoxTv.setOnClickListener {
            contestActivityDraft(1)
        }
        binding.initiateModeCl.setOnClickListener {
            // Does nothing until the option tree has loaded.
            if (contestActivityItemListBean == null) return@setOnClickListener
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asBottomList(getString(R.string.game_mode),contestActivityItemListBean!!.modeType.map { it.key }.toTypedArray(), null, 0) { position, text ->
                    modeType=contestActivityItemListBean!!.modeType[position].value.toInt()
                    viewBinding.initiateModeTv.text = contestActivityItemListBean!!.modeType[position].key
                }.show()
        }
        binding.initiateDraftTv.setOnClickListener {
            // Both buttons run the same checks; status 0 saves a draft and status 4 publishes.
            judgeData(0)
        }
        binding.initiateReleaseTv.setOnClickListener {
            judgeData(4)
        }
        binding.initiateSignRl.setOnClickListener {
            // Type 0 picks the registration start and then chains to type 1 for the end. Types 2
            // and 3 do the same for the event dates.
            selectTime(binding.initiateSignTv,getString(R.string.select_registration_start_time),0)
        }
        binding.initiateTimeRl.setOnClickListener {
            selectTime(binding.initiateTimeTv,getString(R.string.choose_event_start_time),2)
        }
    }
    /**
     * Requests the draft with the argument "1". The reply's data field holds a JSON string that
     * maps to ContestActivityDraftBean, whose own data is null when there is no draft.
     */
    private fun contestActivityDraft(type:Int){
        val eventsService: EventsService = RetrofitFactory.getInstence().create(EventsService::class.java)
        val observable: Observable<String> =
            eventsService.contestActivityDraft("1").compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this) {
            override fun onSuccess(result: String) {
                val binding = viewBinding
                if (!TextUtils.isEmpty(result)) {
                    val jsonObject = JSONObject(result)
                    val data = jsonObject.getString("data")
                    val gson = Gson()
                    val contestActivityDraftBean =gson.fromJson<ContestActivityDraftBean>(data, ContestActivityDraftBean::class.java)
                    if (contestActivityDraftBean.data!=null){
                        // The id is stored for both types, before the type 0 early return.
                        id=contestActivityDraftBean.data.id!!.toInt()
                        if (type==0){
                            return
                        }
                        binding.initiateTitleEt.setText(contestActivityDraftBean.data.name)
                        // Only the first ten characters of each server time are shown, joined by a
                        // space. The full strings are kept in the time fields below and sent on
                        // save.
                        binding.initiateSignTv.text = "${contestActivityDraftBean.data.applyStartTime.subSequence(0,10)} ${contestActivityDraftBean.data.applyEndTime.subSequence(0,10)}"
                        binding.initiateTimeTv.text = "${contestActivityDraftBean.data.startTime.subSequence(0,10)} ${contestActivityDraftBean.data.endTime.subSequence(0,10)}"
                        binding.initiateRuleEt.setText(contestActivityDraftBean.data.activityRule)
                        // Until contestActivityItemListBean has loaded, these loops do nothing and
                        // the competition and mode labels stay as they were.
                        for (contestItem in contestActivityItemListBean?.list.orEmpty()) {
                            // Builds the label level by level as project/mode/target, matching
                            // each level's value against the draft. If a lower level finds no
                            // match, the label stops at the level above it.
                            if (contestItem.value.toInt()==contestActivityDraftBean.data.contestProject){
                                binding.initiateCompetitionTv.text = contestItem.key
                                for (contestMode in contestItem.list){
                                    if (contestMode.value.toInt()==contestActivityDraftBean.data.contestMode){
                                        binding.initiateCompetitionTv.text = binding.initiateCompetitionTv.text.toString()+"/"+contestMode.key
                                        for (contestTargetValue in contestMode.list){
                                            if (contestTargetValue.value.toInt()==contestActivityDraftBean.data.contestTargetValue)
                                                binding.initiateCompetitionTv.text = binding.initiateCompetitionTv.text.toString()+"/"+contestTargetValue.key
                                        }
                                    }
                                }
                            }
                        }
                        for (modele in contestActivityItemListBean?.modeType.orEmpty()){
                            if (modele.value.toInt()==contestActivityDraftBean.data.modeType){
                                binding.initiateModeTv.text = modele.key
                            }
                        }
                        binding.initiateActivityEt.setText(contestActivityDraftBean.data.description)
                        signStartTime=contestActivityDraftBean.data.applyStartTime
                        signEndTime=contestActivityDraftBean.data.applyEndTime
                        activityStartTime=contestActivityDraftBean.data.startTime
                        activityEndTime=contestActivityDraftBean.data.endTime
                        // The draft's cover link counts as already uploaded, so judgeData passes
                        // the image check without a new upload.
                        coverImg=contestActivityDraftBean.data.coverImg
                        binding.initiateAddIv.visibility= View.VISIBLE
                        GlideUtils.loadImage(this@InitiateActivity, contestActivityDraftBean.data.coverImg, binding.initiateAddIv)
                        bannerImgs=contestActivityDraftBean.data.bannerImgs
                        // The banner preview is shown only when the draft has a banner link.
                        if (!TextUtils.isEmpty(contestActivityDraftBean.data.bannerImgs)){
                            viewBinding.integralActivityIv.visibility = View.VISIBLE
                            GlideUtils.loadImage(this@InitiateActivity, contestActivityDraftBean.data.bannerImgs, binding.integralActivityIv)
                        }
                        // These values come straight from the draft, so saving right after loading
                        // keeps the draft's choice even when the labels above could not be
                        // matched.
                        contestModes=contestActivityDraftBean.data.contestMode!!.toInt()
                        contestProjects = contestActivityDraftBean.data.contestProject!!.toInt()
                        contestTargetValues = contestActivityDraftBean.data.contestTargetValue!!.toInt()
                        contestTargetNames = contestActivityDraftBean.data.contestTargetName ?: ""
                        modeType = contestActivityDraftBean.data.modeType!!.toInt()
                        // This overwrites the mode label found by the loop: value 1 shows
                        // one_times and any other value shows accumulateds.
                        binding.initiateModeTv.text = if (contestActivityDraftBean.data.modeType==1) getString(R.string.one_times) else getText(R.string.accumulateds)

                    }
                }
            }

            override fun onFailure(error: String) {
                showToast(error)
            }

        })
    }
    /**
     * Checks run in order and the first empty field shows its message and stops; the banner image
     * is not required. status is passed on as the save status: 0 for draft, 4 for publish.
     */
    private fun judgeData(status:Int){
        val binding = viewBinding
        // coverImg is set only after an upload succeeds or a draft loads, so an image that is
        // picked but still uploading fails this check.
        if (TextUtils.isEmpty(coverImg)){
            showToast(getString(R.string.please_upload_image))
            return
        }
        if (TextUtils.isEmpty(binding.initiateTitleEt.text.toString().trim())){
            showToast(getString(R.string.please_fill_title))
            return
        }
        if (TextUtils.isEmpty(binding.initiateSignTv.text.toString().trim())){
            showToast(getString(R.string.please_select_registration_time))
            return
        }
        if (TextUtils.isEmpty(binding.initiateTimeTv.text.toString().trim())){
            showToast(getString(R.string.please_select_event_time))
            return
        }
        if (TextUtils.isEmpty(binding.initiateRuleEt.text.toString().trim())){
            showToast(getString(R.string.please_fill_rules))
            return
        }
        if (TextUtils.isEmpty(binding.initiateCompetitionTv.text.toString().trim())){
            showToast(getString(R.string.please_select_competition))
            return
        }
        if (TextUtils.isEmpty(binding.initiateModeTv.text.toString().trim())){
            showToast(getString(R.string.please_select_game_method))
            return
        }
        if (TextUtils.isEmpty(binding.initiateActivityEt.text.toString().trim())){
            showToast(getString(R.string.please_fill_activity_text))
            return
        }else{
            contestActivitySave(status)
        }
    }
    private fun selectPicture(){
        // Opens the gallery for a single image with no camera tile. The compress engine below runs
        // before the result callback.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngines.createGlideEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setCompressEngine(CompressEngine { context, source, call ->
                val result: MutableList<Uri> = ArrayList()
                // Content and http paths are parsed as URIs; any other path is treated as a local
                // file.
                for (i in source.indices) {
                    result.add(
                        if (PictureMimeType.isContent(source[i].availablePath)
                            || PictureMimeType.isHasHttp(source[i].availablePath)
                        ) Uri.parse(source[i].availablePath) else Uri.fromFile(File(source[i].availablePath))
                    )
                }
                // With no sources there is nothing to compress, so the list is handed back
                // unchanged.
                if (result.size == 0) {
                    call.onCall(source)
                    return@CompressEngine
                }
                // ignoreBy(100) sets Luban's size threshold in KB; files at or under it are not
                // compressed.
                Luban.with(context)
                    .load(result)
                    .ignoreBy(100)
                    .filter(object : CompressionPredicate {
                        override fun apply(path: String?): Boolean {
                            // Only local image paths are compressed; http paths and non-image
                            // paths pass through unchanged.
                            return (PictureMimeType.isUrlHasImage(path)
                                    && !PictureMimeType.isHasHttp(path))
                        }
                    })
                    .setRenameListener(object : OnRenameListener {
                        // Keeps the source file's extension, or uses .jpg when it has none, on a
                        // generated name with the CMP_ prefix.
                        override fun rename(filePath: String?): String {
                            val indexOf = filePath!!.lastIndexOf(".")
                            val postfix =
                                if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                            return DateUtils.getCreateFileName("CMP_") + postfix
                        }
                    })
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(index: Int, compressFile: File?) {
                            val media = source[index]
                            // On Android Q and later the compressed path is also recorded as the
                            // sandbox path.
                            if (compressFile!!.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                                media.isCompressed = true
                                media.compressPath = compressFile.absolutePath
                                media.sandboxPath =
                                    if (SdkVersionUtils.isQ()) media.compressPath else null
                            }
                            // The selector is called back once, when the last index finishes.
                            if (index == source.size - 1) {
                                call.onCall(source)
                            }
                        }

                        override fun onError(index: Int, e: Throwable?) {
                            // An index of -1 names no source entry, so nothing is reset and no
                            // callback is made here.
                            if (index != -1) {
                                val media = source[index]
                                media.isCompressed = false
                                media.compressPath = null
                                media.sandboxPath = null
                                if (index == source.size - 1) {
                                    call.onCall(source)
                                }
                            }
                        }
                    }).launch()
            })
            .forResult(object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // Prefers the compressed path and falls back to the real path when compression
                    // was skipped or failed.
                    path = if (result?.get(0)?.compressPath==null){
                        result?.get(0)?.realPath.toString()
                    }else{
                        result[0]?.compressPath.toString()
                    }

                    if (path != null){
                        // chooseWhich 1 previews in the cover view; any other value previews in
                        // the banner view.
                        if (chooseWhich==1){
                            viewBinding.initiateAddIv.visibility= View.VISIBLE
                            GlideUtils.loadImage(this@InitiateActivity,path,viewBinding.initiateAddIv)
                        }else{
                            viewBinding.integralActivityIv.visibility=View.VISIBLE
                            GlideUtils.loadImage(this@InitiateActivity,path,viewBinding.integralActivityIv)
                        }
                        // The preview appears at once, but the link used for saving arrives only
                        // when upImage succeeds.
                        upImage()
                    }
                }

                override fun onCancel() {
                }

            })
    }
    private fun upImage(){
        // Copied before the request is sent, because the user may tap the other slot while the
        // upload runs.
        val which = chooseWhich
        //创建 RequestBody，用于封装 构建RequestBody
        val file = File(path)
        // The part is always labelled image/jpeg, whatever the file's extension.
        val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        //MultipartBody.Part，这里的partName是用file
        val body = MultipartBody.Part.createFormData("file", path, requestFile)
        val ossService: OssService = RetrofitFactory.getInstence().create(OssService::class.java)
        val observable: Observable<BaseOssEntity> =
            ossService.upload(body).compose(Transformer.setThread())
        observable.subscribe(object : BaseOssObserver(mContext) {
            // Which field gets the link depends on chooseWhich when the upload started.
            override fun onSuccess(result: BaseOssEntity) {
                if (which==1){
                    coverImg = result.link
                }else{
                    bannerImgs = result.link
                }
            }

            override fun onFailure(error: String) {
                showToast(error)
            }

        })
    }

    /**
     * Fetches the option tree with the arguments "3" and "1". The whole reply, not a data field,
     * is mapped onto ContestActivityItemListBean, and an empty reply keeps the old value.
     */
    private fun contestActivityItemList(){
        val eventsService: EventsService = RetrofitFactory.getInstence().create(EventsService::class.java)
        val observable: Observable<String> =
            eventsService.contestActivityItemList("3","1").compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this) {
            override fun onSuccess(result: String) {
                if (!TextUtils.isEmpty(result)) {
                    val gson = Gson()
                    contestActivityItemListBean =
                        gson.fromJson(result, ContestActivityItemListBean::class.java)
                }
            }

            override fun onFailure(error: String) {
                showToast(error)
            }

        })
    }

    private fun contestActivitySave(status:Int){
        val binding = viewBinding
        // With id -1 a new activity is sent. Otherwise the same values plus the draft id are sent,
        // so the server updates that draft; the two branches differ only in the trailing id.
        contestActivitySave = if (id==-1){
            ContestActivitySave(1,
                binding.initiateRuleEt.text.toString().trim() ,
                1,signEndTime,0,signStartTime,bannerImgs,contestModes,contestProjects,contestTargetNames
                ,contestTargetValues,coverImg, binding.initiateActivityEt.text.toString().trim(),activityEndTime,
                modeType, binding.initiateTitleEt.text.toString().trim(),"积分","",
                activityStartTime,status,0)
        }else{
            ContestActivitySave(1,
                binding.initiateRuleEt.text.toString().trim(),
                1,signEndTime,0,signStartTime,bannerImgs,contestModes,contestProjects,contestTargetNames
                ,contestTargetValues,coverImg, binding.initiateActivityEt.text.toString().trim(),activityEndTime,
                modeType, binding.initiateTitleEt.text.toString().trim(),"积分","",
                activityStartTime,status,0,id)
        }
        val eventsService: EventsService = RetrofitFactory.getInstence().create(EventsService::class.java)
        val observable: Observable<String> =
            eventsService.contestActivitySave(contestActivitySave!!).compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY).subscribe(object :
            BaseReturnStringObserver(this) {
            // A non-empty reply is parsed as ErrorBean. Code 500 shows a failure toast and keeps
            // the screen open; any other code counts as success.
            override fun onSuccess(result: String) {
                if (!TextUtils.isEmpty(result)) {
                    val gson = Gson()
                    val errorBean =
                        gson.fromJson(result, ErrorBean::class.java)
                    if (errorBean.code==500){
                        showToast(getString(R.string.failed_to_save))
                        return
                    }
                }
                // Publishing posts an event under Configs.PUSHACTIVITYCENTER before the screen
                // closes. A status other than 4 or 0 closes the screen without a toast.
                if (status==4){
                    EventUtils.get(Configs.PUSHACTIVITYCENTER,String::class.java).post("")
                    showToast(getString(R.string.published_successfully))
                }else if (status==0){
                    showToast(getString(R.string.saved_to_drafts))
                }
                finish()
            }

            override fun onFailure(error: String) {
                showToast(error)
            }

        })
    }

    /**
     * Shows one date wheel limited to the range from today to the end of 2050, starting on today.
     * Types 0 and 2 store a start date and reopen the picker as type 1 or 3 for the end date.
     * Types 1 and 3 store the end date and write "start - end" into the given view. The end picker
     * is not limited to dates after the start.
     */
    fun selectTime(tv:TextView,title:String,type:Int) {
        val picker = DatePicker(mContext)
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.wheelLayout.setDateLabel(getString(R.string.years),getString(R.string.moon),getString(R.string.sdays))
        val initText =tv.text.toString().trim()

        picker.wheelLayout.setRange(DateEntity.today(), DateEntity.target(2050,12,31), DateEntity.today())

        picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
            val paddedMonth = "%02d".format(month)
            val paddedDay = "%02d".format(day)
            when(type){
                0->{
                    signStartTime = "$year" +"-"+ "$paddedMonth" +"-"+ "$paddedDay"
                    // The view text changes only after the end date is picked, so cancelling the
                    // end picker leaves the old text while signStartTime has already changed.
                    selectTime(tv,getString(R.string.select_the_registration),1)
                }
                1->{
                    signEndTime = "$year" +"-"+ "$paddedMonth" +"-"+ "$paddedDay"
                    tv.text = "$signStartTime - $signEndTime"
                }
                2->{
                    activityStartTime = "$year" +"-"+ "$paddedMonth" +"-"+ "$paddedDay"
                    // Chains to the event end picker the same way; cancelling it leaves
                    // activityStartTime changed and the view text as it was.
                    selectTime(tv,getString(R.string.select_the_registration),3)
                }
                3->{
                    activityEndTime = "$year" +"-"+ "$paddedMonth" +"-"+ "$paddedDay"
                    tv.text = "$activityStartTime - $activityEndTime"
                }
            }
        }
        picker.setTitle(title)
        picker.show()
    }
}

/*
 * Lets the user fill in a contest activity (cover and banner pictures, title, rules, description,
 * registration and activity date ranges, contest target and time limit) and either publish it or
 * save it as a draft. On start it fetches the selectable item list and silently fetches the
 * current draft to learn its id; the draft box button fetches the draft again and fills the form
 * from it. A picked photo is compressed, previewed and uploaded, and the returned link lands in
 * coverImg or bannerImgs according to chooseWhich. The publish and draft buttons go through
 * judgeData, which validates the form and hands activityMode and status to contestActivitySave;
 * that method builds the request from the activity's fields and, on success, opens MyDoingActivity
 * and finishes.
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
import com.zenbeza.aiyou.databinding.ActivityFriendInitiateBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.EventsService
import com.zenbeza.aiyou.retrofit.api.OssService
import com.zenbeza.aiyou.retrofit.base.BaseOssEntity
import com.zenbeza.aiyou.retrofit.base.BaseOssObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.ContestActivitySave
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityDraftBean
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityItemListBean
import com.zenbeza.aiyou.ui.mine.bean.FriendPkActivityBean
import com.zenbeza.aiyou.ui.widget.AddPictureDialog
import com.zenbeza.aiyou.ui.widget.pw.TargetPopupView
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GlideEngines
import com.zenbeza.aiyou.util.GlideUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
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

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONObject

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 伙伴发起
 */
class FriendInitiateActivity : BaseActivity<ActivityFriendInitiateBinding>() {
    /**
     * Read once from the "position" extra and 0 when the extra is absent. It picks activityMode
     * and applyLimit for both buttons: 0 gives mode 3 with limit 2, 1 gives mode 5 with limit 0,
     * and any other value makes both buttons do nothing.
     */
    private val position: Int by lazy { intent.getIntExtra("position", 0) }

    /**
     * 1 targets the cover slot and 2 the banner slot; it stays -1 until a slot is tapped.
     * selectPicture reads it to choose the preview view, and upImage captures it to choose which
     * link field to fill.
     */
    var chooseWhich: Int = -1
    /**
     * The four time fields hold "year-MM-dd" strings from selectTime, or the draft's own strings
     * after a restore. They are empty until set and are sent exactly as stored.
     */
    var signStartTime: String = ""
    var signEndTime: String = ""
    var activityStartTime: String = ""
    var activityEndTime: String = ""
    /**
     * -1 means no draft is known. contestActivityDraft sets it whenever the server returns a
     * draft, including the silent load on start, and contestActivitySave uses it to decide whether
     * the draft id goes into the request.
     */
    var id: Int = -1
    /**
     * Local path of the last picked picture: the compressed file when compression produced one,
     * otherwise the real path. upImage uploads this file.
     */
    var path: String = ""

    //图片上传地址
    var coverImg: String = ""
    /**
     * Filled by a banner upload or a draft restore. judgeData never checks it, so it can still be
     * empty at save time.
     */
    var bannerImgs: String = ""

    /**
     * Stays null until contestActivityItemList succeeds. The target popup, the time-limit list and
     * the draft label restore all read it.
     */
    var contestActivityItemListBean: ContestActivityItemListBean? = null
    var friendPkActivityBean: FriendPkActivityBean? = null
    var contestActivitySave: ContestActivitySave? = null
    /**
     * Set by the publish and draft buttons immediately before judgeData runs, so the request
     * always carries the value that matches position.
     */
    var applyLimit = 0
    /**
     * Value of the picked time-limit entry; 0 until one is picked.
     */
    var validityPeriod = 0
    /**
     * These four contest fields are written either by the target popup callback or by a draft
     * restore, and are sent unchanged.
     */
    var contestProjects = 0
    var contestModes = 0
    var contestTargetValues = 0
    var contestTargetNames = ""
    /**
     * One dialog per picture slot, created on the first tap and reused afterwards.
     */
    var addPictureDialog: AddPictureDialog? = null
    var addPictureDialog1: AddPictureDialog? = null
    var targetPopupView: TargetPopupView? = null

    /**
     * keyboardEnable lets the immersive bar adjust the layout for the soft keyboard. Each value
     * posted on the Configs.SELECTIMAGE channel opens the picker; the posted string itself is
     * ignored.
     */
    override fun initData() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
        initView()
        EventUtils.get(Configs.SELECTIMAGE, String::class.java)
            .observe(this, {
                selectPicture()
            })
    }

    /**
     * Starts the item list request, wires every click listener, and starts the silent draft fetch.
     * The two requests run independently, so either can finish first.
     */
    private fun initView() {
        contestActivityItemList()
        viewBinding.apply {
            //返回
            friendsReturnIv.setOnClickListener { finish() }
            //发布活动
            friendFbTv.setOnClickListener {
                // Publishing uses status 4; the draft button below sends the same modes with
                // status 0.
                when (position) {
                    0 -> {
                        applyLimit = 2
                        judgeData(3, 4)
                    }

                    1 -> {
                        applyLimit = 0
                        judgeData(5, 4)
                    }
                }
            }
            //保存草稿
            friendDraftTv.setOnClickListener {
                when (position) {
                    0 -> {
                        applyLimit = 2
                        judgeData(3, 0)
                    }

                    1 -> {
                        applyLimit = 0
                        judgeData(5, 0)
                    }
                }
            }
            //选择报名时间
            friendsSignRl.setOnClickListener {
                // Type 0 chains into type 1, so one tap asks for the start date and then the end
                // date. friendsSignTv shows the range only after the second pick.
                selectTime(
                    friendsSignTv,
                    getString(R.string.select_registration_start_time), 0
                )
            }
            //选择活动时间
            friendTimeRl.setOnClickListener {
                selectTime(friendTimeTv, getString(R.string.choose_event_start_time), 2)
            }
            //选择赛事目标
            friendsCompetitionCl.setOnClickListener {
                // The label is cleared before the popup opens. If the popup closes without a pick,
                // judgeData rejects the form, even though the contest fields still hold the
                // earlier values.
                friendCompetitionTv.text = ""
                // The popup is destroyed on dismiss, so each tap builds a new one from whatever
                // contestActivityItemListBean holds at that moment, which may still be null.
                targetPopupView =
                    XPopup.Builder(this@FriendInitiateActivity)
                        .dismissOnTouchOutside(false)
                        .isViewMode(true)
                        .isClickThrough(true)
                        .isRequestFocus(false)
                        .isDestroyOnDismiss(true)
                        .setPopupCallback(object : SimpleCallback() {
                            override fun onShow(popupView: BasePopupView) {

                            }

                            override fun onDismiss(popupView: BasePopupView) {

                            }

                        })
                        .asCustom(
                            TargetPopupView(
                                this@FriendInitiateActivity,
                                supportFragmentManager,
                                contestActivityItemListBean
                            )
                        ) as TargetPopupView

                targetPopupView?.show()

                targetPopupView!!.setActivityMode(3)

                //选择目标返回接口
                targetPopupView?.setItemOnClickInterface { contestProject, contestMode, contestTargetValue, contestProjectText, contestTargetName ->
                    viewBinding.friendCompetitionTv.text = contestProjectText
                    // The picked codes and the target name are stored for contestActivitySave. The
                    // label text is also what judgeData checks to confirm a target was chosen.
                    contestProjects = contestProject
                    contestModes = contestMode
                    contestTargetValues = contestTargetValue
                    contestTargetNames = contestTargetName
                    viewBinding.friendCompetitionTv.text = contestProjectText
                }
            }
            //点击上传照片1
            friendsCl1.setOnClickListener {
                if (addPictureDialog == null) {
                    addPictureDialog = AddPictureDialog(this@FriendInitiateActivity)
                }
                addPictureDialog?.show()
                // The picker itself opens later, through the SELECTIMAGE event, so chooseWhich is
                // already set when selectPicture reads it.
                chooseWhich = 1
            }
            //点击上传照片2
            friendsActivityCl.setOnClickListener {
                if (addPictureDialog1 == null) {
                    addPictureDialog1 = AddPictureDialog(this@FriendInitiateActivity)
                }
                addPictureDialog1?.show()
                chooseWhich = 2
            }
            // With type 0 only the draft id is recorded, so a later save updates the existing
            // draft even if the draft box was never opened.
            contestActivityDraft(0)
            //草稿箱
            friendsDraftBoxTv.setOnClickListener {
                // Type 1 fills the whole form from the server's draft, replacing anything already
                // typed.
                contestActivityDraft(1)
            }
            //赛事时限
            friendAgingRl.setOnClickListener {
                // Does nothing until the item list has loaded. The list shows timeLimit
                // keys, and the stored validityPeriod is the picked entry's value.
                val timeLimitKeys = arrayOfNulls<String>(contestActivityItemListBean?.timeLimit?.size ?: return@setOnClickListener)
                // Keys are copied by index, so each list row at position n matches timeLimit[n] in
                // the click handler.
                contestActivityItemListBean?.timeLimit?.forEachIndexed { index, timeLimitItem ->
                    timeLimitKeys[index] = timeLimitItem.key
                }
                XPopup.Builder(this@FriendInitiateActivity)
                    .isDestroyOnDismiss(true)
                    .asBottomList(
                        getString(R.string.game_time_limit),
                        timeLimitKeys,
                        null,
                        0
                    ) { position, text ->
                        validityPeriod =
                            contestActivityItemListBean!!.timeLimit[position].value.toInt()
                        viewBinding.friendAgingTv.text =
                            contestActivityItemListBean!!.timeLimit[position].key
                    }
                    .show()
            }
        }
    }

    /**
     * The checks run in a fixed order: uploaded cover link, title, rules, competition label,
     * activity text. The first one that fails shows a toast and stops. For example, while the
     * cover upload is still in progress coverImg is empty, so the "please upload image" toast
     * appears. Dates, banner and time limit are not checked.
     */
    private fun judgeData(activityMode: Int, status: Int) {
        viewBinding.apply {
            if (TextUtils.isEmpty(coverImg)) {
                showToast(getString(R.string.please_upload_image))
                return
            }
            if (TextUtils.isEmpty(this.friendsTitleEt.text.toString().trim())) {
                showToast(getString(R.string.please_fill_title))
                return
            }
            if (TextUtils.isEmpty(this.friendsRuleEt.text.toString().trim())) {
                showToast(getString(R.string.please_fill_rules))
                return
            }
            if (TextUtils.isEmpty(this.friendCompetitionTv.text.toString().trim())) {
                showToast(getString(R.string.please_select_competition))
                return
            }
            if (TextUtils.isEmpty(this.friendsActivityEt.text.toString().trim())) {
                showToast(getString(R.string.please_fill_activity_text))
                return
            }

            contestActivitySave(activityMode, status)
        }
    }

    /**
     * 获取赛事活动项目列表
     */
    private fun contestActivityItemList() {
        // The query arguments are passed as they stand. A non-empty response is parsed directly
        // into the bean, while an empty one leaves the bean null. bindUntilEvent disposes the
        // request when the activity is destroyed.
        RetrofitFactory.getInstence().create(EventsService::class.java)
            .contestActivityItemList("3", "1")
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String?) {
                    if (!TextUtils.isEmpty(t)) {
                        val gson = Gson()
                        contestActivityItemListBean = gson.fromJson(t, ContestActivityItemListBean::class.java)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * 保存赛事活动(草稿箱和发布)
     */
    private fun contestActivitySave(activityMode: Int, status: Int) {
        // The constructor arguments are positional, so their order must match ContestActivitySave.
        // The hard-coded literals among them are sent unchanged on every save.
        viewBinding.apply {
            // Both branches send the uploaded banner link; only the id branch sends the draft id.
            contestActivitySave = if (id == -1) {
                ContestActivitySave(
                    activityMode,
                    this.friendsRuleEt.text.toString().trim(),
                    2,
                    signEndTime,
                    applyLimit,
                    signStartTime,
                    bannerImgs,
                    contestModes,
                    contestProjects,
                    contestTargetNames,
                    contestTargetValues,
                    coverImg,
                    this.friendsActivityEt.text.toString().trim(),
                    activityEndTime,
                    2,
                    this.friendsTitleEt.text.toString().trim(),
                    "积分",
                    "",
                    activityStartTime,
                    status,
                    validityPeriod
                )
            } else {
                ContestActivitySave(
                    activityMode,
                    this.friendsRuleEt.text.toString().trim(),
                    2,
                    signEndTime,
                    applyLimit,
                    signStartTime,
                    bannerImgs,
                    contestModes,
                    contestProjects,
                    contestTargetNames,
                    contestTargetValues,
                    coverImg,
                    this.friendsActivityEt.text.toString().trim(),
                    activityEndTime,
                    2,
                    this.friendsTitleEt.text.toString().trim(),
                    "积分",
                    "",
                    activityStartTime,
                    status,
                    validityPeriod,
                    id
                )
            }

            // On success, status 4 posts an empty string on PUSHACTIVITYCENTER before its toast,
            // and status 0 only shows a toast. Either way MyDoingActivity opens and this screen
            // finishes. On failure the form stays as it is.
            RetrofitFactory.getInstence().create(EventsService::class.java)
                .contestActivitySave(contestActivitySave!!)
                .compose(Transformer.setThread())
                .bindUntilEvent(this@FriendInitiateActivity, ActivityEvent.DESTROY)
                .subscribe(object : BaseReturnStringObserver(this@FriendInitiateActivity) {
                    override fun onSuccess(t: String?) {
                        if (status == 4) {
                            EventUtils.get(Configs.PUSHACTIVITYCENTER, String::class.java).post("")
                            showToast(getString(R.string.published_successfully))
                        } else if (status == 0) {
                            showToast(getString(R.string.saved_to_drafts))
                        }
                        MyDoingActivity.start(this@FriendInitiateActivity)
                        finish()
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
        }

    }

    /**
     * @param type 0报名开始时间1报名结束时间2活动开始时间3活动结束时间
     */
    fun selectTime(tv: TextView, title: String, type: Int) {
        // Each call shows a new picker whose range runs from today to the end of 2050 and starts
        // at today, so past dates cannot be chosen. Types 0 and 2 store the start value and then
        // call this method again with types 1 and 3; those second calls store the end value and
        // write "start - end" into tv.
        val picker = DatePicker(mContext)
        picker.wheelLayout.setResetWhenLinkage(false)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setDateLabel(
            getString(R.string.years),
            getString(R.string.moon),
            getString(R.string.sdays)
        )
        tv.text.toString().trim()
        wheelLayout.setRange(DateEntity.today(), DateEntity.target(2050, 12, 31), DateEntity.today())
        picker.setOnDatePickedListener { year, month, day ->
            when (type) {
                0 -> {
                    // "%02d" pads the month and day, so month 3 and day 7 become 03 and 07. Every
                    // stored date therefore has a fixed width.
                    signStartTime = "$year-${String.format("%02d", month)}-${
                        String.format(
                            "%02d",
                            day
                        )
                    }"
                    selectTime(
                        tv,
                        getString(R.string.select_the_registration),
                        1
                    )
                }

                1 -> {
                    signEndTime = "$year-${String.format("%02d", month)}-${
                        String.format(
                            "%02d",
                            day
                        )
                    }"
                    tv.text = "$signStartTime - $signEndTime"
                }

                2 -> {
                    activityStartTime = "$year-${String.format("%02d", month)}-${
                        String.format(
                            "%02d",
                            day
                        )
                    }"
                    selectTime(
                        tv,
                        getString(R.string.select_the_registration),
                        3
                    )
                }

                3 -> {
                    activityEndTime = "$year-${String.format("%02d", month)}-${
                        String.format(
                            "%02d",
                            day
                        )
                    }"
                    tv.text = "$activityStartTime - $activityEndTime"
                }
            }

        }
        picker.setTitle(title)
        picker.show()
    }

    /**
     * 选择照片
     */
    private fun selectPicture() {
        // Opens the gallery for a single picture with the camera hidden. A compression step runs
        // before the result callback.
        PictureSelector.create(this)
            // 1: 图片
            .openGallery(1)
            .setImageEngine(GlideEngines.createGlideEngine())
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            // 使用 Luban 压缩所选图片
            .setCompressEngine(CompressEngine { context, list, listener ->
                val uris = ArrayList<Uri>()
                // Content and http(s) paths are parsed as URIs as they stand; plain file paths are
                // wrapped as file URIs.
                for (i in 0 until list.size) {
                    val availablePath = list[i].availablePath
                    val uri = if (PictureMimeType.isContent(availablePath)
                        || PictureMimeType.isHasHttp(availablePath)
                    ) {
                        Uri.parse(availablePath)
                    } else {
                        Uri.fromFile(File(availablePath))
                    }
                    uris.add(uri)
                }
                // With nothing to compress, the list is handed back unchanged so that the result
                // callback still fires.
                if (uris.size == 0) {
                    listener.onCall(list)
                    return@CompressEngine
                }
                // ignoreBy(100) makes Luban skip files under 100 KB. The filter compresses only
                // local image paths. The rename keeps the original extension, falls back to
                // ".jpg", and prefixes the name with "CMP_".
                Luban.with(context).load(uris).ignoreBy(100)
                    .filter { path: String ->
                        (PictureMimeType.isUrlHasImage(path)
                                && !PictureMimeType.isHasHttp(path))
                    }.setRenameListener { filePath: String ->
                        val indexOf = filePath.lastIndexOf(".")
                        val postfix = if (indexOf != -1) filePath.substring(indexOf) else ".jpg"
                        DateUtils.getCreateFileName("CMP_") + postfix
                    }.setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        // A successful file marks the media as compressed and records its path;
                        // the sandbox path is set only on Android 10 and above. The listener is
                        // called once the last index finishes, which with a single selection is
                        // index 0.
                        override fun onSuccess(index: Int, compressFile: File) {
                            val media = list[index]
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.absolutePath)) {
                                media.setCompressed(true)
                                media.compressPath = compressFile.absolutePath
                                media.sandboxPath = if (SdkVersionUtils.isQ()) media.compressPath else null
                            }
                            if (index == list.size - 1) {
                                listener.onCall(list)
                            }
                        }

                        // A failed index clears the compression fields, so the real path is used
                        // instead. An error reported with index -1 changes nothing and does not
                        // call the listener.
                        override fun onError(index: Int, e: Throwable) {
                            if (index != -1) {
                                val media = list[index]
                                media.setCompressed(false)
                                media.compressPath = null
                                media.sandboxPath = null
                                if (index == list.size - 1) {
                                    listener.onCall(list)
                                }
                            }
                        }
                    }).launch()
            }).forResult(object : OnResultCallbackListener<LocalMedia?> {
                // Only the first result is used. Any slot other than 1 previews into the banner
                // view. The picture is shown before upImage starts, so the preview appears before
                // its link exists.
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    val media: LocalMedia? = result?.get(0)
                    path = if (media?.compressPath == null) {
                        result?.get(0)?.realPath.toString()
                    } else {
                        result!![0]?.compressPath.toString()
                    }
                    if (path != null) {
                        if (chooseWhich == 1) {
                            viewBinding.friendsAddIv.visibility = View.VISIBLE
                            GlideUtils.loadImage(this@FriendInitiateActivity, path, viewBinding.friendsAddIv)
                        } else {
                            viewBinding.friendsActivityIv.visibility = View.VISIBLE
                            GlideUtils.loadImage(this@FriendInitiateActivity, path, viewBinding.friendsActivityIv)
                        }

                        upImage()
                    }
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * 图片上传
     */
    private fun upImage() {
        // chooseWhich and path are read at the start, so a slot picked later does not redirect
        // this upload. The part is named "file", uses the path as its filename, and is always
        // typed image/jpeg.
        val which = chooseWhich
        val file = File(path)
        val photoRequestBody: RequestBody =
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        val photo: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", path, photoRequestBody)

        RetrofitFactory.getInstence().create(OssService::class.java)
            .upload(photo)
            .compose(Transformer.setThread())
            .subscribe(object : BaseOssObserver(mContext) {
                override fun onSuccess(t: BaseOssEntity) {
                    // chooseWhich is read when the upload starts, so the link goes to the slot
                    // the picture was picked for.
                    if (which == 1) {
                        coverImg = t.link
                    } else {
                        bannerImgs = t.link
                    }

                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }


    /**
     * 赛事草稿列表查询
     */
    private fun contestActivityDraft(type: Int) {
        // The response's "data" string is parsed into ContestActivityDraftBean, and a non-null
        // inner data object is treated as an existing draft. With type 0 the method stops after
        // recording the id.
        RetrofitFactory.getInstence().create(EventsService::class.java)
            .contestActivityDraft("2")
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(t: String?) {
                    viewBinding.apply {
                        if (!TextUtils.isEmpty(t)) {
                            val jsonObject = JSONObject(t)
                            val data = jsonObject.getString("data")
                            val gson = Gson()
                            val contestActivityDraftBean =
                                gson.fromJson(data, ContestActivityDraftBean::class.java)
                            if (contestActivityDraftBean.getData() != null) {
                                // Converted with toInt, so the id must be numeric text.
                                id = contestActivityDraftBean.getData().getId().toInt()
                                if (type == 0) return
                                friendsTitleEt.setText(contestActivityDraftBean.getData().getName())
                                // Each time string must have at least ten characters for
                                // subSequence(0, 10). The label joins the start and end values
                                // with a space, unlike the " - " that selectTime writes.
                                friendsSignTv.text = "${
                                    contestActivityDraftBean.getData().getApplyStartTime()
                                        .subSequence(0, 10)
                                } ${contestActivityDraftBean.getData().getApplyEndTime().subSequence(0, 10)}"
                                friendTimeTv.text = "${
                                    contestActivityDraftBean.getData().getStartTime()
                                        .subSequence(0, 10)
                                } ${contestActivityDraftBean.getData().getEndTime().subSequence(0, 10)}"
                                friendsRuleEt.setText(contestActivityDraftBean.getData().getActivityRule())
                                // Until the item list from contestActivityItemList has arrived,
                                // the label is left as it was. It is built one level at a time,
                                // e.g. "project/mode/target"; a level with no match stops the text
                                // at the previous level.
                                contestActivityItemListBean?.list?.forEach { contestProject ->
                                    if (contestProject.value.toInt() == contestActivityDraftBean.getData()
                                            .contestProject
                                    ) {
                                        friendCompetitionTv.text = contestProject.key
                                        contestProject.list.forEach { contestMode ->
                                            if (contestMode.value.toInt() == contestActivityDraftBean.getData().contestMode) {
                                                friendCompetitionTv.text =
                                                    "${friendCompetitionTv.text}/${contestMode.key}"
                                                contestMode.list.forEach { contestTargetValue ->
                                                    if(contestTargetValue.value.toInt() == contestActivityDraftBean.getData().contestTargetValue){
                                                        friendCompetitionTv.text =
                                                            "${friendCompetitionTv.text}/${contestTargetValue.key}"
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                friendsActivityEt.setText(contestActivityDraftBean.getData().getDescription())
                                // The full strings are kept and sent back unchanged when saving,
                                // not the trimmed ten-character display text.
                                signStartTime = contestActivityDraftBean.getData().getApplyStartTime()
                                signEndTime = contestActivityDraftBean.getData().getApplyEndTime()
                                activityStartTime = contestActivityDraftBean.getData().getStartTime()
                                activityEndTime = contestActivityDraftBean.getData().getEndTime()
                                friendsAddIv.visibility = View.VISIBLE
                                // Restoring the link lets judgeData's image check pass without a
                                // new upload.
                                coverImg = contestActivityDraftBean.getData().getCoverImg()
                                GlideUtils.loadImage(
                                    this@FriendInitiateActivity,
                                    contestActivityDraftBean.getData().getCoverImg(),
                                    viewBinding.friendsAddIv
                                )
                                // The banner preview is shown only when the link is non-empty, but
                                // the field is assigned either way.
                                bannerImgs = contestActivityDraftBean.getData().getBannerImgs()
                                if(!TextUtils.isEmpty(contestActivityDraftBean.getData().getBannerImgs())) {
                                    viewBinding.friendsActivityIv.visibility = View.VISIBLE
                                    GlideUtils.loadImage(
                                        this@FriendInitiateActivity,
                                        contestActivityDraftBean.getData().getBannerImgs(),
                                        viewBinding.friendsActivityIv
                                    )
                                }
                                // The target is restored with its name, so a save without a new
                                // pick sends both.
                                contestTargetNames = contestActivityDraftBean.getData().contestTargetName ?: ""
                                // These restored codes stay in effect until a new pick in the
                                // target popup replaces them.
                                contestModes = contestActivityDraftBean.getData().contestMode
                                contestProjects = contestActivityDraftBean.getData().contestProject
                                contestTargetValues = contestActivityDraftBean.getData().contestTargetValue
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    companion object {
        /**
         * @param position 通过 "position" extra 传给页面
         */
        fun start(context: Context, position: Int) {
            // The position extra passed here is the value read by the lazy position field.
            context.startActivity(Intent(context, FriendInitiateActivity::class.java).apply {
                putExtra("position", position)
            })
        }
    }

}

/*
 * Adds a new device user, or edits the one passed in, from a name and a circular avatar. initData
 * fills the form in edit mode and wires the buttons. Tapping the avatar opens an EasyPhotos album
 * under request code 101, and onActivityResult keeps the chosen photo in avatarPhoto. On submit,
 * submitAvatar validates the form and uploads a new photo to OSS first if there is one, then hands
 * the returned link to submitData. submitData either updates the existing user or saves a new one
 * and opens DataActivity; after a save, queryList looks up the newest user to get its id.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityAddDeviceUserBinding
import com.zenbeza.aiyou.helper.UserHelper
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HealthDeviceMemberUserService
import com.zenbeza.aiyou.retrofit.api.OssService
import com.zenbeza.aiyou.retrofit.base.BaseDeleteObserver
import com.zenbeza.aiyou.retrofit.base.BaseListEntity
import com.zenbeza.aiyou.retrofit.base.BaseListObserver
import com.zenbeza.aiyou.retrofit.base.BaseOssEntity
import com.zenbeza.aiyou.retrofit.base.BaseOssObserver
import com.zenbeza.aiyou.retrofit.base.BaseSaveObserver
import com.zenbeza.aiyou.retrofit.model.DeviceUserModel
import com.zenbeza.aiyou.retrofit.param.DeviceUserParam
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog
import com.zenbeza.aiyou.util.GlideEngine
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.simple.eventbus.EventBus
import java.io.File

class AddDeviceUserActivity : BaseActivity<ActivityAddDeviceUserBinding>() {

    companion object {
        /**
         * A null model opens the screen in add mode; a non-null model is passed as a Parcelable
         * extra and read back under the same "model" key.
         */
        fun start(context: Context, model: DeviceUserModel? = null){
            val intent = Intent(context,AddDeviceUserActivity::class.java)
            intent.putExtra("model",model)
            context.startActivity(intent)
        }
    }

    /**
     * Read once, on first access; null means add mode, and submitData also needs an id above zero
     * to treat it as an edit.
     */
    private val deviceUserModel: DeviceUserModel? by lazy { intent.getParcelableExtra("model") }
    /**
     * Set only by onActivityResult; when non-null, submitAvatar uploads it before saving,
     * otherwise the stored icon is kept.
     */
    var avatarPhoto: Photo? = null

    override fun initData() {
        viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.add_user)
        deviceUserModel?.let {
            viewBinding.mIcTitle.mTxtTitle.text = getString(R.string.edit_user)
            viewBinding.mEtName.setText(it.name)
            // The avatar is loaded only for a non-empty icon, so the view keeps its layout image
            // otherwise.
            if (!TextUtils.isEmpty(it.icon)) GlideEngine.getInstance().loadCircle(mContext, Uri.parse(it.icon), viewBinding.mIvAvatar)
        }

        viewBinding.mIvAvatar.setOnClickListener {
            val dlg = HintDialog(this, "扫一扫需要相机权限,是否允许？")
            dlg.show()
            dlg.setOnBtnCancelClickListener {
                dlg.dismiss()
            }
            dlg.setOnBtnConfirmClickListener {
                // The request code 101 here must match the check in onActivityResult, or the
                // picked photo is ignored.
                EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                    .setFileProviderAuthority("com.zenbeza.aiyou.fileprovider")
                    .start(101)
            }
        }
        viewBinding.mIcTitle.mFlLeft.setOnClickListener { finish() }

        viewBinding.mTvBtn.setOnClickListener { submitAvatar() }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks fall through, leaving any earlier avatarPhoto in
        // place.
        if (requestCode == 101 && resultCode == RESULT_OK){
            // Only the first selected photo is used; the non-null assertions throw if the result
            // intent or its photo list is missing.
            val resultPhotos = data!!.getParcelableArrayListExtra<Photo>(EasyPhotos.RESULT_PHOTOS)!!
            GlideEngine.getInstance().loadCircle(mContext, resultPhotos[0].uri, viewBinding.mIvAvatar)
            avatarPhoto = resultPhotos[0]
        }
    }

    private fun submitAvatar() {
        // An avatar is required unless edit mode already has an icon, so a new user can't be saved
        // without picking a photo.
        if (avatarPhoto == null && TextUtils.isEmpty(deviceUserModel?.icon)){
            showToast(getString(R.string.please_add_avatar))
            return
        }

        val name = viewBinding.mEtName.text.toString().trim()
        if (TextUtils.isEmpty(name)){
            viewBinding.mEtName.requestFocus()
            showToast(getString(R.string.please_enter_name))
            return
        }

        // With a new photo, the upload must finish first, because submitData needs the returned
        // link as the icon; otherwise icon stays null.
        if (avatarPhoto != null){
            val file = File(avatarPhoto!!.path)
            // The part is always labelled image/jpeg, whatever the picked file's format.
            val requestFile = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
            val toFile = MultipartBody.Part.createFormData("file", avatarPhoto!!.name, requestFile)
            RetrofitFactory.getInstence().create(OssService::class.java).upload(toFile)
                .compose(Transformer.setThread())
                .subscribe(object : BaseOssObserver(mContext) {
                    override fun onSuccess(t: BaseOssEntity) {
                        submitData(this@AddDeviceUserActivity, name, t.link)
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })

        }else{
            submitData(this, name)
        }

    }

    private fun submitData(activity: AddDeviceUserActivity, name: String, icon: String? = null) {
        // A null icon in the param means no new avatar was uploaded; the uid assertion throws if
        // the saved user has none.
        val param = DeviceUserParam(deviceUserModel?.id, name, icon, UserHelper.getUserSave().yxUser.uid!!)
        // A model whose id is 0 or less falls to the save branch and is created as a new user.
        if (deviceUserModel != null && deviceUserModel!!.id > 0){
            // Nothing changed: open the data page without sending an update
            if (TextUtils.isEmpty(icon) && name == deviceUserModel!!.name){
                DataActivity.start(activity.mContext, deviceUserModel!!.id, deviceUserModel?.healthMenberInfo)
                finish()
            }else {
                RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java).update(param)
                    .compose(Transformer.setThread())
                    .bindUntilEvent(this, ActivityEvent.DESTROY)
                    .subscribe(object : BaseDeleteObserver(mContext) {
                        override fun onSuccess() {
                            // DataActivity is opened with the old model's id and member info,
                            // since the update observer returns no data.
                            DataActivity.start(activity.mContext, deviceUserModel!!.id, deviceUserModel?.healthMenberInfo)
                            showToast(getString(R.string.successfully_modified))
                            // Listeners subscribed to the "device_user_update" tag are told to
                            // refresh.
                            EventBus.getDefault().post("update", "device_user_update")
                            finish()
                        }

                        override fun onFailure(error: String) {
                            showToast(error)
                        }
                    })
            }
        }else {
            RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java).save(param)
                .compose(Transformer.setThread())
                .bindUntilEvent(this, ActivityEvent.DESTROY)
                .subscribe(object : BaseSaveObserver(mContext){
                    override fun onSuccess() {
                        // The save observer gets no result, so the new user's id is fetched by a
                        // separate list query before opening its data page.
                        queryList()
                        showToast(getString(R.string.added_successfully))
                        EventBus.getDefault().post("save", "device_user_save")
                    }

                    override fun onFailure(error: String) {
                        showToast(error)
                    }
                })
        }

    }

    fun queryList(){
        // Asks for one record, sorted by create_time descending, to get the newest user for this
        // uid, expected to be the one just saved.
        RetrofitFactory.getInstence().create(HealthDeviceMemberUserService::class.java).list(UserHelper.getUser().yxUser!!.uid!!, 0, 1, "create_time,desc")
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseListObserver<DeviceUserModel>(mContext){
                override fun onSuccess(t: BaseListEntity<DeviceUserModel>) {
                    // On an empty list nothing is posted or opened, but the screen still closes
                    // below.
                    if (t.data != null && t.data.size > 0){
                        // Subscribers to "device_card_user_id" receive the new user's id.
                        EventBus.getDefault().post(t.data[0].id, "device_card_user_id")
                        DataActivity.start(mContext, t.data[0].id, t.data[0].healthMenberInfo)
                    }
                    // Runs for both empty and non-empty results, so a successful save always
                    // closes this screen.
                    finish()
                }

                // On failure the screen stays open, even though the user was already saved.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

}

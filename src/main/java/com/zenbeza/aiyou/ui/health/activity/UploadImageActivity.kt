/*
 * Lets the user pick a gallery image, crop it to a square with uCrop, mask it into a circle and
 * pass the resulting file path on. Tapping either upload image opens the picker. Its result goes
 * to cropRawPhoto, and uCrop's result comes back to onActivityResult. There the file path is
 * stored and previewed, and the file is rewritten as a circular JPEG through getCircleBitmap and
 * convertToJpg. path is the state shared between that handler and the confirm click, which posts
 * it through EventUtils and finishes.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityUploadImageBinding
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.GetMMKUData
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.PictureUtils
import com.jingewenku.abrahamcaijin.commonutil.encryption.MD5Utils
import com.luck.picture.lib.entity.LocalMedia
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class UploadImageActivity : BaseActivity<ActivityUploadImageBinding>() {
    var isSelect = false
    /**
     * Request code for the gallery pick, which onActivityResult tells apart from
     * UCrop.REQUEST_CROP.
     */
    var RESULT_CODE_2 = 100
    /**
     * Captured once per activity instance, so every crop in this instance gets the same generated
     * file name and overwrites the previous result.
     */
    var time = System.currentTimeMillis()
    /**
     * Filesystem path of the latest cropped file; it stays empty until a crop succeeds, and the
     * confirm click refuses to go on while it is empty.
     */
    var path = ""
    var selectResult = ArrayList<LocalMedia> ()
    override fun initData() {
        with(viewBinding){
            uploadIv2.setOnClickListener {
                selectImg()
            }
            uploadIv1.setOnClickListener {
                selectImg()
            }
            mIcTitle.mImgLeft.setOnClickListener { finish() }
            uploadIv4.setOnClickListener {
                if (TextUtils.isEmpty(path)){
                    showToast("请选择图片")
                    return@setOnClickListener
                }
                // Only the path is sent to listeners of the "audioSure" event; the image itself
                // stays on disk.
                EventUtils.get("audioSure",String::class.java).post(path)
                finish()
            }
        }
    }

    private fun selectImg(){
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent,RESULT_CODE_2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results are ignored for both requests, but super still runs.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RESULT_CODE_2) {
                cropRawPhoto(data!!.getData())
            } else if (requestCode == UCrop.REQUEST_CROP) {
                path = UCrop.getOutput(data!!).toString().substring(7,UCrop.getOutput(
                    data
                ).toString().length)
                GlideUtils.loadCircleImage(mContext,UCrop.getOutput(data).toString(),viewBinding.uploadIv1)
                // The cropped file is decoded, masked and written back to the same path, so path
                // ends up naming the circular JPEG.
                var bitmap = BitmapFactory.decodeFile(path)
                val circleBitmap = getCircleBitmap(bitmap)
                convertToJpg(circleBitmap,path)
                isSelect = true
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Draws a rounded rect whose corner radius is half the width as a mask on a transparent canvas
     * of the same size, then draws the source with SRC_IN so only pixels inside the mask remain.
     * For a 466x466 crop the radius is 233, which turns the mask into a full circle; a non-square
     * input would get a rounded rect instead.
     */
    fun getCircleBitmap(bitmap: Bitmap):Bitmap{
        val output = Bitmap.createBitmap(
            bitmap.width, bitmap
                .height, Bitmap.Config.ARGB_8888
        );
        val canvas = Canvas(output);
        val color = 0xff424242;
        val paint = Paint();
        val rect = Rect(0,0,bitmap.width,bitmap.height)
        val rectF = RectF(rect);
        val roundPx = (bitmap.width / 2).toFloat();
        paint.setAntiAlias(true);
        // Starts fully transparent so the corners outside the mask stay see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color.toInt());
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        // Set only after the mask is drawn, because SRC_IN against the empty canvas would leave
        // the mask itself invisible.
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }
    /** 裁剪图片
     * @param uri photo uri
     */
    fun cropRawPhoto(uri: Uri?) {
        // Configures uCrop's screen, names the output file and launches the crop; the result
        // returns to onActivityResult with UCrop.REQUEST_CROP.
        val options = UCrop.Options()
        //设置标题栏颜色
        options.setToolbarColor(resources.getColor(R.color.colors_FF7F53))
        options.setToolbarWidgetColor(resources.getColor(R.color.white))
        //设置状态栏颜色
        options.setStatusBarColor(resources.getColor(R.color.colors_FF7F53))
        //是否隐藏底部控制栏
        options.setHideBottomControls(false)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // uCrop saves at quality 70; after masking, convertToJpg rewrites the file at quality 100.
        options.setCompressionQuality(70)
        //是否能调整裁剪框
        options.setFreeStyleCropEnabled(true)
        //设置手势
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE, UCropActivity.ALL
        )
        //设置裁剪类型
        options.setCircleDimmedLayer(false)
        options.setCircleDimmedLayer(true)
        options.setShowCropGrid(false)

        options.setImageToCropBoundsAnimDuration(666)
        // The output directory is made first so that uCrop can write into it.
        FileUtils.createOrExistsDir(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))
        // The name is the first 12 hex characters of the MD5 of uid plus time, then ".jpg". For
        // example, uid 5 and time 1000 hash the string "1005".
        var jpg = MD5Utils.encryptMD5(
            (GetMMKUData.getUserInfo().uid.toInt() + time).toString())
        jpg = jpg.substring(0,12)
        jpg += ".jpg"
        Log.e("tzj", "jpg==" + jpg)
        // A 1:1 ratio with a 466 limit yields a square of at most 466 pixels per side, which
        // getCircleBitmap relies on to get a circle.
        UCrop.of(
            uri!!,
            Uri.fromFile(File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), jpg))
        )
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(466, 466)
            .withOptions(options)
            .start(this)
    }
    private fun selectPicture(){
        with(viewBinding){
            PictureUtils.create(
                mContext,
                //最大可选数量
                1,
                //当前选中集合
                selectResult,
                1,
                1,
                true
            ){list ->
                GlideUtils.loadCircleImage(mContext, list[0].compressPath,viewBinding.uploadIv1)
                path = list[0].compressPath
                path = path.substring(0,path.lastIndexOf("/")) + "/" + MD5Utils.encryptMD5(
                    (GetMMKUData.getUserInfo().uid.toInt() + time).toString()
                ).subSequence(0,10) + ".jpg"
                Log.e("tzj",path)
            }
            mIcTitle.mImgLeft.setOnClickListener { finish() }
        }
    }

    /**
     * Encodes to JPEG at quality 100 in memory, then overwrites outputPath with the bytes; an
     * IOException is only printed.
     */
    fun convertToJpg(bitmap: Bitmap, outputPath: String?) {
        val stream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val byteArray = stream.toByteArray()
        try {
            FileOutputStream(outputPath).use { fos ->
                fos.write(byteArray)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Recycles the bitmap passed in whether or not the write succeeded, so callers must not
        // use it afterwards.
        bitmap.recycle()
    }

    companion object {
        /**
         * Launches with no extras; the chosen path leaves through the event bus, not through
         * setResult.
         */
        fun start(context: Context){
            val intent = Intent(context,UploadImageActivity::class.java)
            context.startActivity(intent)
        }
    }
}

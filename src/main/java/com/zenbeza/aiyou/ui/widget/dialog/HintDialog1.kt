/*
 * Builds the same cancel and optional confirm hint dialog as HintDialog, but with the DialogHint1
 * layout. The outer Dialog is a handle, and the content goes into an inner Dialog that show() and
 * hide() work on. Listeners are read when a button is clicked, so they can be assigned at any time
 * before the tap. The shared companion reference is replaced by each construction and is never
 * cleared here.
 */
package com.zenbeza.aiyou.ui.widget.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.databinding.DialogHint1Binding

@SuppressLint("InflateParams")
class HintDialog1 : Dialog {
    /**
     * Assign these properties directly. Java callers use the generated setters.
     */
    var OnBtnConfirmClickListener: (() -> Unit)? = null
    var OnBtnCancelClickListener: (() -> Unit)? = null
    private var ownDialog: Dialog? = null

    /**
     * Shared by all instances: each constructor replaces it; each instance keeps its own
     * dialog for show() and hide().
     */
    companion object {
        internal var loadingDialog: Dialog? = null
    }

    constructor(mContext: Context,
                content: String,
                left: String? = mContext.getString(R.string.cancel),
                right: String? = mContext.getString(R.string.ok),
                isVisibleRight: Boolean = true) : super(mContext) {
        val inflate = DialogHint1Binding.inflate(LayoutInflater.from(mContext))
        // A later construction overwrites this shared reference, but ownDialog keeps this
        // instance's inner dialog.
        loadingDialog = Dialog(mContext, R.style.CustomDialog)
        ownDialog = loadingDialog
        inflate.apply {
            mTvContent.text = content
            mBtnCancel.text = left
            // Cancel runs the listener first and then dismisses the dialog, whether or not a
            // listener is set.
            mBtnCancel.setOnClickListener {
                OnBtnCancelClickListener?.invoke()
                hide()
            }

            // When this is false, GONE leaves only the cancel button in the layout.
            mBtnConfirm.visibility = if (isVisibleRight){
                View.VISIBLE
            }else{
                View.GONE
            }
            mBtnConfirm.text = right
            mBtnConfirm.setOnClickListener {
                OnBtnConfirmClickListener?.invoke()
                hide()
            }

        }
        window!!.setBackgroundDrawable(BitmapDrawable())
        loadingDialog!!.setContentView(
            inflate.root,
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        //不能点返回键取消
        loadingDialog!!.setCancelable(false)
        //不能在屏幕中点取消
        loadingDialog!!.setCanceledOnTouchOutside(false)
    }

    /**
     * This Dialog is never shown itself; show and hide go to this instance's inner dialog.
     */
    override fun show() {
        // Only the inner dialog is displayed. The shared reference is not updated.
        ownDialog?.show()
    }

    override fun hide() {
        // Dismiss closes the inner dialog. Unlike HintDialog, this leaves the shared reference
        // unchanged.
        ownDialog?.dismiss()
    }
}

/*
 * Centered, full-width dialog that shows one image picked by a numeric type. setType must be
 * called before the dialog is first shown, because onCreate reads the type only once, inside
 * initView.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;

import com.zenbeza.aiyou.R;

public class AudioDialog extends Dialog {
    private Context context;
    private ImageView audio_dialog_iv;
    /**
     * The default is 0. Any value other than 1 or 2 leaves the image the layout defines.
     */
    private int type;


    public AudioDialog(Context context) {
        super(context);
        this.context = context;
    }

    public AudioDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    protected AudioDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {

        super(context, cancelable, cancelListener);
        this.context = context;
    }

    /**
     * Only has an effect if it is called before onCreate. Changing the type after the dialog is
     * created does not reload the image.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audio_dialog);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    /**
     * Sets no click listeners. The dialog is closed only through the standard Dialog cancel or
     * dismiss paths.
     */
    private void initView() {
        audio_dialog_iv = findViewById(R.id.audio_dialog_iv);
        if (type==1){
            audio_dialog_iv.setImageResource(R.mipmap.audio_iv11);
        }else if (type==2){
            audio_dialog_iv.setImageResource(R.mipmap.audio_iv12);
        }
    }


    /**
     * Requires the context to be an Activity, because of the cast. It stretches the window to the
     * display width and clears the window background.
     */
    private void initAttribute() {
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = defaultDisplay.getWidth();
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

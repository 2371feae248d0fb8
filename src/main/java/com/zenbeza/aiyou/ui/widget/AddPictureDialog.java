/*
 * Shows a dialog pinned to the bottom of the screen at full display width, with a list for
 * choosing where a picture comes from. A tap on an item child opens a hint dialog. On confirm, the
 * click handler requests storage permissions for position 0, or camera plus storage permissions
 * for any other position. If every permission is granted, it posts "0" or "1" on the SELECTIMAGE
 * event channel and closes. Both bottom buttons only dismiss the dialog.
 */
package com.zenbeza.aiyou.ui.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.mine.adapter.AddPictureAdapter;
import com.zenbeza.aiyou.ui.widget.dialog.HintDialog;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.IToast;
import com.zenbeza.aiyou.util.RecyclerViewUtils;
import com.zenbeza.aiyou.util.empty.MyEmpty;
import com.zenbeza.aiyou.util.empty.MyItem;
import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AddPictureDialog extends Dialog {

    TextView addCancelTv;
    TextView addSureTv;
    RecyclerView addRv;
    private AddPictureAdapter addPictureAdapter;
    private Context context;

    /**
     * Every constructor keeps the context, and onCreate casts it to Activity and
     * FragmentActivity, so it must be an activity of that kind.
     */
    public AddPictureDialog(Context context) {
        super(context);
        this.context = context;
    }

    public AddPictureDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected AddPictureDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views looked up below exist only after the content view is set.
        setContentView(R.layout.add_picture_dialog);
        // 设置dialog位于底部
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        //设置背景宽度充满屏幕
        initAttribute();
        addCancelTv = (TextView) findViewById(R.id.add_cancel_tv);
        addSureTv = (TextView) findViewById(R.id.add_sure_tv);
        addRv = (RecyclerView) findViewById(R.id.add_rv);
        // The adapter and every listener are built here, so they are created again each time the
        // dialog is created.
        addPictureAdapter = new AddPictureAdapter();
        RecyclerViewUtils.setRecyclerViewAdapter(context, addRv, addPictureAdapter, RecyclerViewUtils.VERTICAL);
        // The list starts with a single MyEmpty.XJXZ item, and the child-click handler below
        // branches on its position.
        addPictureAdapter.addData(new MyItem(MyEmpty.XJXZ));
        addCancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The confirm button only dismisses, the same as cancel, and posts no event.
        addSureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        addPictureAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // A new RxPermissions is built from the context cast to FragmentActivity on every
                // child click, before the branch is chosen.
                RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
                if (position == 0) {
                    HintDialog hintDialog = new HintDialog(context,
                            "\u4ece\u76f8\u518c\u9009\u62e9\u56fe\u7247\u9700\u8981\u5b58\u50a8\u6743\u9650,\u662f\u5426\u5141\u8bb8\uff1f",
                            "\u53d6\u6d88", "\u786e\u8ba4", true);
                    hintDialog.show();
                    // The permission request runs only inside this confirm callback, so no
                    // permission is requested until the hint dialog's confirm action fires.
                    hintDialog.setOnBtnConfirmClickListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // RxPermissions emits true only when both requested permissions are
                            // granted, and false if any is denied.
                            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    // "0" marks the gallery path, as opposed to the "1" posted by
                                    // the camera branch. The dialog closes only after a grant.
                                    EventUtils.get(Configs.SELECTIMAGE, String.class).post("0");
                                    dismiss();
                                } else {
                                    // On denial a toast is shown and this dialog stays open, so
                                    // the user can tap again.
                                    IToast.INSTANCE.show(R.string.get_permission);
                                }
                            });
                            // The Kotlin function type is implemented from Java here, and its Unit
                            // result is returned as null.
                            return null;
                        }
                    });
                } else {
                    HintDialog hintDialog = new HintDialog(context,
                            "\u62cd\u7167\u9700\u8981\u76f8\u673a\u6743\u9650\u548c\u5b58\u50a8\u6743\u9650,\u662f\u5426\u5141\u8bb8\uff1f",
                            "\u53d6\u6d88", "\u786e\u8ba4", true);
                    hintDialog.show();
                    hintDialog.setOnBtnConfirmClickListener(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            // Same flow as the storage branch, but CAMERA is requested along with
                            // both storage permissions, and all three must be granted.
                            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    EventUtils.get(Configs.SELECTIMAGE, String.class).post("1");
                                    dismiss();
                                } else {
                                    IToast.INSTANCE.show(R.string.get_permission);
                                }
                            });
                            return null;
                        }
                    });

                }
            }
        });
    }


    private void initAttribute() {
        Window dialogWindow = getWindow();
        // The context must be an Activity here. The width comes from the default display, in
        // pixels.
        Display defaultDisplay = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wmLp = dialogWindow.getAttributes();
        // Setting the width to the full display width makes the bottom-anchored dialog span the
        // screen.
        wmLp.width = defaultDisplay.getWidth(); // 设置宽度
        dialogWindow.setAttributes(wmLp);
        // Swaps the default dialog window background for a transparent one.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//去透明（背景透明）
    }
}

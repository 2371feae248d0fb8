/*
 * Shows a centred, full-width invite card for one contest. The card holds a QR code that encodes a
 * share URL carrying contestId. The user can share the card to two social targets or save it to
 * the gallery. Both paths use the card container friends_dialog_cl: the share buttons pass the
 * view itself to ShareUtils, while the save button first snapshots it to a bitmap and then
 * requests storage permission before writing.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.GlideUtils;
import com.zenbeza.aiyou.util.ScreenShotUtils;
import com.zenbeza.aiyou.util.ShareUtils;
import com.ruffian.library.widget.RLinearLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

public class InviteFriendsDialog extends Dialog {

    private Context context;
    private ImageView friends_dialog_iv;
    private RLinearLayout friends_wx_ll;
    private RLinearLayout friends_pyq_ll;
    private RLinearLayout friends_bd_ll;

    private ConstraintLayout friends_dialog_cl;
    /**
     * Appended to the URL that the QR code encodes, so a null value becomes the text "null" in
     * that URL.
     */
    private Integer contestId;
    private ImageView friends_dialog_code_iv;
    private int type;

    public InviteFriendsDialog(@NonNull Context context, Integer contestId) {
        super(context);
        this.context = context;
        this.contestId = contestId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invite_friends_dialog);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    private void initView() {
        friends_wx_ll = findViewById(R.id.friends_wx_ll);
        friends_pyq_ll = findViewById(R.id.friends_pyq_ll);
        friends_bd_ll = findViewById(R.id.friends_bd_ll);
        friends_dialog_cl = findViewById(R.id.friends_dialog_cl);
        friends_dialog_iv = findViewById(R.id.friends_dialog_iv);
        friends_dialog_code_iv = findViewById(R.id.friends_dialog_code_iv);

        // The QR image is generated at 200 by 200 pixels, with the share_logo bitmap passed as its
        // logo. It is built synchronously inside onCreate, before the image is handed to
        // GlideUtils.
        Bitmap bitmap1 = CodeUtils.createImage("http://203.0.113.10:8080/apiAiyou//contestActivityApply/share?contestId="+contestId, 200, 200, BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_logo));
        GlideUtils.loadImage(friends_dialog_code_iv, bitmap1);

        friends_dialog_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The two share buttons differ only in their SHARE_MEDIA target, WEIXIN here and
        // WEIXIN_CIRCLE below, and each passes the card container view to ShareUtils.
        friends_wx_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.Companion.get().shareImage(context, SHARE_MEDIA.WEIXIN, friends_dialog_cl);
            }
        });

        friends_pyq_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.Companion.get().shareImage(context, SHARE_MEDIA.WEIXIN_CIRCLE, friends_dialog_cl);
            }
        });

        friends_bd_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The snapshot is taken before the permission request, so the saved image is the
                // card as it looked at the moment of the tap, even if the callback fires only
                // after the permission screen closes.
                Bitmap bitmap = ScreenShotUtils.view2Bitmap(friends_dialog_cl);
                XXPermissions.with(context)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when every requested permission was granted, so
                                // a partial grant saves nothing here; only onGranted is
                                // overridden, so a refusal does nothing in this callback.
                                if (all) {
                                    // The captured card bitmap is saved on every API level.
                                    ScreenShotUtils.saveImageToGallery2((Activity) context, bitmap);
                                }
                            }
                        });

            }
        });
    }

    private void initAttribute() {
        // Requires an Activity context, because the display is read through a cast to Activity;
        // the window is then widened to the display's full pixel width.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数
        p.width = display.getWidth();
        getWindow().setAttributes(p);
//        设置自定义背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

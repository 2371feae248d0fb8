/*
 * Shows a centred, full-width share card with a QR code built from the role in roleBean. Its
 * buttons share the card image to WeChat or WeChat favourites, or save it to the gallery. onCreate
 * sets up the window, inflates the layout, binds the buttons and then draws the QR code, so
 * roleBean must be set before the dialog is shown. Each share or save captures the share_cl layout
 * as a bitmap at click time, so the image is whatever the card shows at that moment.
 */
package com.zenbeza.aiyou.ui.webview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.helper.UserHelper;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.GlideUtils;
import com.zenbeza.aiyou.util.MMKVUtils;
import com.zenbeza.aiyou.util.ScreenShotUtils;
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.List;

/**
 * 游戏分享弹框
 */
public class GameShareDialog extends Dialog {
    private Context context;
    public RoleBean roleBean;
    public ImageView share_code_iv, share_all_iv;
    public LinearLayout share_ll_save, share_ll_wx, share_ll_friend;
    private ConstraintLayout share_cl;

    /**
     * Only this constructor sets roleBean. initData reads it in onCreate, so a dialog made with
     * either other constructor needs the public roleBean field assigned before it is shown.
     */
    public GameShareDialog(Context context, RoleBean roleBean) {
        super(context);
        this.context = context;
        this.roleBean = roleBean;
    }


    public GameShareDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GameShareDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        setContentView(R.layout.game_share_dialog);
        initAttribute();
        setCanceledOnTouchOutside(false);
        intView();
        initData();
    }

    private void intView() {
        share_code_iv = findViewById(R.id.share_code_iv);
        share_ll_save = findViewById(R.id.share_ll_save);
        share_ll_wx = findViewById(R.id.share_ll_wx);
        share_ll_friend = findViewById(R.id.share_ll_friend);
        share_cl = findViewById(R.id.share_cl);
        share_all_iv = findViewById(R.id.share_all_iv);
        // Languages without zh get the English background; otherwise the image set in the layout
        // stays.
        if (!AppSysMgr.getLanguage().contains("zh")) {
            share_all_iv.setImageResource(R.mipmap.game_share_bg_en);
        }

        share_ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImage(SHARE_MEDIA.WEIXIN);
            }
        });

        share_ll_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the WeChat button, only with the favourites target.
                shareImage(SHARE_MEDIA.WEIXIN_FAVORITE);
            }
        });

        share_ll_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card is captured before the permission prompt appears, so the saved image is
                // the card as it looked at click time.
                Bitmap bitmap = ScreenShotUtils.view2Bitmap(share_cl);
                // Requests MANAGE_EXTERNAL_STORAGE. Only onGranted is overridden, so a denial does
                // nothing visible here.
                XXPermissions.with(context)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is true only when every requested permission was granted, so
                                // a partial grant skips the save.
                                if (all) {
                                    // The captured card bitmap is saved on every API level.
                                    ScreenShotUtils.saveImageToGallery2((Activity) context, bitmap);
                                }
                            }
                        });
            }
        });

    }

    private void initData() {
        // Encodes Configs.GAMETEXT plus youzi/?g=2, with rt set to roleType, rn to roleNum and t
        // to the stored user's uid, into a 140 by 140 QR bitmap overlaid with the share logo. A
        // null roleType or roleNum is written into the link as the text null.
        Bitmap bitmap = CodeUtils.createImage(Configs.GAMETEXT + "youzi/?g=2&rt=" + roleBean.getRoleType() + "&rn=" + roleBean.getRoleNum() + "&t=" + UserHelper.Companion.getUserSave().getYxUser().getUid(), 140, 140, BitmapFactory.decodeResource(context.getResources(), R.mipmap.share_logo));

        // Shows the generated bitmap through GlideUtils rather than setting it on the view
        // directly.
        GlideUtils.loadImage(share_code_iv, bitmap);

    }

    private void initAttribute() {
        //获取当前Activity所在的窗体
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        //获取Dialog的窗口对象
        Window window = this.getWindow();
        //获取当前Dialog的布局参数
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth();   //宽度设置为屏幕宽度
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void shareImage(SHARE_MEDIA share_media) {
        // Writes "2" under Configs.WEXIN before the share starts. The value stays set whether the
        // share succeeds, fails or is cancelled.
        MMKVUtils.set(Configs.WEXIN, "2");
        Bitmap bitmap = ScreenShotUtils.view2Bitmap(share_cl);
        UMImage image = new UMImage(context, bitmap);
        // The image serves as its own thumbnail, so the preview and the full image come from the
        // same bitmap.
        image.setThumb(image);
        new ShareAction((Activity) context)
                .setPlatform(share_media)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    // onStart does nothing; success, error and cancel each show their own short
                    // toast.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(context, context.getString(R.string.share_successs), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Toast.makeText(context, context.getString(R.string.failed_to_share), Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(context, context.getString(R.string.share_cancel), Toast.LENGTH_SHORT).show();

                    }
                }).share();

    }

}

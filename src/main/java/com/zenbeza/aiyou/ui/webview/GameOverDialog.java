/*
 * Shows a full-width, top-aligned game result dialog comparing two players, with a play-again
 * button and a WeChat share of the result card. Callers must call setGameOverBean, and setType if
 * needed, before the dialog is first shown, because onCreate runs initData, which reads both users
 * from the bean at once. The context must be an Activity, since initAttribute casts it to read the
 * screen width. onCreate sets up the window and content, then looks up views, then binds data, so
 * every view exists before it is filled.
 */
package com.zenbeza.aiyou.ui.webview;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.GlideUtils;
import com.zenbeza.aiyou.util.ShareUtils;
import com.jingewenku.abrahamcaijin.commonutil.AppSysMgr;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 游戏输赢弹框
 */
public class GameOverDialog extends Dialog {
    private Context context;
    private GameOverBean gameOverBean;

    public GameOverBean getGameOverBean() {
        return gameOverBean;
    }

    public void setGameOverBean(GameOverBean gameOverBean) {
        this.gameOverBean = gameOverBean;
    }

    private ImageView over_again_iv, over_bar_iv, over_bar_iv1;
    private ImageView over_head_iv, over_light_iv, over_head_iv1, over_state_iv, over_share_iv, over_head_iv4, over_head_iv3;
    private TextView over_name_tv, over_num_tv, over_name_tv1, over_num_tv1, user1_name_tv, user1_num_tv, user1_pace_tv, user2_name_tv, user2_num_tv, user2_pace_tv;
    private ImageView user1_iv, user2_iv;
    private ConstraintLayout over_cl;
    private ConstraintLayout over_left_rl, over_left_rl1, over_right_rl, over_right_rl1;
    /**
     * 0 shows the victory image and any other value shows the failure image. Because it defaults
     * to 0, a dialog whose type was never set shows victory.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public GameOverDialog(Context context) {
        super(context);
        this.context = context;
    }


    public GameOverDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected GameOverDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anchors the window to the top of the screen instead of the default centre.
        getWindow().setGravity(Gravity.TOP);
        setContentView(R.layout.game_over_dialog);
        initAttribute();
        // Touches outside the window no longer close it, but the back key can still cancel it
        // unless the dialog was built as not cancelable.
        setCanceledOnTouchOutside(false);
        intView();
        initData();
    }

    private void intView() {
        over_state_iv = findViewById(R.id.over_state_iv);
        over_light_iv = findViewById(R.id.over_light_iv);
        over_head_iv1 = findViewById(R.id.over_head_iv1);
        over_name_tv = findViewById(R.id.over_name_tv);
        over_num_tv = findViewById(R.id.over_num_tv);
        over_name_tv1 = findViewById(R.id.over_name_tv1);
        over_num_tv1 = findViewById(R.id.over_num_tv1);
        over_bar_iv = findViewById(R.id.over_bar_iv);
        over_bar_iv1 = findViewById(R.id.over_bar_iv1);

        over_again_iv = findViewById(R.id.over_again_iv);
        over_share_iv = findViewById(R.id.over_share_iv);

        over_head_iv = findViewById(R.id.over_head_iv);
        over_left_rl = findViewById(R.id.over_left_rl);
        over_left_rl1 = findViewById(R.id.over_left_rl1);
        over_right_rl = findViewById(R.id.over_right_rl);
        over_head_iv4 = findViewById(R.id.over_head_iv4);
        over_right_rl1 = findViewById(R.id.over_right_rl1);

        user1_name_tv = findViewById(R.id.user1_name_tv);
        user1_num_tv = findViewById(R.id.user1_num_tv);
        user1_pace_tv = findViewById(R.id.user1_pace_tv);
        user1_iv = findViewById(R.id.user1_iv);

        user2_name_tv = findViewById(R.id.user2_name_tv);
        user2_num_tv = findViewById(R.id.user2_num_tv);
        user2_pace_tv = findViewById(R.id.user2_pace_tv);
        user2_iv = findViewById(R.id.user2_iv);
        over_head_iv3 = findViewById(R.id.over_head_iv3);

        over_cl = findViewById(R.id.over_cl);


        over_again_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts an empty string under the GameOver key. The dialog does not dismiss
                // itself, so whatever listens on that key decides what happens next.
                EventUtils.get("GameOver", String.class).post("");
            }
        });

        over_share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the over_cl layout, the result card, to ShareUtils for a WeChat share,
                // using this dialog's stored context.
                ShareUtils.Companion.get().shareImage(context, SHARE_MEDIA.WEIXIN, over_cl);
            }
        });
    }

    private void initData() {
        // Both branches show the same panels, avatars and bar; they differ only in the state image
        // and, on failure, extra padding.
        if (getType() == 0) {
            // A language value without zh, for example en, picks the English artwork; a value
            // containing zh keeps the Chinese image.
            if (!AppSysMgr.getLanguage().contains("zh")) {
                over_state_iv.setImageResource(R.mipmap.gameover_victory_en);
            } else {
                over_state_iv.setImageResource(R.mipmap.gameover_victory);
            }
            over_left_rl.setVisibility(View.VISIBLE);
            over_right_rl1.setVisibility(View.VISIBLE);

            GlideUtils.loadCircleImage1(context, getGameOverBean().getUser1().getAvatar(), over_head_iv);
            GlideUtils.loadCircleImage1(context, getGameOverBean().getUser2().getAvatar(), over_head_iv4);
            over_bar_iv.setVisibility(View.VISIBLE);
        } else {
            if (!AppSysMgr.getLanguage().contains("zh")) {
                over_state_iv.setImageResource(R.mipmap.gameover_fail_en);

            } else {
                over_state_iv.setImageResource(R.mipmap.gameover_fail);
            }
            // Padding is in pixels, not dp, so shifting the failure image 60 right and 50 down
            // gives a different visual offset on each screen density.
            over_state_iv.setPadding(60, 50, 0, 0);
            over_left_rl.setVisibility(View.VISIBLE);
            over_right_rl1.setVisibility(View.VISIBLE);

            GlideUtils.loadCircleImage1(context, getGameOverBean().getUser1().getAvatar(), over_head_iv);
            GlideUtils.loadCircleImage1(context, getGameOverBean().getUser2().getAvatar(), over_head_iv4);
            over_bar_iv.setVisibility(View.VISIBLE);

        }

        over_name_tv.setText(getGameOverBean().getUser1().getNickname());
        // Appending an empty string turns the number into text, so setText receives a CharSequence
        // rather than an int it would read as a resource id.
        over_num_tv.setText(getGameOverBean().getUser1().getNum() + "");
        over_name_tv1.setText(getGameOverBean().getUser2().getNickname());
        over_num_tv1.setText(getGameOverBean().getUser2().getNum() + "");

        // The lower panels are crossed: user1_* views show user2's data and user2_* views show
        // user1's, so any change must keep that swap.
        user1_name_tv.setText(getGameOverBean().getUser2().getNickname());
        GlideUtils.loadCircleImage1(context, getGameOverBean().getUser2().getAvatar(), user1_iv);
        // Built as the totalss label, a full-width colon and the number, for example label：12.
        user1_num_tv.setText(context.getString(R.string.totalss) + "：" + getGameOverBean().getUser2().getNum());
        user1_pace_tv.setText(context.getString(R.string.paces) + "：" + getGameOverBean().getUser2().getSpeed());

        user2_name_tv.setText(getGameOverBean().getUser1().getNickname());
        GlideUtils.loadCircleImage1(context, getGameOverBean().getUser1().getAvatar(), user2_iv);
        user2_num_tv.setText(context.getString(R.string.totalss) + "：" + getGameOverBean().getUser1().getNum());
        user2_pace_tv.setText(context.getString(R.string.paces) + "：" + getGameOverBean().getUser1().getSpeed());
    }

    private void initAttribute() {
        //获取当前Activity所在的窗体
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        //获取Dialog的窗口对象
        Window window = this.getWindow();
        //获取当前Dialog的布局参数
        WindowManager.LayoutParams p = window.getAttributes();
        // Uses the display width in pixels so the dialog spans the whole screen width.
        p.width = d.getWidth();   //宽度设置为屏幕宽度
        getWindow().setAttributes(p);
        // A transparent window background leaves only the layout's own drawing visible around the
        // card.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

}

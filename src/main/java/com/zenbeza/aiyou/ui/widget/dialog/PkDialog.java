/*
 * Shows a two-player result popup pinned to the top of the screen, filled from a
 * ContestActivityRankListBean that must hold exactly two records. onCreate sets the layout, then
 * initView looks up every view, wires share and close, and sorts the records into a user side and
 * an opponent side by comparing member ids with the logged-in uid. initAttribute then stretches
 * the window to the display width. The left and right counts, kept in leftNum and rightNum, pick
 * the victory, fail or draw image and the progress ratio, while the lower detail rows follow plain
 * list order.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityRankListBean;
import com.zenbeza.aiyou.ui.widget.NumberProgressBar;
import com.zenbeza.aiyou.util.GetMMKUData;
import com.zenbeza.aiyou.util.GlideUtils;
import com.zenbeza.aiyou.util.ShareUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class PkDialog extends Dialog {
    private ConstraintLayout pk_dialog_cl;
    private ImageView pk_close_iv;

    private ImageView pk_dialog_iv;
    private ImageView pk_head_bg_iv;
    private ImageView pk_head_iv;
    private ImageView pk_head_bg_iv1;
    private ImageView pk_head_iv1;
    private ImageView pk_iv_2;
    private ImageView pk_iv_3;

    private TextView pk_name_tv;
    private TextView pk_number_tv;
    private TextView pk_name_tv1;
    private TextView pk_number_tv1;

    private TextView pk_name_tv2;
    private TextView pk_dialog_gs_tv;
    private TextView pk_dialog_xh_tv;
    private TextView pk_dialog_ps_tv;
    private TextView pk_dialog_bs_tv;

    private TextView pk_dialog_gs_tv1;
    private TextView pk_dialog_xh_tv1;
    private TextView pk_dialog_ps_tv1;
    private TextView pk_dialog_bs_tv1;

    private TextView pk_name_tv3;
    private NumberProgressBar pk_pb;
    private ImageView pk_share_iv;

    private Context context;
    private ContestActivityRankListBean contestActivityRankListBean;


    /**
     * Counts for the user's side and the opponent's side. Only initView writes them, and a side
     * that no record was assigned to keeps 0.
     */
    private int leftNum = 0;
    private int rightNum = 0;

    public PkDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only this constructor stores the context and the rank data. initView reads both, and
     * initAttribute casts the context to Activity, so callers pass an Activity here.
     */
    public PkDialog(Context context, ContestActivityRankListBean contestActivityRankListBean) {
        super(context);
        this.context = context;
        this.contestActivityRankListBean = contestActivityRankListBean;
    }

    protected PkDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because every findViewById there searches this
        // content.
        setContentView(R.layout.pk_dialog);
        // Gravity.TOP pins the window to the top edge; initAttribute later widens it to the full
        // display.
        getWindow().setGravity(Gravity.TOP);
        initView();
        initAttribute();
    }

    private void initView() {
        pk_dialog_iv = findViewById(R.id.pk_dialog_iv);
        pk_head_bg_iv = findViewById(R.id.pk_head_bg_iv);
        pk_head_iv = findViewById(R.id.pk_head_iv);
        pk_head_bg_iv1 = findViewById(R.id.pk_head_bg_iv1);
        pk_head_iv1 = findViewById(R.id.pk_head_iv1);
        pk_iv_2 = findViewById(R.id.pk_iv_2);
        pk_iv_3 = findViewById(R.id.pk_iv_3);

        pk_name_tv = findViewById(R.id.pk_name_tv);
        pk_number_tv = findViewById(R.id.pk_number_tv);
        pk_name_tv1 = findViewById(R.id.pk_name_tv1);
        pk_number_tv1 = findViewById(R.id.pk_number_tv1);
        pk_name_tv2 = findViewById(R.id.pk_name_tv2);
        pk_dialog_gs_tv = findViewById(R.id.pk_dialog_gs_tv);
        pk_dialog_xh_tv = findViewById(R.id.pk_dialog_xh_tv);
        pk_dialog_ps_tv = findViewById(R.id.pk_dialog_ps_tv);
        pk_dialog_bs_tv = findViewById(R.id.pk_dialog_bs_tv);
        pk_dialog_gs_tv1 = findViewById(R.id.pk_dialog_gs_tv1);
        pk_dialog_xh_tv1 = findViewById(R.id.pk_dialog_xh_tv1);
        pk_dialog_ps_tv1 = findViewById(R.id.pk_dialog_ps_tv1);
        pk_dialog_bs_tv1 = findViewById(R.id.pk_dialog_bs_tv1);
        pk_name_tv3 = findViewById(R.id.pk_name_tv3);
        pk_pb = findViewById(R.id.pk_pb);
        pk_share_iv = findViewById(R.id.pk_share_iv);
        pk_dialog_cl = findViewById(R.id.pk_dialog_cl);
        pk_close_iv = findViewById(R.id.pk_close_iv);

        pk_share_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the root ConstraintLayout, which holds every view filled below, to
                // ShareUtils.shareImage with the SHARE_MEDIA.WEIXIN target.
                ShareUtils.Companion.get().shareImage(context, SHARE_MEDIA.WEIXIN,pk_dialog_cl);
            }
        });
        pk_close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Everything below runs only when the bean, its list and exactly two records are present.
        // With other data the views keep their layout defaults and both counts stay 0.
        if (contestActivityRankListBean != null&&contestActivityRankListBean.getList()!=null&&contestActivityRankListBean.getList().getRecords().size()==2) {
            // The current user's record goes on the left, the opponent's on the right
            for (int i = 0; i < contestActivityRankListBean.getList().getRecords().size(); i++) {
                // A record goes left only when its memberId == uid. If both records or neither
                // match, the later one overwrites the earlier one's name, avatar and count on that
                // side, and the other side's count remains 0.
                if (contestActivityRankListBean.getList().getRecords().get(i).getMemberId() == GetMMKUData.getUserInfo().getUid()) {
                    pk_name_tv.setText(contestActivityRankListBean.getList().getRecords().get(i).getNickName());
                    GlideUtils.loadCircleImage1(context, contestActivityRankListBean.getList().getRecords().get(i).getAvatar(), pk_head_iv);
                    pk_number_tv.setText(contestActivityRankListBean.getList().getRecords().get(i).getNum() + "");
                    leftNum = contestActivityRankListBean.getList().getRecords().get(i).getNum();
                } else {
                    pk_name_tv1.setText(contestActivityRankListBean.getList().getRecords().get(i).getNickName());
                    GlideUtils.loadCircleImage1(context, contestActivityRankListBean.getList().getRecords().get(i).getAvatar(), pk_head_iv1);
                    pk_number_tv1.setText(contestActivityRankListBean.getList().getRecords().get(i).getNum() + "");
                    rightNum = contestActivityRankListBean.getList().getRecords().get(i).getNum();
                }
            }


            // The side with the higher count gets its head background shown and the bar set to a
            // max of 100. A tie shows the draw image and leaves the bar and both head backgrounds
            // untouched.
            if (leftNum > rightNum) {
                pk_dialog_iv.setImageResource(R.mipmap.pk_victory);
                pk_head_bg_iv.setVisibility(View.VISIBLE);
                pk_pb.setMaxProgress(100);
                pk_pb.setBgColor(context.getResources().getColor(R.color.colors_F3F3F3));
                pk_pb.setProgressColor(context.getResources().getColor(R.color.colors_FF7F53));

                // Progress is the opponent's count over the user's, times 100, truncated by the int
                // cast: counts 3 and 2 give 66. It follows left and right, not list order.
                pk_pb.setProgress((int) ((double) rightNum / leftNum * 100));
            } else if (leftNum < rightNum) {
                pk_dialog_iv.setImageResource(R.mipmap.pk_fail);
                pk_head_bg_iv1.setVisibility(View.VISIBLE);

                pk_pb.setMaxProgress(100);
                pk_pb.setBgColor(context.getResources().getColor(R.color.colors_F3F3F3));
                pk_pb.setProgressColor(context.getResources().getColor(R.color.colors_FF7F53));

                // This is the reverse ratio, the user's count over the opponent's: counts 3 and 4 give 75.
                pk_pb.setProgress((int) ((double) leftNum / rightNum * 100));
            } else {
                pk_dialog_iv.setImageResource(R.mipmap.pk_draw);
            }

            // These rows use list order, index 0 then index 1, not the user and opponent split
            // above, so the user's row may be either one.
            GlideUtils.loadCircleImage1(context, contestActivityRankListBean.getList().getRecords().get(0).getAvatar(), pk_iv_2);
            pk_name_tv2.setText(contestActivityRankListBean.getList().getRecords().get(0).getNickName());
            pk_dialog_gs_tv.setText(contestActivityRankListBean.getList().getRecords().get(0).getNum() + "");
            pk_dialog_xh_tv.setText(contestActivityRankListBean.getList().getRecords().get(0).getCalorie() + "");
            pk_dialog_ps_tv.setText(contestActivityRankListBean.getList().getRecords().get(0).getSpeed() + "");
            // Both rows always get "0" in the bs field; no record value feeds it.
            pk_dialog_bs_tv.setText("0");

            GlideUtils.loadCircleImage1(context, contestActivityRankListBean.getList().getRecords().get(1).getAvatar(), pk_iv_3);
            pk_name_tv3.setText(contestActivityRankListBean.getList().getRecords().get(1).getNickName());
            pk_dialog_gs_tv1.setText(contestActivityRankListBean.getList().getRecords().get(1).getNum() + "");
            pk_dialog_xh_tv1.setText(contestActivityRankListBean.getList().getRecords().get(1).getCalorie() + "");
            pk_dialog_ps_tv1.setText(contestActivityRankListBean.getList().getRecords().get(1).getSpeed() + "");
            pk_dialog_bs_tv1.setText("0");
        }

    }


    private void initAttribute() {
        // Casts the stored context to Activity to read the default display. The window width is
        // set to the full display width in pixels and the window background is made transparent.
        WindowManager manager = ((Activity) context).getWindowManager();
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = display.getWidth();

        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

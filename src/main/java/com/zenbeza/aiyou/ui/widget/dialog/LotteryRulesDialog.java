/*
 * Shows a centred, full-width dialog with a lottery's active period and its rule text. Both are
 * read through the LotteryBean's data, raffleInfo and raffle chain, so every link in that chain
 * must be non-null. The period line formats the start and end times with DateUtil and then trims
 * each one.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.bean.LotteryBean;
import com.zenbeza.aiyou.util.DateUtil;

public class LotteryRulesDialog extends Dialog {

    private Context context;

    private TextView rules_tv1;
    private TextView rules_tv2;
    private LotteryBean lotteryBean;

    public LotteryRulesDialog(@NonNull Context context, LotteryBean lotteryBean) {
        super(context);
        this.context = context;
        this.lotteryBean = lotteryBean;
    }

    public LotteryRulesDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LotteryRulesDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lottery_rules);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    private void initView() {
        rules_tv1 = findViewById(R.id.rules_tv1);
        rules_tv2 = findViewById(R.id.rules_tv2);

        // substring(0,10) keeps only the first ten characters of each formatted time and throws
        // StringIndexOutOfBoundsException if the formatted string is shorter. The two parts are
        // joined by a separator character with a space on each side.
        rules_tv1.setText(DateUtil.INSTANCE.switchCreateTime(lotteryBean.getData().getRaffleInfo().getRaffle().getStartTime()).substring(0,10) + " 至 "
                        +DateUtil.INSTANCE.switchCreateTime(lotteryBean.getData().getRaffleInfo().getRaffle().getEndTime()).substring(0,10));
        // The description is shown as-is; a null value leaves the TextView empty.
        rules_tv2.setText(lotteryBean.getData().getRaffleInfo().getRaffle().getDescription());
    }

    private void initAttribute() {
        // Requires an Activity context for the cast. The dialog is then stretched to the display's
        // pixel width with a transparent window background.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数
        p.width = display.getWidth();
        getWindow().setAttributes(p);
//        设置自定义背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

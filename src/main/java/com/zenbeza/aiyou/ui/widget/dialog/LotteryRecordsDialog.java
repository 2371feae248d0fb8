/*
 * Lists lottery gift records in a centred, full-width dialog. initView creates a
 * LotteryRecordsAdapter and attaches it to a vertical RecyclerView through RecyclerViewUtils. It
 * then adds the items from the LotteryGiftList given to the constructor, reading that list once
 * during onCreate.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.health.adapter.LotteryRecordsAdapter;
import com.zenbeza.aiyou.ui.health.bean.LotteryGiftList;
import com.zenbeza.aiyou.util.RecyclerViewUtils;

public class LotteryRecordsDialog extends Dialog {

    private Context context;
    private RecyclerView recyclerView;
    private LotteryRecordsAdapter lotteryRecordsAdapter;
    /**
     * Set, together with context, by the constructor that takes the list; initView reads its data
     * and initAttribute uses the context, so both must be present before the dialog is shown.
     */
    private LotteryGiftList lotteryGiftList;

    public LotteryRecordsDialog(@NonNull Context context, LotteryGiftList lotteryGiftList) {
        super(context);
        this.context = context;
        this.lotteryGiftList = lotteryGiftList;
    }

    public LotteryRecordsDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LotteryRecordsDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_lottery_records);
        getWindow().setGravity(Gravity.CENTER);
        initView();
        initAttribute();
    }

    private void initView() {
        recyclerView = findViewById(R.id.dialog_lottery_rv);

        lotteryRecordsAdapter = new LotteryRecordsAdapter();
        RecyclerViewUtils.setRecyclerViewAdapter(context, recyclerView, lotteryRecordsAdapter, RecyclerViewUtils.VERTICAL);

        // The items are added only after the adapter is attached to the RecyclerView, and
        // getData() supplies the rows that are displayed.
        lotteryRecordsAdapter.addData(lotteryGiftList.getData());
    }

    private void initAttribute() {
        // The context must be an Activity for this cast. The window takes the display's pixel
        // width, and the transparent background lets the layout draw the dialog's visible shape.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数
        p.width = display.getWidth();
        getWindow().setAttributes(p);
//        设置自定义背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

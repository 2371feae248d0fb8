/*
 * A full-screen popup that lists the selected dumbbell courses as a cart, backed by
 * DumbbellCartAdapter. The constructor inflates the layout, binds the adapter to the given list
 * and then sets the window options. The OnSelectCourseNumChangedListener set afterwards is handed
 * to the adapter and is also called directly by the clear action. Tapping either filler view
 * dismisses the popup.
 */
package com.obmevia.sdk.list.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevia.sdk.R;
import com.obmevia.sdk.list.adapter.DumbbellCartAdapter;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.view.MaxHeightRecyclerView;

import java.util.List;

public class DumbbellSelectedCartDialog extends PopupWindow implements DumbbellCartAdapter.OnItemSelectedListener {
    View mPopView;
    TextView tvClear;
    private DumbbellCartAdapter adapter;
    Activity activity;
    MaxHeightRecyclerView recyclerView;
    private OnSelectCourseNumChangedListener onSelectCourseNumChangedListener;

    /**
     * The constructor's context is used to inflate the layout and build the adapter. initView must
     * run before initData because initData uses the recyclerView that initView finds.
     */
    public DumbbellSelectedCartDialog(Activity activity, Context ctx, List<SelectedDumbbellData> dumbbellCourseList) {
        super(ctx);
        this.activity = activity;
        initView(ctx);
        initData(ctx, dumbbellCourseList);
        setPopConfig();
    }

    private void initView(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.dumbbell_selected_cart, null);
        recyclerView = (MaxHeightRecyclerView) mPopView.findViewById(R.id.recyclerView);
        tvClear = mPopView.findViewById(R.id.tv_clear);
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing works only once a listener is set. Without one, the tap neither clears
                // nor dismisses.
                if (onSelectCourseNumChangedListener != null) {
                    onSelectCourseNumChangedListener.clearData();
                    dismiss();
                }
            }
        });
        View v1 = mPopView.findViewById(R.id.view1);
        v1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View v2 = mPopView.findViewById(R.id.view2);
        v2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mPopView);
    }

    private void setPopConfig() {
        setAnimationStyle(android.R.style.Animation_Dialog);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);

        // A background drawable is set together with outside touch and focus, so that touches
        // outside the popup and the back key dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void initData(Context context, List<SelectedDumbbellData> dumbbellCourseList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new DumbbellCartAdapter(context, dumbbellCourseList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemSelectedListener(this);
    }

    /**
     * Shows the popup with bottom gravity, raised by the anchor view's height.
     */
    public void showUp(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        showAtLocation(view, Gravity.BOTTOM, 0, view.getHeight());
    }

    /**
     * The adapter's selection listener callback simply closes the popup.
     */
    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * The listener can be set after construction. It is forwarded to the adapter at once because
     * the adapter already exists by then.
     */
    public void setOnSelectCourseNumChanged(OnSelectCourseNumChangedListener listener) {
        this.onSelectCourseNumChangedListener = listener;
        if (adapter != null) {
            adapter.setOnSelectCourseNumChanged(listener);
        }
    }

    /**
     * onSelectNumChange reports a series id, a course id, a count and calories. clearData is
     * called by the clear button.
     */
    public interface OnSelectCourseNumChangedListener {
        void onSelectNumChange(int seriesId, int courseId, int num, long calories);

        void clearData();
    }
}

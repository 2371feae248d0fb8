/*
 * Pre-workout screen that shows how to hold the dumbbell, with an optional basic-teaching panel
 * and an OK button that ends it. On first use, tracked by a flag in UserInfoCache, the teaching
 * panel opens on its first page and the OK button is hidden; after that, the button shows
 * directly. The panel's go-to button and the reopen icon switch between those two states. OK hides
 * this whole view and notifies the registered listener.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.UserInfoCache;

public class DumbbellReadyView extends RelativeLayout {
    ImageView dumbbellView;
    Button mOkBtn;

    /**
     * Receives onReadyEnd when OK is pressed. It is cleared on detach, so it must be set again if
     * the view is reattached.
     */
    private OnCountDownListener mListener;
    DumbbellBaseTeachingView mDumbbellBaseTeachingView;

    public DumbbellReadyView(Context context) {
        this(context,null);
    }

    public DumbbellReadyView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public DumbbellReadyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.dumbbell_ready_view, this,true);
        dumbbellView = view.findViewById(R.id.dumbbellView);
        mOkBtn = view.findViewById(R.id.okBtn);
        mDumbbellBaseTeachingView = view.findViewById(R.id.dumbbell_base_teaching_view);

        // Lets the user reopen the teaching panel at any time, always from the first page, with OK
        // hidden until the panel is left.
        view.findViewById(R.id.go_to_base_teaching_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mDumbbellBaseTeachingView.scrollToFirst();
                mDumbbellBaseTeachingView.setVisibility(VISIBLE);
                mOkBtn.setVisibility(GONE);
            }
        });

        // The flag is set as soon as the panel is shown here, so the panel appears on its own only
        // once, even if the user leaves before finishing it.
        if (!UserInfoCache.getInstance().getHasShowDumbbellBaseTeaching()) {
            mDumbbellBaseTeachingView.scrollToFirst();
            mDumbbellBaseTeachingView.setVisibility(VISIBLE);
            mOkBtn.setVisibility(GONE);
            UserInfoCache.getInstance().setHasShowDumbbellBaseTeaching(true);
        } else {
            mDumbbellBaseTeachingView.setVisibility(GONE);
            mOkBtn.setVisibility(View.VISIBLE);
        }


        Glide
            .with(context)
            .load(R.mipmap.dumbbell_hold_tip).centerCrop()
        .into(dumbbellView);

        mDumbbellBaseTeachingView.setGoToBtnListener(new DumbbellBaseTeachingView.OnGoToBtnListener() {
            @Override
            public void onGoToBtnClicked() {
                mDumbbellBaseTeachingView.setVisibility(GONE);
                mOkBtn.setVisibility(VISIBLE);
            }
        });
        // Hides this view before notifying, so the listener already sees it as GONE.
        mOkBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                setVisibility(View.GONE);

                if (mListener != null) {
                    mListener.onReadyEnd();
                }
            }
        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        mListener = null;
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        mListener = listener;
    }

    public interface OnCountDownListener {
        void onReadyEnd();
    }
}

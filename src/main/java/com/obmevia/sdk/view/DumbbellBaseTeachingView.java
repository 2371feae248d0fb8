/*
 * Shows a horizontally paged set of dumbbell teaching cards with a page indicator, a tip line and
 * buttons to move on. A snap helper built with the indicator and this view reports the settled
 * page to onPageSelected, which picks the tip text and shows the next button only on the last
 * page. The close and next buttons both call the same registered listener. The close button is
 * shown only when the user-info cache says the teaching has been shown before.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.dumbbell.DumbbellBaseTeachingAdapter;

public class DumbbellBaseTeachingView extends RelativeLayout implements SimpleSnapHelper.OnPageSelectedListener {

    ImageView mCloaseIv;
    ImageView mNextIv;
    TextView mTipTv;
    RecyclerView mRecyclerView;
    OverflowPagerIndicator mIndicatorView;
    DumbbellBaseTeachingAdapter mAdapter;
    private OnGoToBtnListener mListener;

    public DumbbellBaseTeachingView(Context context) {
        super(context);
        init(context);
    }

    public DumbbellBaseTeachingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DumbbellBaseTeachingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DumbbellBaseTeachingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.dumbbell_base_teaching, this, true);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.recyclerView);
        mIndicatorView = (OverflowPagerIndicator) v.findViewById(R.id.indicatorView);
        mCloaseIv = (ImageView) v.findViewById(R.id.close_iv);
        mNextIv = (ImageView) v.findViewById(R.id.next_iv);
        mTipTv = (TextView) v.findViewById(R.id.tip_tv);
        mAdapter = new DumbbellBaseTeachingAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mIndicatorView.attachToRecyclerView(mRecyclerView);
        // Created after the indicator is attached and given this view, so page changes reach
        // onPageSelected.
        SimpleSnapHelper snapHelper = new SimpleSnapHelper(mIndicatorView, this);
        snapHelper.attachToRecyclerView(mRecyclerView);

        if (!UserInfoCache.getInstance().getHasShowDumbbellBaseTeaching()) {
            mCloaseIv.setVisibility(View.GONE);
        } else {
            mCloaseIv.setVisibility(View.VISIBLE);
        }
        // Hidden at start; onPageSelected reveals it on the last page.
        mNextIv.setVisibility(View.GONE);
        mNextIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onGoToBtnClicked();
                }
            }
        });
        mCloaseIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onGoToBtnClicked();
                }
            }
        });
    }

    /**
     * Sets the indicator and tip directly, so they match page 0 without waiting for a scroll
     * callback.
     */
    public void scrollToFirst() {
        mRecyclerView.scrollToPosition(0);
        mIndicatorView.onPageSelected(0);
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        // Only the first three positions have tips; any later page keeps the last tip shown.
        if (position == 0) {
            mTipTv.setText(R.string.tips_db_1);
        } else if (position == 1) {
            mTipTv.setText(R.string.tips_db_2);
        } else if (position == 2) {
            mTipTv.setText(R.string.tips_db_3);
        }
        // With 3 items, positions 0 and 1 hide the next button and 2 shows it; with an empty
        // adapter, position 0 shows it, since 0 is not below -1.
        if (position < mAdapter.getItemCount() - 1) {
            mNextIv.setVisibility(View.GONE);
        } else {
            mNextIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces any earlier listener; with none set, both buttons do nothing.
     */
    public void setGoToBtnListener(OnGoToBtnListener l) {
        mListener = l;
    }

    public interface OnGoToBtnListener {
        void onGoToBtnClicked();
    }
}

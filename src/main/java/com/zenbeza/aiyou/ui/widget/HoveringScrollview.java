/*
 * Reports the vertical scroll offset of a ScrollView to one listener, both while it is touched and
 * while it keeps moving after release. onTouchEvent reports the offset on each touch event and, on
 * ACTION_UP, posts a message to the handler. The handler reposts itself every 6 ms while the
 * offset keeps changing and reports each reading.
 */
package com.zenbeza.aiyou.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class HoveringScrollview extends ScrollView {

    private OnScrollListener onScrollListener;
    private int lastScrollY;

    public HoveringScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    //捕获滚动事件
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = getScrollY();
            // This ends the polling: when two readings match, such as 480 and then 480, no new
            // message is posted, but that last value is still reported below.
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 6);
            }
            //滑动距离回调
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //滑动距离回调
        if (onScrollListener != null) {
            // The stored offset gives the handler's first comparison after release a baseline.
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }

        //松手时，重新获取滑动距离
        if(ev.getAction() == MotionEvent.ACTION_UP){
            handler.sendMessageDelayed(handler.obtainMessage(), 20);
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 滚动回调接口
     */
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

}

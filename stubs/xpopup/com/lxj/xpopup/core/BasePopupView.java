// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup, JitPack only, not on Maven Central).
// A FrameLayout laid over the activity's content view (android.R.id.content). On the first show() it inflates
// getImplLayoutId() into its content frame and calls onCreate(); show()/dismiss() add/remove it and call the
// XPopupCallback. A tap on the dimmed area outside the content dismisses it when dismissOnTouchOutside.
// Like the library's, it is a LifecycleOwner: created with its content, resumed while shown, stopped when dismissed.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class BasePopupView extends FrameLayout implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    public PopupInfo popupInfo = new PopupInfo();
    protected final FrameLayout contentFrame;
    private boolean created, showing;

    public BasePopupView(Context context) {
        super(context);
        contentFrame = new FrameLayout(context);
        contentFrame.setClickable(true); // taps on the content do not reach the dim area
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, contentGravity()));
        setOnClickListener(v -> { if (popupInfo.dismissOnTouchOutside) dismiss(); });
    }

    /** Layout resource of the popup's content; 0 for none. */
    protected int getImplLayoutId() { return 0; }

    /** Where the content sits inside the overlay. */
    protected int contentGravity() { return Gravity.CENTER; }

    /** Called once, after the content layout is inflated. */
    protected void onCreate() {}

    protected void onShow() {}

    protected void onDismiss() {}

    public View getPopupImplView() { return contentFrame.getChildCount() > 0 ? contentFrame.getChildAt(0) : null; }

    protected Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Top offset (pixels, in the host's coordinates) where the overlay starts; 0 covers the whole host. */
    protected int overlayTop(ViewGroup host) { return 0; }

    /**
     * Attaches the overlay and runs onShow and the callbacks at once, with no animation. The
     * library shows the popup in its own dialog window unless isViewMode is set, and calls onShow
     * only after the show animation ends.
     */
    public BasePopupView show() {
        if (showing) return this;
        Activity activity = getActivity();
        ViewGroup host = activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
        if (!created) {
            created = true;
            int layout = getImplLayoutId();
            if (layout != 0) LayoutInflater.from(getContext()).inflate(layout, contentFrame, true);
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onCreated(this);
        }
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeShow(this);
        setBackgroundColor(popupInfo.hasShadowBg ? Color.parseColor("#7F000000") : Color.TRANSPARENT);
        if (host != null) {
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.topMargin = overlayTop(host);
            host.addView(this, lp);
        }
        showing = true;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (popupInfo.isRequestFocus) requestFocus();
        onShow();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onShow(this);
        return this;
    }

    /**
     * Removes the overlay at once. The library first plays a dismiss animation and calls onDismiss
     * after it ends.
     */
    public void dismiss() {
        if (!showing) return;
        showing = false;
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.onDismiss(this);
    }

    public void toggle() { if (showing) dismiss(); else show(); }

    public boolean isShow() { return showing; }

    public boolean isDismiss() { return !showing; }

    @Override
    public Lifecycle getLifecycle() { return lifecycle; }
}

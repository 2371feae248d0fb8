/*
 * Displays a counter with increase and decrease buttons, inflated from one layout. Each button
 * click moves the count by one within 0 to 20, redraws it, passes the caller's tag and the new
 * count to the listener, and records an operation. setNum sets the tag and count from outside.
 * update draws the count, through a format string if one is set, and hides the number and the
 * decrease button at zero. setEnable greys out and disables the increase button.
 */
package com.obmevia.sdk.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.utils.RecordOper;
import com.obmevia.sdk.utils.RecordOperManager;
import com.obmevia.sdk.utils.TintUtils;

import java.util.Locale;

public class AdjustCourseNumView extends RelativeLayout {
  ImageView mIncreaseBtn;

  ImageView mDecreaseBtn;

  TextView mNumView;

  private OnNumChangeListener mListener;

  /**
   * Value passed in through setNum and handed back unchanged with each change callback, so one
   * listener can tell several of these views apart.
   */
  private Object mTag;

  /**
   * Optional String.format pattern applied to the count; when null or empty the plain number is
   * shown.
   */
  private String formatStr = null;
  private int mNum = 0;
  private boolean isEnable = true;

  public AdjustCourseNumView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView(context);
  }

  public AdjustCourseNumView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  public AdjustCourseNumView(Context context) {
    this(context, null);
  }

  public AdjustCourseNumView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void initView(Context context) {
    View view = LayoutInflater.from(context).inflate(R.layout.go_adjust_num_view, this, true);
    mIncreaseBtn = view.findViewById(R.id.increaseBtn);
    mIncreaseBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        // Upper limit for clicks: at 20 the click does nothing, with no callback and no record.
        if (mNum >= 20) {
          return;
        }
        mNum++;
        update();
        if (mListener != null) {
          mListener.onNumChanged(mTag, mNum);
        }
        RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_COURSE_ADD);
      }
    });

    mDecreaseBtn = view.findViewById(R.id.decreaseBtn);
    mDecreaseBtn.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View view) {
        // Lower limit at zero; update also hides this button once the count reaches zero.
        if (mNum <= 0) {
          return;
        }
        mNum--;
        update();
        if (mListener != null) {
          mListener.onNumChanged(mTag, mNum);
        }
        RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_COURSE_DECREASE);
      }
    });

    mNumView = (TextView) view.findViewById(R.id.numberView);

    TintUtils.tintDrawable(mDecreaseBtn.getDrawable(), R.color.ept_secondary_color, false);
    TintUtils.tintDrawable(mIncreaseBtn.getDrawable(), R.color.ept_secondary_color, false);
  }

  public void setNum(Object tag, int num, String formatStr) {
    // The pattern is kept for later updates too, including those caused by clicks.
    this.formatStr = formatStr;
    this.setNum(tag, num);
  }

  public void setNum(Object tag, int num) {
    mTag = tag;
    // The count is stored as given, without the 0 to 20 limit the buttons keep. While disabled the
    // display is not redrawn, so it only changes at the next click or the next setNum made while
    // enabled.
    mNum = num;
    if (!isEnable) {
      return;
    }
    if (mNumView == null) {
      post(new Runnable() {
        @Override public void run() {
          update();
        }
      });
    } else {
      update();
    }
  }

  private void update() {
    if (mNum == 0) {
      if (TextUtils.isEmpty(formatStr)) {
        mNumView.setText("0");
      } else {
        // Zero still goes through the pattern, so "%d min" gives "0 min", even though the view is
        // hidden just below. Locale.US keeps the digits the same on every device locale.
        mNumView.setText(String.format(Locale.US, formatStr, mNum));
      }
      // INVISIBLE rather than GONE keeps the space these views take in the layout.
      mNumView.setVisibility(View.INVISIBLE);
      mDecreaseBtn.setVisibility(View.INVISIBLE);
    } else {
      if (TextUtils.isEmpty(formatStr)) {
        mNumView.setText(String.valueOf(mNum));
      } else {
        mNumView.setText(String.format(Locale.US, formatStr, mNum));
      }
      mNumView.setVisibility(View.VISIBLE);
      mDecreaseBtn.setVisibility(View.VISIBLE);
    }
  }

  public void setOnNumChangeListener(OnNumChangeListener listener) {
    mListener = listener;
  }

  public void setEnable(boolean enable) {
    isEnable = enable;
    if (!isEnable) {
      // Disabling hides the number and the decrease button and tints the increase button with the
      // disabled color. Enabling shows both again whatever the count is and restores the secondary
      // tint.
      mNumView.setVisibility(View.INVISIBLE);
      mDecreaseBtn.setVisibility(View.INVISIBLE);
      mIncreaseBtn.setEnabled(false);
      TintUtils.tintDrawable(mIncreaseBtn.getDrawable(), R.color.ept_disable_text_color, false);
    } else {
      mNumView.setVisibility(View.VISIBLE);
      mDecreaseBtn.setVisibility(View.VISIBLE);
      mIncreaseBtn.setEnabled(true);
      TintUtils.tintDrawable(mIncreaseBtn.getDrawable(), R.color.ept_secondary_color, false);
    }
  }

  public interface OnNumChangeListener {

    void onNumChanged(Object tag, int num);
  }
}

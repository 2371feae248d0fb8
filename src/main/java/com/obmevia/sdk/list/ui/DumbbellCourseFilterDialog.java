/*
 * A popup that lets the user pick equipment and one difficulty level, then hands both back through
 * OnApplyClickListener. Equipment is an int bitmask built from the DUMBBELL_COURSE_* flags and
 * toggled by the four row click handlers. Difficulty is 0 for none or 1 to 3, set by the three
 * check boxes. Every change to either value is followed by setEquipmentState or
 * setDifficultyState, which redraw the widgets from the fields, so the fields are the source of
 * truth and the views only mirror them. Call setData after construction to restore an earlier
 * selection.
 */
package com.obmevia.sdk.list.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.utils.RecordOper;
import com.obmevia.sdk.utils.RecordOperManager;
import com.obmevia.sdk.utils.TintUtils;

public class DumbbellCourseFilterDialog extends PopupWindow {

    
    /**
     * Row and label pairs: the RelativeLayout takes the click and the background, and the TextView
     * shows the text colour and the tinted icon.
     */
    TextView jumpRopeTV;
    
    RelativeLayout jumpRopeRL;
    
    TextView resistanceBandTV;
    
    RelativeLayout resistanceBandRL;
    
    TextView pushUpTV;
    
    RelativeLayout pushUpRL;
    
    TextView abWheelTV;
    
    RelativeLayout abWheelRL;

    
    /**
     * The three boxes act as a single choice, because setDifficultyState leaves at most one of
     * them checked.
     */
    CheckBox cbBeginner;
    
    CheckBox cbIntermediate;
    
    CheckBox cbAdvanced;

    
    Button resetBtn;
    
    Button applyBtn;

    /**
     * Receives the values when Apply is tapped. While null, Apply does nothing.
     */
    private OnApplyClickListener listener;
    
    /**
     * 跳绳
     */
    public static final long DUMBBELL_COURSE_YAO = 0x01;
    
    /**
     * 弹力手臂
     */
    public static final long DUMBBELL_COURSE_SHOU = 0x02;

    /**
     * 俯卧撑
     */
    public static final long DUMBBELL_COURSE_TUN= 0x04;

    /**
     * AB健腹轮
     */
    public static final long DUMBBELL_COURSE_QUAN = 0x08;
    
    
    /**
     * Bitmask of the selected equipment, where 0 means nothing is chosen. The flags are long while
     * this field is int, so the compound &= and |= below narrow the result back to int. All four
     * flags fit in the low bits.
     */
    private int mEquipment = 0;
    
    /**
     * 0 means no level is chosen. 1, 2 and 3 match the beginner, intermediate and advanced boxes,
     * as setDifficultyState shows.
     */
    private int mDifficulty = 0;

    /**
     * 难度等级改变监听器
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        // Only a box turning on changes mDifficulty. An uncheck leaves it as is, so
        // setDifficultyState checks the matching box again: tapping the checked intermediate box
        // keeps mDifficulty at 2 and re-checks it. Checking a different box sets its level, and
        // the redraw clears the others.
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int viewID = buttonView.getId();
            if (viewID == R.id.cb_beginner) {
                if (isChecked) {
                    mDifficulty = 1;
                }
            } else if (viewID == R.id.cb_intermediate) {
                if (isChecked) {
                    mDifficulty = 2;
                }
            } else if (viewID == R.id.cb_advanced) {
                if (isChecked) {
                    mDifficulty = 3;
                }
            }
            setDifficultyState();
        }
    };

    // 器材按钮的点击监听
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        // Each row toggles its own flag. Example: with push-up and jump rope picked, mEquipment is
        // 0x05. Tapping the push-up row finds 5 & 4 = 4, which is non-zero, so 5 & ~4 leaves 1
        // (jump rope only). Tapping it again sets the value back to 5.
        @Override
        public void onClick(View v) {
            int viewID = v.getId();
            if (viewID == R.id.pushUpRL) {
                if ((mEquipment & DUMBBELL_COURSE_TUN) != 0) {
                    // 如果位运算结果不为0，表示已经选中此PB，需要反选，即去掉选中
                    mEquipment &= ~DUMBBELL_COURSE_TUN;
                } else {
                    mEquipment |= DUMBBELL_COURSE_TUN;
                }
            } else if (viewID == R.id.jumpRopeRL) {
                if ((mEquipment & DUMBBELL_COURSE_YAO) != 0) {
                    mEquipment &= ~DUMBBELL_COURSE_YAO;
                } else {
                    mEquipment |= DUMBBELL_COURSE_YAO;
                }
            } else if (viewID == R.id.resistanceBandRL) {
                if ((mEquipment & DUMBBELL_COURSE_SHOU) != 0) {
                    mEquipment &= ~DUMBBELL_COURSE_SHOU;
                } else {
                    mEquipment |= DUMBBELL_COURSE_SHOU;
                }
            } else if (viewID == R.id.abWheelRL) {
                if ((mEquipment & DUMBBELL_COURSE_QUAN) != 0) {
                    mEquipment &= ~DUMBBELL_COURSE_QUAN;
                } else {
                    mEquipment |= DUMBBELL_COURSE_QUAN;
                }
            }
            // Redraws all four rows, since only the field has changed so far.
            setEquipmentState();
        }
    };

    /**
     * The field initializers for both listeners run before this body, so the listeners are
     * non-null when initView attaches them. The widgets exist only after initView, so setData must
     * not be called earlier.
     */
    public DumbbellCourseFilterDialog(Context context) {
        super(context);
        initBasePopupWindow();
        initView(context);
    }
    
    /**
     * Restores a saved selection and redraws it. Values are taken as given: a difficulty outside 1
     * to 3 leaves every box unchecked, and unknown equipment bits are kept and later reported but
     * never shown.
     */
    public void setData(int equipment, int difficulty) {
        mEquipment = equipment;
        mDifficulty = difficulty;
        setEquipmentState();
        setDifficultyState();
    }

    /**
     * Full width with height fitted to the content. The popup is focusable and outside-touchable,
     * with a background drawable set, so that touches outside the window can close it.
     */
    private void initBasePopupWindow() {
        setAnimationStyle(android.R.style.Animation_Dialog);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        setFocusable(true);
    }

    private void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_dumbbell_course_filter, null);
        setContentView(view);
        jumpRopeTV = view.findViewById(R.id.jumpRopeTV);
        jumpRopeRL = view.findViewById(R.id.jumpRopeRL);
        resistanceBandTV = view.findViewById(R.id.resistanceBandTV);
        resistanceBandRL = view.findViewById(R.id.resistanceBandRL);
        pushUpTV = view.findViewById(R.id.pushUpTV);
        pushUpRL = view.findViewById(R.id.pushUpRL);
        abWheelTV = view.findViewById(R.id.abWheelTV);
        abWheelRL = view.findViewById(R.id.abWheelRL);
        cbBeginner = view.findViewById(R.id.cb_beginner);
        cbIntermediate = view.findViewById(R.id.cb_intermediate);
        cbAdvanced = view.findViewById(R.id.cb_advanced);
        resetBtn = view.findViewById(R.id.resetBtn);
        applyBtn = view.findViewById(R.id.applyBtn);
        // A tap on view1 dismisses the popup without reporting the selection.
        View emptyView = view.findViewById(R.id.view1);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pushUpRL.setOnClickListener(onClickListener);
        jumpRopeRL.setOnClickListener(onClickListener);
        abWheelRL.setOnClickListener(onClickListener);
        resistanceBandRL.setOnClickListener(onClickListener);

        resetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the reset action, then clears both values. The popup stays open and the
                // listener is not called, so the cleared filter only takes effect when Apply is
                // tapped.
                RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_COURSE_FILTER_RESET);
                // 恢复默认值
                mDifficulty = 0;
                mEquipment = 0;
                setEquipmentState();
                setDifficultyState();
            }
        });

        applyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw bitmask and level. The popup is not dismissed here.
                if (listener != null) {
                    listener.onApplyClicked(mEquipment, mDifficulty);
                }
            }
        });
        // One shared listener tells the three boxes apart by view id.
        cbBeginner.setOnCheckedChangeListener(onCheckedChangeListener);
        cbIntermediate.setOnCheckedChangeListener(onCheckedChangeListener);
        cbAdvanced.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * PB选中状态改变 弹力手臂 跳绳 AB健腹轮 俯卧撑
     */
    private void setEquipmentState() {
        // Each of the four blocks checks one flag and picks either the selected look (main-colour
        // background with white text and icon) or the grey unselected look. The icon is always
        // tinted to the same colour as the text.
        if ((mEquipment & DUMBBELL_COURSE_TUN) != 0) {

            pushUpRL.setBackgroundResource(R.drawable.main_color_rect_4dp_corner_bg);
            pushUpTV.setTextColor(ContextCompat.getColor(
                    VirgoApp.getInstance().getBaseContext(),
                    R.color.ept_white_color));
            pushUpTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    TintUtils.tintDrawable(ContextCompat.getDrawable
                                    (VirgoApp.getInstance().getBaseContext(),
                                            R.mipmap.dumbbell_tuntui_ico)
                            , R.color.ept_white_color,
                            false), null, null, null);
        } else {
            pushUpRL.setBackgroundResource(R.drawable.ept_gray_color_rect_4dp_corner_bg);
            pushUpTV.setTextColor(
                    ContextCompat.getColor(
                            VirgoApp.getInstance().getBaseContext(),
                            R.color.color_grey_999999));
            pushUpTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    TintUtils.tintDrawable(ContextCompat.getDrawable
                                    (VirgoApp.getInstance().getBaseContext(),
                                            R.mipmap.dumbbell_tuntui_ico)
                            , R.color.color_grey_999999,
                            false), null, null, null);
        }

        // The jump rope row follows bit 0x01.
        if ((mEquipment & DUMBBELL_COURSE_YAO) != 0) {
            jumpRopeRL.setBackgroundResource(R.drawable.main_color_rect_4dp_corner_bg);
            jumpRopeTV.setTextColor(ContextCompat.getColor(
                    VirgoApp.getInstance().getBaseContext(),
                    R.color.ept_white_color));
            jumpRopeTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    TintUtils.tintDrawable(ContextCompat.getDrawable
                                    (VirgoApp.getInstance().getBaseContext(),
                                            R.mipmap.dumbbell_yaofu_ico)
                            , R.color.ept_white_color,
                            false), null, null, null);
        } else {
            jumpRopeRL.setBackgroundResource(R.drawable.ept_gray_color_rect_4dp_corner_bg);
            jumpRopeTV.setTextColor(
                    ContextCompat.getColor(
                            VirgoApp.getInstance().getBaseContext(),
                            R.color.color_grey_999999));
            jumpRopeTV.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    TintUtils.tintDrawable(ContextCompat.getDrawable
                                    (VirgoApp.getInstance().getBaseContext(),
                                            R.mipmap.dumbbell_yaofu_ico)
                            , R.color.color_grey_999999,
                            false), null, null, null);
        }


        // The AB wheel row follows bit 0x08.
        if ((mEquipment & DUMBBELL_COURSE_QUAN) != 0) {
            abWheelRL.setBackgroundResource(R.drawable.main_color_rect_4dp_corner_bg);
            abWheelTV.setTextColor(ContextCompat.getColor(VirgoApp.getInstance().getBaseContext(),
                    R.color.ept_white_color));
            abWheelTV.setCompoundDrawablesRelativeWithIntrinsicBounds(TintUtils.tintDrawable(ContextCompat.getDrawable(VirgoApp.getInstance().getBaseContext(), R.mipmap.dumbbell_all_fiter_ico), R.color.ept_white_color, false), null, null, null);
        } else {
            abWheelRL.setBackgroundResource(R.drawable.ept_gray_color_rect_4dp_corner_bg);
            abWheelTV.setTextColor(ContextCompat.getColor(VirgoApp.getInstance().getBaseContext(),
                    R.color.color_grey_999999));
            abWheelTV.setCompoundDrawablesRelativeWithIntrinsicBounds(TintUtils.tintDrawable(ContextCompat.getDrawable(VirgoApp.getInstance().getBaseContext(), R.mipmap.dumbbell_all_fiter_ico), R.color.color_grey_999999, false), null, null, null);
        }

        // The resistance band row follows bit 0x02.
        if ((mEquipment & DUMBBELL_COURSE_SHOU) != 0) {
            resistanceBandRL.setBackgroundResource(R.drawable.main_color_rect_4dp_corner_bg);
            resistanceBandTV.setTextColor(ContextCompat.getColor(VirgoApp.getInstance().getBaseContext(),
                    R.color.ept_white_color));
            resistanceBandTV.setCompoundDrawablesRelativeWithIntrinsicBounds(TintUtils.tintDrawable(ContextCompat.getDrawable(VirgoApp.getInstance().getBaseContext(), R.mipmap.dumbbell_shoubi_ico), R.color.ept_white_color, false), null, null, null);
        } else {
            resistanceBandRL.setBackgroundResource(R.drawable.ept_gray_color_rect_4dp_corner_bg);
            resistanceBandTV.setTextColor(ContextCompat.getColor(VirgoApp.getInstance().getBaseContext(),
                    R.color.color_grey_999999));
            resistanceBandTV.setCompoundDrawablesRelativeWithIntrinsicBounds(TintUtils.tintDrawable(ContextCompat.getDrawable(VirgoApp.getInstance().getBaseContext(), R.mipmap.dumbbell_shoubi_ico), R.color.color_grey_999999, false), null, null, null);
        }
    }

    /**
     * 难度级别状态改变
     */
    private void setDifficultyState() {
        // Clearing all three boxes first leaves at most one checked. Each setChecked call that
        // changes a box's state can fire onCheckedChangeListener, which calls back into this
        // method.
        cbBeginner.setChecked(false);
        cbIntermediate.setChecked(false);
        cbAdvanced.setChecked(false);
        // Any value other than 1 to 3, including 0 after a reset, leaves all three boxes clear.
        if (mDifficulty == 1) {
            cbBeginner.setChecked(true);
        } else if (mDifficulty == 2) {
            cbIntermediate.setChecked(true);
        } else if (mDifficulty == 3) {
            cbAdvanced.setChecked(true);
        }
    }

    /**
     * Replaces any earlier listener. Pass null to make Apply do nothing.
     */
    public void setOnApplyClickListener(OnApplyClickListener listener) {
        this.listener = listener;
    }

    /**
     * equipment is the DUMBBELL_COURSE_* bitmask. difficulty is 0 for none, or 1 to 3 when it was
     * set by the boxes.
     */
    public interface OnApplyClickListener {
        /**
         * 【应用】按钮点击事件方法
         */
        void onApplyClicked(int equipment, int difficulty);
    }

}

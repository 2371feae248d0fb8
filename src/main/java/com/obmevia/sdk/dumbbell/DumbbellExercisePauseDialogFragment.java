/*
 * Shows a full-screen pause dialog during a dumbbell course, with the course cover, name, step
 * counter and a randomly chosen saying. Arguments packed by newInstance are unpacked in onCreate.
 * Views are looked up in onCreateView and then filled by initView, which also wires the Continue
 * and Quit buttons to the OnFragmentInteractionListener. The listener comes from the host activity
 * in onAttach or from setListener, and it is cleared in onDetach. initDataView picks the saying
 * again whenever the fragment is shown after being hidden.
 */
package com.obmevia.sdk.dumbbell;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.R;
import com.obmevia.sdk.list.data.DumbbellCourseResult;

import java.util.ArrayList;
import java.util.Random;

import org.parceler.Parcels;

public class DumbbellExercisePauseDialogFragment extends DialogFragment {

    private DumbbellCourseResult mDumbbellCourseResult;
    private ArrayList<String> sayingList;
    /**
     * Zero-based index of the current step; the counter label shows it one-based.
     */
    private int mCurrentStep;
    private int mTotalSteps;

    private OnFragmentInteractionListener mListener;

    TextView mCourseName;
    TextView mCurrentStepView;
    ImageView mPreview;
    TextView mQuitBtn;
    TextView mContinueBtn;
    TextView tvSaying;

    private static final String KEY_DUMBBELL_COURSE = "dumbbell_course";
    private static final String KEY_SAY_LIST = "saying_list";
    private static final String KEY_CURRENT_STEP = "current_step";
    private static final String KEY_TOTAL_STEP = "total_step";

    public DumbbellExercisePauseDialogFragment() {

    }


    /**
     * Replaces the course and step after creation and redraws at once. initView makes no changes
     * while the fragment is not attached to an activity. mTotalSteps and the sayings keep the
     * values given to newInstance.
     */
    public void setDumbbellCourseResult(DumbbellCourseResult dumbbellCourseResult, int currentStep) {
        this.mDumbbellCourseResult = dumbbellCourseResult;
        this.mCurrentStep = currentStep;
        initView();
    }

    /**
     * Parceler wraps the course so it can be stored in the argument bundle, which the framework
     * keeps when it recreates the fragment, unlike plain fields.
     */
    public static DumbbellExercisePauseDialogFragment newInstance(DumbbellCourseResult dumbbellCourseResult, ArrayList<String> sayingList, int currentStep, int totalSteps) {
        DumbbellExercisePauseDialogFragment fragment = new DumbbellExercisePauseDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_DUMBBELL_COURSE, Parcels.wrap(dumbbellCourseResult));
        args.putStringArrayList(KEY_SAY_LIST, sayingList);
        args.putInt(KEY_CURRENT_STEP, currentStep);
        args.putInt(KEY_TOTAL_STEP, totalSteps);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built in onCreateDialog, so it is called here;
        // it applies an untitled dialog with the R.style.full_dialog_fragment theme.
        setStyle(STYLE_NO_TITLE, R.style.full_dialog_fragment);
        if (getArguments() != null) {
            mDumbbellCourseResult = Parcels.unwrap(getArguments().getParcelable(KEY_DUMBBELL_COURSE));
            sayingList = getArguments().getStringArrayList(KEY_SAY_LIST);
            mCurrentStep = getArguments().getInt(KEY_CURRENT_STEP);
            mTotalSteps = getArguments().getInt(KEY_TOTAL_STEP);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dumbbell_exercise_pause, container, false);

        mQuitBtn = (TextView) view.findViewById(R.id.btn_quit);
        mContinueBtn = (TextView) view.findViewById(R.id.btn_continue);
        mPreview = (ImageView) view.findViewById(R.id.preview);
        mCourseName = (TextView) view.findViewById(R.id.course_name);
        mCurrentStepView = (TextView) view.findViewById(R.id.current_step);
        tvSaying = view.findViewById(R.id.tv_saying);
        initView();
        return view;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initDataView();
        }
    }

    private void initView() {
        if (getActivity() == null) return;

        if (mDumbbellCourseResult == null) return;

        if (mDumbbellCourseResult.getDumbbellCourse() != null) {
            Glide.with(this)
                    .load(mDumbbellCourseResult.getDumbbellCourse().getBigCover())
                    .into(mPreview);
            mCourseName.setText(mDumbbellCourseResult.getDumbbellCourse().getCourseName());
        }
        initDataView();
        // Both counters are shown one-based: mCurrentStep 0 with mTotalSteps 4 gives the label
        // text followed by 1/5.
        mCurrentStepView.setText(getResources().getString(R.string.current_dumbbell_course_step) + (mCurrentStep + 1) + "/" + (mTotalSteps + 1));
        mContinueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onResumeBtnClicked();
            }
        });

        mQuitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onFinishBtnClicked();
            }
        });
    }

    /**
     * Picks a uniformly random saying on each call, so each re-show can differ; with a null or
     * empty list the previous text stays.
     */
    private void initDataView() {
        if (sayingList != null && !sayingList.isEmpty() && sayingList.size() > 0) {
            Random rand = new Random();
            int pos = rand.nextInt(sayingList.size());
            tvSaying.setText(sayingList.get(pos));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Adopts the host activity as listener only when it implements the interface; in that case
        // it replaces any listener set earlier through setListener.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    public void setListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding on to the old host after
        // detachment.
        mListener = null;
    }


    /**
     * Receives the two button presses; the dialog does not dismiss itself, so the implementer
     * decides what Continue and Quit do.
     */
    public interface OnFragmentInteractionListener {

        void onResumeBtnClicked();

        void onFinishBtnClicked();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        //添加此方法防止点击外部消失
        dialog.setCanceledOnTouchOutside(false);
        // Consumes every back-key event, both key-down and key-up, so the back key cannot close
        // the pause screen. Together with the outside-touch setting, this leaves the two buttons
        // as the user's way out.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }
}

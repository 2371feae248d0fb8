/*
 * Shows a device-activation step: once the title slides in, a countdown colors the three step tips
 * in turn and finally enables the ready button. Tapping ready finishes the step through the
 * inherited mStepFinishListener with mGripType when location services are on; otherwise it offers
 * to open the location settings.
 */
package com.obmevia.sdk.ble.device;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.obmevia.sdk.R;
import com.obmevia.sdk.utils.LocationUtils;
import com.obmevia.sdk.utils.MoveITCountDownTimer;

public class BindDevActivateDeviceFragment extends BindDevBaseFragment {

    TextView mTitleView;
    TextView mStepTip1, mStepTip2, mStepTip3;
    Button mReadyBtn;

    private MoveITCountDownTimer moveITCountDownTimer;

    /**
     * Stores the grip type under the key device_type in the arguments bundle, which the framework
     * keeps when it re-creates the fragment.
     */
    public static BindDevActivateDeviceFragment newInstance(int gripType) {
        BindDevActivateDeviceFragment fragment = new BindDevActivateDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("device_type", gripType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int layoutResId() {
        return R.layout.oob_activate_device_fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mTitleView = (TextView) view.findViewById(R.id.titleView);
        mStepTip1 = (TextView) view.findViewById(R.id.step_tip_1);
        mStepTip2 = (TextView) view.findViewById(R.id.step_tip_2);
        mStepTip3 = (TextView) view.findViewById(R.id.step_tip_3);
        mReadyBtn = (Button) view.findViewById(R.id.readyBtn);

        mReadyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                locationService();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Posted so the animation starts after the view is attached and laid out rather than
        // inside onViewCreated.
        mReadyBtn.post(new Runnable() {
            @Override
            public void run() {
                startAnimation();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // The timer is still null if the view is destroyed before the posted startAnimation runs;
        // cancelling stops further ticks from touching the destroyed views.
        if (moveITCountDownTimer != null) {
            moveITCountDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * The dialog only opens the settings and does not advance the step, so the user has to tap
     * ready again after turning location on.
     */
    public void locationService() {
        if (LocationUtils.isLocServiceEnable(getContext())) {
            if (mStepFinishListener != null) {
                mStepFinishListener.onStepFinished(mGripType);
            }
        } else {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).theme(Theme.LIGHT)
                    .content(R.string.str_location_service_hint).positiveText(R.string.yes).negativeText(getString(R.string.no))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            LocationUtils.openLocation(getContext());
                        }
                    });
            builder.build().show();
        }
    }

    private void startAnimation() {
        // Highlights the three step tips one after another, then enables the ready button
        moveITCountDownTimer = new MoveITCountDownTimer(6000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards ticks that arrive once the fragment no longer has a context.
                if(getContext()==null)return;
                // Windows are in remaining time with exclusive bounds: of the 6000 ms, tip 1
                // lights between 1 and 2 s in, tip 2 between 3 and 4 s, tip 3 in the last second;
                // a tick exactly on a bound colors nothing.
                if (millisUntilFinished < 5000 && millisUntilFinished > 4000) {
                    mStepTip1.setTextColor(getContext().getResources().getColor(R.color.ept_major_text_color));
                } else if (millisUntilFinished < 3000 && millisUntilFinished > 2000) {
                    mStepTip2.setTextColor(getContext().getResources().getColor(R.color.ept_major_text_color));
                } else if (millisUntilFinished < 1000) {
                    mStepTip3.setTextColor(getContext().getResources().getColor(R.color.ept_major_text_color));
                }
            }

            @Override
            public void onFinish() {
                // This is the only code here that enables the ready button, so it keeps its layout
                // state until the countdown ends.
                if (mReadyBtn != null) {
                    mReadyBtn.setClickable(true);
                    mReadyBtn.setEnabled(true);
                }
            }
        };
        Animation in = AnimationUtils.loadAnimation(getActivity(), R.anim.right_in);
        in.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The countdown starts only when the slide-in ends, so its six seconds run after
                // the title animation.
                moveITCountDownTimer.start();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mTitleView.startAnimation(in);
    }
}

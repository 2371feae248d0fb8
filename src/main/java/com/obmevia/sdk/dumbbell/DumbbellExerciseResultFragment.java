/*
 * Shows the summary screen after a dumbbell workout: totals for calories, time and rounds from the
 * result list passed in the arguments, a star score, daily calorie progress, a key count with
 * money pool, and recommended courses. onCreate unpacks the arguments and registers with EventBus.
 * onCreateView binds the views and wires the clicks, then calls initCoinView, initView and the two
 * server requests in that order, so adapters and visibilities exist before any response arrives.
 * The finish-info response picks one of four promotion layouts and stores userFinishVo, which the
 * reward button checks before claiming doubled keys through getGroupVipByType. Static values in
 * DumbbellCourseResultUtil carry the lucky card and the day's calories into this screen, and a
 * lucky-card event reads them again.
 */
package com.obmevia.sdk.dumbbell;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.account.Account;
import com.obmevia.sdk.account.AccountManager;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.db.record.RecordNoDevice;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.ErrCode;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.model.dumbbell.DumbbellEtc;
import com.obmevia.sdk.http.model.dumbbell.UserFinishVo;
import com.obmevia.sdk.list.data.DumbbellCourseResult;
import com.obmevia.sdk.list.ui.BaseFragment;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.utils.AspectRatioImageView;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.utils.DialogManageUtils;
import com.obmevia.sdk.utils.DumbbellCourseResultUtil;
import com.obmevia.sdk.utils.RecordUtils;
import com.obmevia.sdk.utils.TimeUtils;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.view.DancingNumberView;
import com.obmevia.sdk.view.SpacingItemDecoration;
import com.obmevia.sdk.view.StarView;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Arguments are read once in onCreate. The view references are plain fields filled in onCreateView
 * and used by every later method, so nothing that touches them may run before onCreateView.
 */
public class DumbbellExerciseResultFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the Parceler-wrapped result list.
     */
    public final static String KEY_RESULT_LIST = "result_list";
    private static final String KEY_WITHOUT_SMART_DEVICE = "without_smart_device";

    /**
     * Filled from the arguments in onCreate and null when no arguments were set; getGroupVipByType
     * returns early in that case.
     */
    private List<DumbbellCourseResult> mDumbbellCourseResultList;
    /**
     * Chooses between the two summary paths in initView: device totals with stars, or a
     * duration-only summary that also saves a no-device record.
     */
    private boolean mTrainWithoutSmartDevice;
    private DumbbellResultScoreAdapter mScoreAdapter;
    private DumbbellResultRecomCourseAdapter mRecomCourseAdapter;
    /**
     * Copied from the static DumbbellCourseResultUtil.calories each time initLuckyCardView runs,
     * then compared against the daily target.
     */
    private int dayCal = 0;
    /**
     * Held so a running key animation can be cancelled before a new one starts; null when none is
     * running.
     */
    private AnimatorSet animationSetStartKey;
    /**
     * Endless pulse on the reward button background; set back to null once cancelled, which
     * cancleGoOtherAnim checks.
     */
    private AnimatorSet animationSetGoOther;
    /**
     * Running totals start at zero, and each call of setTotalCaloriesAndTime adds to them.
     */
    private int ratingMun = 0;
    private int totalCalories = 0;
    private int totalDuration = 0;
    TextView tvComplete, tvCompleteCalorie, tvCompleteLoops, tvCompleteTime, tvCompleteTxt1, tvCompleteTxt2,
            tvUserGoOther, tvToDayTarget, tvToDayTargetCal, tvThisStageMoneyPool, tvCompleteScoreDetailed,
            tvCompleteTimeText, tvCompleteScore, tvCompleteRecomCourse, tvCompleteTxt, tvCompleteRecomCourseItem,
            tvMoneyPool;
    DancingNumberView tvCompleteKey;
    AspectRatioImageView ivImg;
    ImageView ivScoreStretching, ivRecomCourseStretching, ivTvUserGoOtherBg, ivVipSign;
    ConstraintLayout clMotionData;
    View clMoneyKey, clMoneyPool, ivIconLockKey;
    ProgressBar progressBar;
    StarView rating;
    RecyclerView rvEachCourseScore;
    RecyclerView rvCompleteRecomCourse;
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager mGridLayoutManager;
    NestedScrollView scrollView;
    /**
     * Latest finish-info response; null until it arrives, and the reward button does nothing while
     * it is null.
     */
    private UserFinishVo userFinishVo;
    private Account account;
    /**
     * Parcels.wrap turns the list into a Parcelable for the Bundle, and onCreate reverses it with
     * Parcels.unwrap, so a recreated fragment gets the same results and flag.
     */
    public static DumbbellExerciseResultFragment newInstance(List<DumbbellCourseResult> dumbbellCourseResultList,
                                                             boolean trainWithoutSmartDevice) {
        DumbbellExerciseResultFragment fragment = new DumbbellExerciseResultFragment();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESULT_LIST, Parcels.wrap(dumbbellCourseResultList));
        args.putBoolean(KEY_WITHOUT_SMART_DEVICE, trainWithoutSmartDevice);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_dumbbell_exercise_result_new;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every id below must exist in the inflated layout, or its field stays null and later
        // calls on it throw.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        tvComplete = view.findViewById(R.id.tv_complete);
        tvCompleteTxt1 = view.findViewById(R.id.tv_complete_txt_1);
        tvCompleteTxt2 = view.findViewById(R.id.tv_complete_txt_2);
        tvUserGoOther = view.findViewById(R.id.tv_user_go_other);
        tvCompleteCalorie = view.findViewById(R.id.tv_complete_calorie);
        tvCompleteLoops = view.findViewById(R.id.tv_complete_loops);
        tvCompleteTime = view.findViewById(R.id.tv_complete_time);
        tvCompleteTimeText = view.findViewById(R.id.tv_complete_time_text);
        tvCompleteKey = view.findViewById(R.id.tv_complete_key);
        clMoneyKey = view.findViewById(R.id.cl_money_key);
        tvToDayTarget = view.findViewById(R.id.tv_to_day_target);
        tvToDayTargetCal = view.findViewById(R.id.tv_to_day_target_cal);
        progressBar = view.findViewById(R.id.progressBar);
        clMotionData = view.findViewById(R.id.cl_motion_data);
        tvThisStageMoneyPool = view.findViewById(R.id.tv_this_stage_money_pool);
        tvCompleteScoreDetailed = view.findViewById(R.id.tv_complete_score_detailed);
        tvCompleteScore = view.findViewById(R.id.tv_complete_score);
        rating = view.findViewById(R.id.rating);
        rvEachCourseScore = view.findViewById(R.id.rv_each_course_score);
        tvCompleteRecomCourse = view.findViewById(R.id.tv_complete_recom_course);
        rvCompleteRecomCourse = view.findViewById(R.id.rv_complete_recom_course);
        tvCompleteTxt = view.findViewById(R.id.tv_complete_txt);
        ivScoreStretching = view.findViewById(R.id.iv_score_stretching);
        ivRecomCourseStretching = view.findViewById(R.id.iv_recom_course_stretching);
        tvCompleteRecomCourseItem = view.findViewById(R.id.tv_complete_recom_course_item);
        ivTvUserGoOtherBg = view.findViewById(R.id.iv_tv_user_go_other_bg);
        ivVipSign = view.findViewById(R.id.iv_vip_sign);
        tvMoneyPool = view.findViewById(R.id.tv_money_pool);
        clMoneyPool = view.findViewById(R.id.cl_money_pool);
        ivIconLockKey = view.findViewById(R.id.iv_icon_lock_key);
        scrollView = view.findViewById(R.id.scroll);
        ivImg = view.findViewById(R.id.iv_img);

        // Finishing the host activity closes this screen together with anything else that activity
        // shows.
        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // Expands the recommended course section: the expander icon hides and the title and grid
        // appear. No handler collapses it again.
        ivRecomCourseStretching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ivRecomCourseStretching.setVisibility(View.GONE);
                tvCompleteRecomCourseItem.setVisibility(View.VISIBLE);
                rvCompleteRecomCourse.setVisibility(View.VISIBLE);
            }
        });

        // Expands the score section, with the star view set to 100 without animation before it
        // becomes visible.
        ivScoreStretching.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rating.setProgressWithoutAnim(100 , false);
                ivScoreStretching.setVisibility(View.GONE);
                tvCompleteScore.setVisibility(View.VISIBLE);
                rating.setVisibility(View.VISIBLE);
                rvEachCourseScore.setVisibility(View.VISIBLE);
            }
        });

        // Only a response that carries a reward makes this button act. The pulse is stopped first,
        // then the doubled-key request is sent.
        tvUserGoOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userFinishVo != null && userFinishVo.isHasReward()){
                    cancleGoOtherAnim();
                    getGroupVipByType();
                }
            }
        });

        // Order matters: initCoinView sets the money key visibility that the finish-info response
        // reads, and initView creates mRecomCourseAdapter, which the recommend response writes to.
        // Both must therefore run before the requests below.
        initCoinView();

        initView();
        getFinishInfoData();
        getRecommendCourse();

        return view;
    }

    /**
     * Delivered on the main thread because it updates views. It reruns the whole lucky card and
     * calorie-progress setup, not only the key count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDumbbellCompleteEvent(Event.DumbbellLuckyCardEvent event) {
        Log.e("wrh" , "---onDumbbellCompleteEvent-----");
        initLuckyCardView();
    }

    /**
     * Shows the key count and pool from the static sLuckyCard, then clears that static so a later
     * call shows 0 unless a new card was stored. The pool is shown only when positive, divided by
     * 100 with integer division: 2599 shows 25.
     */
    private void initLuckyCardView() {
        if (DumbbellCourseResultUtil.sLuckyCard != null) {
            Log.e("wrh" , "---initLuckyCardView-----");
            tvCompleteKey.setText(DumbbellCourseResultUtil.sLuckyCard.getLuckyCardNum() + "");
            DumbbellCourseResultUtil.sLuckyCard.getLuckyCardNum();
            if(DumbbellCourseResultUtil.sLuckyCard.getPoolMoney() > 0)
                tvMoneyPool.setText(DumbbellCourseResultUtil.sLuckyCard.getPoolMoney() / 100 + "");
            DumbbellCourseResultUtil.sLuckyCard = null;
        } else {
            tvCompleteKey.setText("0");
        }
        dayCal = DumbbellCourseResultUtil.calories;
        // Progress needs a positive daily target. With a zero or negative target, the bar and the
        // target text keep their layout state.
        if (UserInfoCache.getInstance().getTargetDailyCalories() <= 0) {
            return;
        }

        int targetProgress = 0;
        if (UserInfoCache.getInstance().getTargetDailyCalories() != 0) {
            // Percent of the daily target, clamped to 0..100. For example, 450 of 600 gives
            // 45000/600 = 75, and 900 of 600 gives 150, clamped to 100. Integer math truncates, so
            // 599 of 600 shows 99.
            targetProgress = dayCal * 100 / UserInfoCache.getInstance().getTargetDailyCalories();
        }
        if (targetProgress > 100) {
            targetProgress = 100;
        }
        if (targetProgress < 0) {
            targetProgress = 0;
        }
        progressBar.setProgress(targetProgress);

        // The string resource takes two values through String.format and may contain markup, hence
        // Html.fromHtml.
        tvToDayTargetCal.setText(Html.fromHtml(String.format(getString(R.string.to_day_target_cal),
                CalorieUtils.calToCal(dayCal), CalorieUtils.calToCal(UserInfoCache.getInstance().getTargetDailyCalories()))));
    }

    /**
     * Without a logged-in account that has a user model, the method returns before the region
     * check. Both money views then keep their layout visibility, and the battery hint is skipped.
     */
    private void initCoinView() {
        account = AccountManager.getInstance().getLoginAccount();
        if (account == null || account.getUserModel() == null) {
            return;
        }
        // The money key and pool are shown only for these three region codes; every other region,
        // including a null one, hides them.
        if ("cn".equals(UserInfoCache.getInstance().getRegion()) || "hk".equals(UserInfoCache.getInstance().getRegion()) || "mo".equals(UserInfoCache.getInstance().getRegion())) {
            clMoneyKey.setVisibility(View.VISIBLE);
            clMoneyPool.setVisibility(View.VISIBLE);
        } else {
            clMoneyKey.setVisibility(View.GONE);
            clMoneyPool.setVisibility(View.GONE);
        }

        // Shown on each view creation for a logged-in user.
        DialogManageUtils.showBatteryHint(getContext());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration spans onCreate to onDestroy, matching the unregister call there.
        EventBus.getDefault().register(this);

        if (getArguments() != null) {
            Bundle args = getArguments();
            // The flag defaults to false, which selects the with-device path in initView.
            mDumbbellCourseResultList = Parcels.unwrap(args.getParcelable(KEY_RESULT_LIST));
            mTrainWithoutSmartDevice = args.getBoolean(KEY_WITHOUT_SMART_DEVICE, false);
        }

    }

    /**
     * Sums calories, duration and stars over all results into the fields, then writes the
     * with-device totals and the star text.
     */
    private void setTotalCaloriesAndTime() {
        int startTime = 0;
        for (DumbbellCourseResult dumbbellCourseResult : mDumbbellCourseResultList) {
            totalCalories += dumbbellCourseResult.getCalories();
            totalDuration +=  dumbbellCourseResult.getDuration();
            // A rating of 99 counts as 5 stars, and every other rating is added as is. For ratings
            // 4, 99 and 3 the score is 12 out of 3 × 5 = 15.
            if (dumbbellCourseResult.getRating() == 99) {
                ratingMun = ratingMun + 5;
            } else {
                ratingMun = ratingMun + dumbbellCourseResult.getRating();
            }
            // Keeps the smallest start time: with 300, 200, 250 it takes 300, replaces it with
            // 200, then keeps 200. A zero start is also taken and then replaced by the next value.
            if (startTime <= 0 || startTime >= dumbbellCourseResult.getStartTime()) {
                startTime = dumbbellCourseResult.getStartTime();
            }
        }
        tvCompleteScore.setText(Html.fromHtml(String.format(getString(R.string.star_mun), ratingMun, mDumbbellCourseResultList.size() * 5)));

        // Calories are divided by 1000 with truncation, so 2999 shows 2.
        tvCompleteCalorie.setText("" + totalCalories / 1000);
        // Duration divided by 60 rounds up: 120 gives 2 and 125 gives 3.
        tvCompleteTime.setText(totalDuration % 60 == 0 ? totalDuration / 60 + "" : totalDuration / 60 + 1 + "");
        tvCompleteLoops.setText("" + mDumbbellCourseResultList.size());

    }


    /**
     * This path records the session locally and shows 0 calories. Its local totalDuration hides
     * the field, so the field stays 0 here.
     */
    private void setTotalCaloriesAndTimeWhenNoDevice() {
        int totalDuration = 0;
        int startTime = 0;
        for (DumbbellCourseResult dumbbellCourseResult : mDumbbellCourseResultList) {
            totalDuration += dumbbellCourseResult.getDuration();
            if (startTime <= 0 || startTime >= dumbbellCourseResult.getStartTime()) {
                startTime = dumbbellCourseResult.getStartTime();
            }
        }

        // One record covers every course, built from the earliest start and the summed duration,
        // and is handed to RecordUtils.
        RecordNoDevice recordNoDevice = new RecordNoDevice(5, startTime, totalDuration);
        RecordUtils.saveRecordNoDevice(getContext(), recordNoDevice, null);

        tvCompleteCalorie.setText("0");
        // Duration is formatted by TimeUtils here, instead of the rounded-up count used on the
        // device path.
        tvCompleteTime.setText(TimeUtils.sencodToShortHMS(totalDuration));
        tvCompleteLoops.setText("" + mDumbbellCourseResultList.size());
    }

    /**
     * 获取推荐课程
     */
    private void getRecommendCourse() {
        // The request runs on an IO thread and results are delivered on the main thread, because
        // onNext writes to the adapter. Errors are ignored and null data is skipped, so the grid
        // stays empty in either case.
        RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class).queryRecommendCourse()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<DumbbellEtc>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResponse<List<DumbbellEtc>> httpResponse) {
                        List<DumbbellEtc> dumbbellEtcList = httpResponse.getData();
                        if (dumbbellEtcList != null) {
                            mRecomCourseAdapter.setData(dumbbellEtcList);
                        }
                    }
                });
    }

    /**
     * 练完海报
     */
    private void getFinishInfoData() {
        // The subscription is added to mSubscriptions from the base class. Errors are ignored,
        // which leaves the promotion area in its layout state.
        mSubscriptions.add(RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class).queryFinishCoverInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<UserFinishVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(HttpResponse<UserFinishVo> httpResponse) {
                        // Stored even when null, which keeps the reward button inactive.
                        userFinishVo = httpResponse.getData();
                        if (userFinishVo != null) {
                            // Branches are checked in order. A VIP response with both times zero
                            // takes the first branch even if it also has a reward. Otherwise, any
                            // response with a reward takes the third branch. A VIP response with
                            // exactly one zero time and no reward matches no branch and changes
                            // nothing.
                            if (userFinishVo.isHasVip() && userFinishVo.getValidTime() == 0 && userFinishVo.getExpiredTime() == 0){
                                ivTvUserGoOtherBg.setVisibility(View.GONE);
                                tvUserGoOther.setVisibility(View.GONE);
                                ivVipSign.setVisibility(View.VISIBLE);
                                ivIconLockKey.setVisibility(View.VISIBLE);
                                tvCompleteTxt1.setText(String.format(getActivity().getString(R.string.continueDays), userFinishVo.getContinueDays()));
                                tvCompleteTxt2.setText(String.format(getActivity().getString(R.string.exerciseDays), userFinishVo.getExerciseDays()));
                            } else if (!userFinishVo.isHasReward() && !userFinishVo.isHasVip()) {
                                ivTvUserGoOtherBg.setVisibility(View.GONE);
                                ivIconLockKey.setVisibility(View.GONE);
                                ivVipSign.setVisibility(View.GONE);
                                tvUserGoOther.setText(getActivity().getString(R.string.onclick_go_to));
                                tvCompleteTxt1.setText(getActivity().getString(R.string.money_key_double));
                                tvCompleteTxt2.setText(getActivity().getString(R.string.unlock_all_exclusive_courses));
                                // Reads the visibility set by initCoinView: where the money key is
                                // hidden, the doubled-key line is hidden too. The reward branch
                                // below applies the same rule.
                                if (clMoneyKey.getVisibility() != View.VISIBLE){
                                    tvCompleteTxt1.setVisibility(View.GONE);
                                }
                            } else if (userFinishVo.isHasReward()) {
                                // Only this branch starts the background pulse, and only this case
                                // lets the button click claim the reward.
                                GoOtherBgOpenAnim();
                                ivTvUserGoOtherBg.setVisibility(View.VISIBLE);
                                ivIconLockKey.setVisibility(View.GONE);
                                tvCompleteTxt1.setText(getActivity().getString(R.string.get_double_treasure_box_key));
                                tvCompleteTxt2.setText(getActivity().getString(R.string.unlock_all_exclusive_courses));
                                if (clMoneyKey.getVisibility() != View.VISIBLE){
                                    tvCompleteTxt1.setVisibility(View.GONE);
                                }
                            } else if (userFinishVo.isHasVip() && userFinishVo.getValidTime() != 0 && userFinishVo.getExpiredTime() != 0 ){
                                ivTvUserGoOtherBg.setVisibility(View.GONE);
                                ivVipSign.setVisibility(View.VISIBLE);
                                ivIconLockKey.setVisibility(View.VISIBLE);
                                tvCompleteTxt1.setText(getActivity().getString(R.string.training_complete_welfare_tips));
                                // Times are multiplied by 1000L, so the product is a long. As an
                                // int, any value of 2147484 or more would overflow when multiplied
                                // by 1000.
                                tvCompleteTxt2.setText(getActivity().getString(R.string.get_Lucky_card_item) + TimeUtils.timestampToyyMMdd(userFinishVo.getValidTime() * 1000L) + "~" + TimeUtils.timestampToyyMMdd(userFinishVo.getExpiredTime() * 1000L));
                            }
                        }
                    }
                }));
    }


    /**
     * Cancels and drops the key animation, so startKeyOpenAnim never runs two sets on the same
     * icon.
     */
    private void canclestartKeyAnim() {
        if (animationSetStartKey != null) {
            animationSetStartKey.cancel();
            animationSetStartKey = null;
        }
    }


    /**
     * Hides the background before cancelling, since a cancelled scale stops at whatever size it
     * had reached. Does nothing when no pulse is running.
     */
    private void cancleGoOtherAnim() {
        if (animationSetGoOther != null) {
            ivTvUserGoOtherBg.setVisibility(View.GONE);
            animationSetGoOther.cancel();
            animationSetGoOther = null;
        }
    }


    /**
     * Scales the background from 1 to 1.3 wide and 1 to 1.5 tall over 1000 ms, repeating until
     * cancleGoOtherAnim runs. The default restart mode jumps back to 1 at the start of each cycle.
     */
    private void GoOtherBgOpenAnim() {
        cancleGoOtherAnim();
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.5f);
        ObjectAnimator transfer = ObjectAnimator.ofPropertyValuesHolder(ivTvUserGoOtherBg, pvhScaleX, pvhScaleY);
        transfer.setDuration(1000);
        transfer.setRepeatCount(ValueAnimator.INFINITE);
        animationSetGoOther = new AnimatorSet();
        animationSetGoOther.play(transfer);
        animationSetGoOther.start();
    }


    /**
     * The alpha fade from 1 to 0.2 to 1 and the 1 to 2 to 1 scale run together for 1500 ms,
     * because with() pairs the scale with the alpha given to play(). The 600 ms shake follows,
     * about 2100 ms in all.
     */
    private void startKeyOpenAnim() {
        canclestartKeyAnim();

        ivIconLockKey.setVisibility(View.VISIBLE);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivIconLockKey, "alpha", 1f, 0.2f, 1f);
        alpha.setDuration(1500);
        // Thirteen keyframes give three swings each way to ±30 degrees; the int values widen to
        // float.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(ivIconLockKey, "rotation", 0f, 30f, 0f, -30f, 0f, 30f, 0f, -30f, 0, 30, 0, -30, 0);
        rotate.setDuration(600);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 2f, 1f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 2f, 1f);
        ObjectAnimator transfer = ObjectAnimator.ofPropertyValuesHolder(ivIconLockKey, pvhScaleX, pvhScaleY);
        transfer.setDuration(1500);
        animationSetStartKey = new AnimatorSet();
        animationSetStartKey.play(alpha).before(rotate).with(transfer);

        // The VIP mark appears only when the whole set ends.
        animationSetStartKey.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (ivVipSign != null) {
                    ivVipSign.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animationSetStartKey.start();
    }

    /**
     * Builds the adapters and layout managers, fills the totals for the chosen path, then shows
     * the lucky card data. It reads mDumbbellCourseResultList, so onCreate must have unpacked the
     * arguments first.
     */
    private void initView() {
        int [] backgroundArr = {R.mipmap.img_result_bg_1,
                R.mipmap.img_result_bg_2,
                R.mipmap.img_result_bg_3,
                R.mipmap.img_result_bg_4};

        Random random = new Random();
        // One of four backgrounds is picked at random each time the view is built.
        ivImg.setBackgroundResource(backgroundArr[random.nextInt(backgroundArr.length)]);
        mScoreAdapter = new DumbbellResultScoreAdapter(getActivity());
        // Vertical scrolling is turned off, so the list does not scroll by itself and the outer
        // NestedScrollView moves the page instead.
        linearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        rvEachCourseScore.setLayoutManager(linearLayoutManager);
        rvEachCourseScore.setAdapter(mScoreAdapter);
        mScoreAdapter.setData(mDumbbellCourseResultList);

        mRecomCourseAdapter = new DumbbellResultRecomCourseAdapter(getActivity());
        // Two columns, with the grid's own vertical scrolling also turned off.
        mGridLayoutManager = new GridLayoutManager(getActivity(), 2 , RecyclerView.VERTICAL , false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // w and h read the same dimension, so both spacing arguments passed to
        // SpacingItemDecoration are equal.
        int w = getResources().getDimensionPixelSize(R.dimen.spacing_9);
        int h = getResources().getDimensionPixelSize(R.dimen.spacing_9);
        getResources().getDimensionPixelOffset(R.dimen.spacing_10);
        rvCompleteRecomCourse.setLayoutManager(mGridLayoutManager);
        rvCompleteRecomCourse.addItemDecoration(new SpacingItemDecoration(w, h, 0, 0));
        rvCompleteRecomCourse.setAdapter(mRecomCourseAdapter);

        // Only one of the two total methods runs per view creation, chosen by the flag from the
        // arguments.
        if (mTrainWithoutSmartDevice) {
            setTotalCaloriesAndTimeWhenNoDevice();
        } else {
            setTotalCaloriesAndTime();
        }
        initLuckyCardView();
        // Any scroll of the page, in either direction, stops the recommended course videos through
        // the adapter.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                mRecomCourseAdapter.setVideoStop();
            }
        });
    }


    /**
     * Shows a centered toast on the main thread whenever a share-success event is posted while
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSuccess(Event.ShareSuccessEvent event) {
        ToastUtil.showCenter(getActivity().getString(R.string.share_success));
    }

    /**
     * 双倍钥匙奖励
     */
    private void getGroupVipByType() {
        // The key count is read back from the displayed text, so that text must hold digits, as
        // initLuckyCardView writes them. Blank text or a missing result list skips the request.
        if (mDumbbellCourseResultList == null || TextUtils.isEmpty(tvCompleteKey.getText().toString().trim())){
            return;
        }
        // Sends type 1 together with the current key count parsed from the text.
        mSubscriptions.add(RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class).getGroupVipByType(1, Integer.valueOf(tvCompleteKey.getText().toString().trim()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getActivity().getString(R.string.get_group_vip_fail));
                    }

                    @Override
                    public void onNext(HttpResponse<String> httpResponse) {
                        // Only the success code counts; any other code shows the same failure
                        // toast as a request error.
                        if (httpResponse.getErrCode() == ErrCode.SUCCESS.Code()) {
                            startKeyOpenAnim();
                            tvUserGoOther.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.gray_bg_15dp));
                            tvUserGoOther.setText(R.string.referral_claimed);
                            // After 1 s, while the key animation plays, the counter dances to
                            // double the value shown at that moment: 7 becomes 14 over 1000 ms.
                            tvCompleteKey.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tvCompleteKey.setNumber(Integer.valueOf(tvCompleteKey.getText().toString().trim()) * 2);
                                    tvCompleteKey.setDuration(1000);
                                    tvCompleteKey.dance();
                                }
                            }, 1000);
                            // Tells other EventBus subscribers that the grant was claimed.
                            EventBus.getDefault().post(new Event.CourseVipGetEvent());
                        } else {
                            ToastUtil.show(getActivity().getString(R.string.get_group_vip_fail));
                        }
                    }
                }));
    }

    /**
     * Unregisters from EventBus, pairing with the register call in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}

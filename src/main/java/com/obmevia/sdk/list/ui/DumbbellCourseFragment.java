/*
 * Shows one course series as a list of selectable courses, with an optional trainer poster panel
 * that slides in and out for series flagged as excellent. onCreateView binds the views, reads the
 * series and device type from the arguments, and then calls initView, which builds the adapter,
 * sets the poster's initial visibility and starts the poster request. The request runs on the io
 * scheduler and delivers on the main thread, where the first poster returned fills the image and
 * text views. The listener and the selected-course list can be passed in before the view exists:
 * they are kept in fields and handed to the adapter when it is created, while the refresh methods
 * only forward to an adapter that already exists.
 */
package com.obmevia.sdk.list.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.R;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.model.dumbbell.DumbbellPosterVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellSeriesVo;
import com.obmevia.sdk.list.adapter.DumbbellCourseAdapter;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.utils.AspectRatioImageView;
import com.obmevia.sdk.utils.DensityUtils;
import com.obmevia.sdk.view.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DumbbellCourseFragment extends BaseFragment {
    static final String KEY_SERIES = "s_key";
    static final String KEY_TYPE = "s_type";
    RecyclerView mRecyclerView;
    DumbbellCourseAdapter mAdapter;
    private DumbbellSeriesVo dumbbellSeriesVo;
    /**
     * Defaults to the smart dumbbell type when no arguments are given; it sets the adapter's mode,
     * the poster request parameter and, for hula hoop, the poster colours.
     */
    private int type = DeviceSetType.SMART_DUMBBELL.getType();
    AspectRatioImageView img;
    TextView tvName;
    TextView tvJob;
    TextView tvHonor;
    TextView tvDec;
    ImageView ivLeft;
    ImageView ivRight;
    ScrollView rlPoster;
    TextView tvObscuration;
    //课程海报
    private DumbbellPosterVo dumbbellPosterVo;
    /**
     * Kept here so that a listener set before onCreateView still reaches the adapter once initView
     * creates it.
     */
    private OnSelectCourseNumChangedListener onSelectCourseNumChangedListener;
    private Animation mRightInAnimation;
    private Animation mRightOutAnimation;
    /**
     * Stays null unless refreshCourseNum(List) ran before the adapter was built; it is passed
     * unchanged to the adapter's constructor.
     */
    private List<SelectedDumbbellData> mSelectDataList;
    /**
     * Holds the pending poster request so that a new request or onDestroyView can cancel it.
     */
    private Subscription mPosterSubscription;

    /**
     * The type is boxed as an Integer by putSerializable, which getInt can still read back in
     * onCreateView.
     */
    public static DumbbellCourseFragment newInstance(DumbbellSeriesVo dumbbellSeriesVo, int type) {
        DumbbellCourseFragment fragment = new DumbbellCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SERIES, dumbbellSeriesVo);
        bundle.putSerializable(KEY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments the series stays null, so initView builds no adapter: the refresh methods
     * do nothing and getSelectCourseData returns an empty list.
     */
    public static DumbbellCourseFragment newInstance() {
        return new DumbbellCourseFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.dumbbell_series_course_item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        // Fetches the poster on demand if none has loaded yet, then slides the panel in and swaps
        // the left arrow for the right one. The panel and animation fields are assigned later in
        // onCreateView, but no click can arrive before that method returns.
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dumbbellPosterVo == null) {
                    loadDumbbellReports();
                }
                if (rlPoster.getVisibility() == View.GONE) {
                    rlPoster.setVisibility(View.VISIBLE);
                    ivLeft.setVisibility(View.GONE);
                    rlPoster.startAnimation(mRightInAnimation);
                    ivRight.setVisibility(View.VISIBLE);
                }
            }
        });
        rlPoster = (ScrollView) view.findViewById(R.id.scroll);
        img = (AspectRatioImageView) view.findViewById(R.id.imgView);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvJob = (TextView) view.findViewById(R.id.tv_job);
        tvHonor = (TextView) view.findViewById(R.id.tv_honor);
        tvDec = (TextView) view.findViewById(R.id.tv_dec);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        // Hides the poster panel, plays the slide-out animation and restores the left arrow; this
        // does nothing if the panel is already gone.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rlPoster.getVisibility() == View.VISIBLE) {
                    rlPoster.setVisibility(View.GONE);
                    ivRight.setVisibility(View.GONE);
                    ivLeft.setVisibility(View.VISIBLE);
                    rlPoster.startAnimation(mRightOutAnimation);
                }
            }
        });
        tvObscuration = (TextView) view.findViewById(R.id.tv_obscuration);
        // the no-argument newInstance() leaves the arguments unset
        Bundle arguments = getArguments();
        if (arguments != null) {
            dumbbellSeriesVo = (DumbbellSeriesVo) arguments.getSerializable(KEY_SERIES);
            type = arguments.getInt(KEY_TYPE, DeviceSetType.SMART_DUMBBELL.getType());
        }
        // Arguments must be read before initView, since initView depends on the series and type.
        // The animations are loaded afterwards, which is still before any click can use them.
        initView();
        initAnimation();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Cancels an in-flight poster request so that a late response does not write into views
        // that belong to a destroyed view hierarchy.
        if (mPosterSubscription != null) {
            mPosterSubscription.unsubscribe();
            mPosterSubscription = null;
        }
        super.onDestroyView();
    }

    private void initView() {
        if (dumbbellSeriesVo == null) {
            return;
        }
        mAdapter = new DumbbellCourseAdapter(this, dumbbellSeriesVo, mSelectDataList, type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(getContext(), 12f)));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnSelectCourseNumChanged(onSelectCourseNumChangedListener);
        // Only excellent series use the poster panel; for other series both arrows and the panel
        // keep their layout defaults.
        if (dumbbellSeriesVo.isExcellentSeries()) {
            if (type == DeviceSetType.HULA_HOOP.getType()) {
                tvName.setTextColor(getResources().getColor(R.color.color_black_3A3A3A));
                tvJob.setTextColor(getResources().getColor(R.color.color_black_3A3A3A));
                tvHonor.setTextColor(getResources().getColor(R.color.color_black_3A3A3A));
                tvDec.setTextColor(getResources().getColor(R.color.color_black_3A3A3A));
                rlPoster.setBackgroundResource(R.color.ept_line_color_gray_bg);
                tvObscuration.setVisibility(View.VISIBLE);
            }
            if (dumbbellSeriesVo.getCourseList() != null && !dumbbellSeriesVo.getCourseList().isEmpty()) {
                // The first course's status chooses the starting state. A status of 1 keeps the
                // poster hidden and shows the left arrow to open it; a status of 0 or below shows
                // the poster at once with the right arrow to close it.
                if (dumbbellSeriesVo.getCourseList().get(0).getStatus() > 0) {
                    ivLeft.setVisibility(View.VISIBLE);
                } else {

                    rlPoster.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                }
            }
            loadDumbbellReports();
        }

    }

    private void initAnimation() {
        mRightInAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.right_in);
        mRightOutAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.right_out);
    }

    private void loadDumbbellReports() {
        if (dumbbellSeriesVo == null) {
            return;
        }
        // Cancels the previous request so that only the most recent response can set the poster,
        // for example when a left-arrow click retries a request.
        if (mPosterSubscription != null) {
            mPosterSubscription.unsubscribe();
        }
        // Sends the series id as a string, with 2 as the second argument for hula hoop and 1 for
        // any other type.
        mPosterSubscription = RetrofitUtil.getInstance()
                .getProxy(IDumbbellCourseService.class)
                .getDumbbellReports(String.valueOf(dumbbellSeriesVo.getSeriesId()), type == DeviceSetType.HULA_HOOP.getType() ? 2 : 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<DumbbellPosterVo>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failure is ignored and leaves the poster null, so the next left-arrow
                    // click sends the request again.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(HttpResponse<List<DumbbellPosterVo>> response) {
                        // Only the first poster is used. Null or empty data keeps any earlier
                        // poster, and setReports then returns early if there is still none.
                        if (response.getData() != null && !response.getData().isEmpty()) {
                            dumbbellPosterVo = response.getData().get(0);
                        }
                        setReports();
                    }
                });
    }

    private void setReports() {
        if (dumbbellPosterVo == null) {
            return;
        }
        // Glide is tied to this fragment, so the image load follows the fragment's lifecycle.
        Glide.with(this).load(dumbbellPosterVo.getPosterUrl()).into(img);
        tvName.setText(dumbbellPosterVo.getName());
        tvJob.setText(dumbbellPosterVo.getProfession());
        tvHonor.setText(dumbbellPosterVo.getHonor());
        tvDec.setText(dumbbellPosterVo.getDescriptions());
    }

    /**
     * The listener is stored and, if the adapter already exists, forwarded straight away;
     * otherwise initView attaches it later.
     */
    public void setOnSelectCourseNumChanged(OnSelectCourseNumChangedListener onSelectCourseNumChangedListener) {
        this.onSelectCourseNumChangedListener = onSelectCourseNumChangedListener;
        if (mAdapter != null) {
            mAdapter.setOnSelectCourseNumChanged(onSelectCourseNumChangedListener);
        }
    }

    public List<SelectedDumbbellData> getSelectCourseData() {
        // Returns a fresh empty list instead of null when no adapter was built, so callers can
        // iterate without a null check.
        return mAdapter != null ? mAdapter.getSelectCourseData() : new ArrayList<SelectedDumbbellData>();
    }

    public void refresh() {
        if (mAdapter != null) {
            mAdapter.refresh();
        }
    }

    public void refreshCourseNum(List<SelectedDumbbellData> selectDataList) {
        // The list is stored before forwarding, so an adapter created later starts from the same
        // selection.
        this.mSelectDataList = selectDataList;
        if (mAdapter != null) {
            mAdapter.refreshCourseNum(selectDataList);
        }
    }

    public void refreshCourseNum(int dumbbellCourseId, int count) {
        if (mAdapter != null) {
            mAdapter.refreshCourseNum(dumbbellCourseId, count);
        }
    }

    public void clearCourseNum() {
        if (mAdapter != null) {
            mAdapter.clearCourseNum();
        }
    }

    /**
     * The listener is handed to the adapter, which is the code that calls it with a series id, a
     * count and a calorie total.
     */
    public interface OnSelectCourseNumChangedListener {
        void onSelectNumChange(int seriesId, int num, long calories);
    }

}

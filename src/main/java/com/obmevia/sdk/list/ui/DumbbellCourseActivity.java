/*
 * Shows the smart-dumbbell course catalogue as a list of series on the left and one course
 * fragment per series, and lets the user pick courses and how many times to do each. Each series'
 * fragment is created on demand, tagged "series_" plus the series id, and reports count changes
 * back through onSelectNumChange. Those reports feed mCaloriesMap and the series adapter's badges,
 * and updateSelectInfo rebuilds the bottom bar from them. The confirm button either fills a random
 * selection toward the user's daily calorie target, opens the selection detail screen, or saves
 * the selection as a plan when the screen was opened for plan editing. Plan editing preloads an
 * existing plan once the course list has loaded, reusing the same path as the random fill.
 */
package com.obmevia.sdk.list.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.UserInfoCache;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.HttpResponse;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellSeriesVo;
import com.obmevia.sdk.http.observable_creator.DumbbellCourseService;
import com.obmevia.sdk.list.adapter.DumbbellSelectedTitleAdapter;
import com.obmevia.sdk.list.adapter.DumbbellSeriesAdapter;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.model.dumbbell.DumbbellPlanSelectModel;
import com.obmevia.sdk.model.event.Event;
import com.obmevia.sdk.utils.FastClickUtils;
import com.obmevia.sdk.utils.LangHelper;
import com.obmevia.sdk.utils.RecordOper;
import com.obmevia.sdk.utils.RecordOperManager;
import com.obmevia.sdk.utils.ToastUtil;
import com.obmevia.sdk.widget.recycleview.OnRecyclerItemCilckListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DumbbellCourseActivity extends BaseActivity implements DumbbellCourseFragment.OnSelectCourseNumChangedListener {

    /**
     * Intent extra keys shared by the two start methods and read back in onCreate.
     */
    public static final String KEY_TYPE = "selectType";
    public static final String KEY_PLAN = "isPlan";
    public static final String KEY_PLAN_NAME = "planName";
    public static final String KEY_PLAN_ID = "planId";
    public static final String KEY_PLAN_LIST = "planList";

    /**
     * Screen-side course types. loadData turns each into the type number the course request
     * expects, and getItems decides which of them appear in the title menu.
     */
    public static final int TYPE_All_COURSE = 0;    // 全部课程类型
    public static final int TYPE_PREMIUM_COURSE = 1;// 付费课程类型
    public static final int TYPE_VIP_COURSE = 2;    // VIP课程类型
    public static final int TYPE_FREE_COURSE = 3;   // 迎新课程类型

    // 当前选中课程类型
    private int selectType = TYPE_All_COURSE;
    /**
     * Filter values passed to the course request and edited through the filter dialog. 0 is the
     * value used before any filter is applied.
     */
    private int mEquipment = 0;
    private int mDifficulty = 0;
    /**
     * Daily calorie target divided by 1000, recomputed from the user cache each time the bottom
     * bar or a random fill is built.
     */
    private int mGoal = 0;

    /**
     * Prefix of every series fragment tag. The full tag is this prefix plus the series id, so
     * series 12 maps to "series_12". Every lookup in this class depends on that format.
     */
    private final String _fragmentTag = "series_";

    /**
     * Series whose fragment is currently shown. 0 means none has been chosen yet, which updateView
     * treats as "pick the first series".
     */
    private int mSelectSeriesId;
    View llBottom;
    TextView indicator;
    TextView mSelectedInfoView;
    TextView mGoalInfoView;
    TextView mOkBtn;
    TextView tvEmpty;
    TextView tvUnlockHint;
    /**
     * Courses and loop counts of the plan being edited. updateSelectInfo sets this to null once
     * the selection becomes empty, so a later reload does not restore the old plan.
     */
    private ArrayList<DumbbellPlanSelectModel> planList;
    /**
     * Result list shared by the random fill and the plan preload. While it is non-null,
     * setEditPlanData returns early, so a plan is preloaded at most once.
     */
    ArrayList<SelectedDumbbellData> mAutoSelectDataList;
    /**
     * Series id to summed calories of the courses chosen in that series. A series with no chosen
     * course is removed, so an empty map means nothing is selected. The insertion order sets the
     * series order in getSelectList.
     */
    private LinkedHashMap<Integer, Long> mCaloriesMap = new LinkedHashMap<>();

    /**
     * Last series found by getDumbbellSeriesVo, which it returns again when a later lookup finds
     * no match.
     */
    private DumbbellSeriesVo dumbbellSeriesVo;
    private DumbbellSeriesAdapter mSeriesAdapter;
    private List<DumbbellSeriesVo> mSeriesList = new ArrayList<>();
    RecyclerView mSeriesRecycleView;

    /**
     * Fragment currently visible in the container. Every switch hides it before showing or adding
     * the next one.
     */
    private Fragment mCurFragment;

    ImageView titleRightIV;
    LinearLayout titleLL;
    private List<DumbbellSelectedTitleAdapter.AdapterItemData> items;

    /**
     * Set only by the plan form of start. It turns the confirm action into a plan save.
     */
    private boolean isPlan = false;
    private String planName;
    private long planId = -1;

    /**
     * Opens the screen on one course type, for browsing or picking courses.
     */
    public static void start(Context context, int type) {
        if (context != null) {
            Intent intent = new Intent(context, DumbbellCourseActivity.class);
            intent.putExtra(KEY_TYPE, type);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the screen in plan mode with the plan's current courses. No type extra is set here, so
     * the screen starts on TYPE_All_COURSE.
     */
    public static void start(Context context, boolean isPlan, String planName, long planId, ArrayList<DumbbellPlanSelectModel> planList) {
        if (context != null) {
            Intent intent = new Intent(context, DumbbellCourseActivity.class);
            intent.putExtra(KEY_PLAN, isPlan);
            intent.putExtra(KEY_PLAN_NAME, planName);
            intent.putExtra(KEY_PLAN_ID, planId);
            intent.putExtra(KEY_PLAN_LIST, planList);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_dumbbell_course;
    }

    /**
     * The order of these calls matters. items must exist before setTitle searches it, and the
     * views must be bound in initView before loadData's callback writes to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectType = getIntent().getIntExtra(KEY_TYPE, TYPE_All_COURSE);
        isPlan = getIntent().getBooleanExtra(KEY_PLAN, false);
        // A missing plan id reads as 0 here, not as the field's initial -1.
        planId = getIntent().getLongExtra(KEY_PLAN_ID, 0);
        planName = getIntent().getStringExtra(KEY_PLAN_NAME);
        // Null unless the plan form of start was used.
        planList = (ArrayList<DumbbellPlanSelectModel>) getIntent().getSerializableExtra(KEY_PLAN_LIST);
        items = getItems();
        setTitle();
        initView();
        loadData();
    }

    private void initView() {
        titleRightIV = findViewById(R.id.rightIV);
        titleLL = findViewById(R.id.titleLL);

        llBottom = findViewById(R.id.ll_bottom);
        indicator = findViewById(R.id.indicatorView);
        mSelectedInfoView = findViewById(R.id.selectedInfoView);
        mGoalInfoView = findViewById(R.id.goalInfoView);
        mOkBtn = findViewById(R.id.okBtn);
        tvEmpty = findViewById(R.id.tv_empty);
        tvUnlockHint = findViewById(R.id.tv_unlock_hint);

        mSeriesRecycleView = findViewById(R.id.seriesRecycleView);
        mSeriesAdapter = new DumbbellSeriesAdapter(this, DeviceSetType.SMART_DUMBBELL.getType());
        mSeriesRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mSeriesRecycleView.setAdapter(mSeriesAdapter);
        // A tap on a series switches the fragment without refreshing it. A tap on the series
        // already shown is ignored, so its fragment is not hidden and shown again.
        mSeriesRecycleView.addOnItemTouchListener(new OnRecyclerItemCilckListener(mSeriesRecycleView) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder itemHolder, int position) {
                DumbbellSeriesVo item = mSeriesAdapter.getData(position);
                if (item != null) {
                    if (mSelectSeriesId == item.getSeriesId()) {
                        return;
                    }
                    mSelectSeriesId = item.getSeriesId();
                    mSeriesAdapter.setSelectSeries(mSelectSeriesId);
                    showSeries(mSelectSeriesId, false);
                }
            }

            @Override
            public void onLongClick(RecyclerView.ViewHolder itemHolder, int position) {
            }
        });

        setOnClick();
    }

    /**
     * Fetches the series list for the current type and filters and hands it to updateView. It runs
     * again on every filter apply and title change.
     */
    private void loadData() {
        showLoadingDialog();
        int type;
        // Maps the screen type to the request's type number. The free type and any unknown value
        // both fall back to 1.
        switch (selectType) {
            case TYPE_All_COURSE:
                type = -1;
                break;
            case TYPE_PREMIUM_COURSE:
                type = 6;
                break;
            case TYPE_VIP_COURSE:
                type = 2;
                break;
            case TYPE_FREE_COURSE:
            default:
                type = 1;
                break;

        }
        // The request runs on the IO scheduler, and the callbacks run on the main thread, where
        // they touch views.
        RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class).getAllDumbbellCourse(type, mEquipment, mDifficulty)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<List<DumbbellSeriesVo>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On failure the loading dialog is closed and a failure toast is shown. The
                    // current list and fragments are left as they were.
                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtil.show(R.string.load, R.string.failure);
                    }

                    @Override
                    public void onNext(HttpResponse<List<DumbbellSeriesVo>> response) {
                        hideLoadingDialog();
                        // A null or empty payload counts as no courses. The empty hint is shown,
                        // but updateView still runs so that the bottom bar is refreshed.
                        if (response.getData() == null || response.getData().isEmpty()) {
                            if (mSeriesList != null) {
                                mSeriesList.clear();
                            }
                            tvEmpty.setVisibility(View.VISIBLE);
                        } else {
                            tvEmpty.setVisibility(View.GONE);
                            mSeriesList = response.getData();
                            mSeriesAdapter.setData(response.getData());
                        }
                        updateView();
                    }
                });
    }

    /**
     * Keeps the current series if it is still in the new list and otherwise falls back to the
     * first one. With mSelectSeriesId 7 and a new list of series 3 and 5, the selection moves to
     * 3. Its fragment is then shown with refresh set to true, so it picks up the new data.
     */
    private void updateView() {
        if (mSeriesList != null && !mSeriesList.isEmpty()) {
            if (mSelectSeriesId > 0) {
                boolean isHas = false;
                for (DumbbellSeriesVo vo : mSeriesList) {
                    if (vo.getSeriesId() == mSelectSeriesId) {
                        isHas = true;
                        break;
                    }
                }
                mSelectSeriesId = isHas ? mSelectSeriesId : mSeriesList.get(0).getSeriesId();
            } else {
                mSelectSeriesId = mSeriesList.get(0).getSeriesId();
            }
            mSeriesAdapter.setSelectSeries(mSelectSeriesId);
            showSeries(mSelectSeriesId, true);
        }
        // A pending plan is applied later instead of at once. commitAllowingStateLoss in
        // showSeries only schedules the fragment transaction, and the delayed call runs after it.
        // Without a plan, only the bottom bar is rebuilt.
        if (planList != null && !planList.isEmpty()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setEditPlanData();
                }
            }, 500);
        } else {
            updateSelectInfo();
        }
    }

    /**
     * Rebuilds the bottom bar. With nothing chosen, it offers the random fill toward the goal.
     * Otherwise it shows the total count and calories and the confirm label.
     */
    private void updateSelectInfo() {
        // For example, a cached daily target of 350000 gives a goal of 350 in the tip text.
        mGoal = UserInfoCache.getInstance().getTargetDailyCalories() / 1000;
        // Japanese text uses smaller font sizes for the summary and the button.
        if (LangHelper.getSystemLang().equals(LangHelper.LANG_TYPE.JP)) {
            mSelectedInfoView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mOkBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        // The map being empty is also what confirm checks to choose the random fill over
        // confirming.
        if (mCaloriesMap.isEmpty()) {

            indicator.setVisibility(View.GONE);
            mSelectedInfoView.setText(R.string.non_select_train_course);
            mGoalInfoView.setText(String.format(getString(R.string.auto_select_train_course_tip_format), mGoal));
            mOkBtn.setText(R.string.auto_select_train_course);
            // Clearing the selection ends plan preloading for the rest of this screen.
            planList = null;
        } else {
            // The total is the sum over all series. For example, entries of 120000 and 80000 show
            // as 200 after dividing by 1000.
            long sum = 0;
            for (Map.Entry<Integer, Long> entry : mCaloriesMap.entrySet()) {
                sum += entry.getValue();
            }

            indicator.setVisibility(View.VISIBLE);
            indicator.setText(getAllNums() + "");
            // The format uses Locale.US so that the numbers are not written with locale digits,
            // and the result is parsed as HTML for its styling.
            mSelectedInfoView.setText(Html.fromHtml(String.format(Locale.US, getString(R.string.selected_course_number_calories), getAllNums(), sum / 1000)));
            mGoalInfoView.setText(String.format(getString(R.string.selected_course_tip_format), mGoal));
            mOkBtn.setText(R.string.confirm_selected);
        }
    }

    /**
     * Makes the fragment for seriesId visible and records it as mCurFragment. There are three
     * cases. The first call adds a fragment without hiding anything. An unknown tag creates and
     * adds a new fragment. A known tag is shown or re-added, and refreshed when isRefresh is true.
     */
    private void showSeries(int seriesId, boolean isRefresh) {
        String tag = _fragmentTag + seriesId;
        if (mCurFragment == null) {
            DumbbellCourseFragment fragment = DumbbellCourseFragment.newInstance(getDumbbellSeriesVo(seriesId), DeviceSetType.SMART_DUMBBELL.getType());
            fragment.setOnSelectCourseNumChanged(this);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, fragment, tag)
                    .commitAllowingStateLoss();
            mCurFragment = fragment;
        } else {
            // Fragments are found by tag, so each series keeps one fragment and its chosen counts
            // survive switching between series.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null) {
                DumbbellCourseFragment targetFragment = DumbbellCourseFragment.newInstance(getDumbbellSeriesVo(seriesId), DeviceSetType.SMART_DUMBBELL.getType());
                targetFragment.setOnSelectCourseNumChanged(this);
                getSupportFragmentManager().beginTransaction()
                        .hide(mCurFragment)
                        .add(R.id.fragmentContainer, targetFragment, tag)
                        .commitAllowingStateLoss();
                mCurFragment = targetFragment;
            } else {
                if (fragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction()
                            .hide(mCurFragment)
                            .show(fragment)
                            .commitAllowingStateLoss();
                    if (isRefresh) {
                        ((DumbbellCourseFragment) fragment).refresh();
                    }
                    mCurFragment = fragment;
                } else {
                    DumbbellCourseFragment targetFragment = (DumbbellCourseFragment) fragment;
                    targetFragment.setOnSelectCourseNumChanged(this);
                    getSupportFragmentManager().beginTransaction()
                            .hide(mCurFragment)
                            .add(R.id.fragmentContainer, fragment, tag)
                            .commitAllowingStateLoss();
                    if (isRefresh) {
                        targetFragment.refresh();
                    }
                    mCurFragment = fragment;
                }
            }
        }
    }

    /**
     * Returns the series with this id from the current list. If none matches, it returns whatever
     * the previous successful lookup stored, which is null before the first match.
     */
    public DumbbellSeriesVo getDumbbellSeriesVo(int seriesId) {
        for (DumbbellSeriesVo series : mSeriesList) {
            if (series.getSeriesId() == seriesId) {
                this.dumbbellSeriesVo = series;
                break;
            }
        }
        return this.dumbbellSeriesVo;
    }

    /**
     * Wires the toolbar menu to the filter, the title to the type popup, and the cart area and
     * confirm button. The last two skip taps that FastClickUtils reports as too fast, so a double
     * tap does not open two dialogs or start two tasks.
     */
    private void setOnClick() {
        findViewById(R.id.toolbar_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_COURSE_FILTER);
                filter();
            }
        });
        findViewById(R.id.titleLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTitle();
            }
        });
        findViewById(R.id.ll_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                cart();
            }
        });
        findViewById(R.id.okBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                confirm();
            }
        });
    }

    /**
     * The first branch runs when nothing is selected. In that case the button triggers a random
     * fill on a background task, and it refuses when no series are loaded. With a selection, plan
     * mode saves the plan, and otherwise the selection detail screen opens with the flattened
     * course list.
     */
    private void confirm() {
        if (mCaloriesMap.isEmpty()) {
            RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_AUTOMATCH);
            if (mSeriesList.isEmpty() || mSeriesList == null) {
                ToastUtil.show(R.string.auto_select_train_course, R.string.failure);
                return;
            }
            new AutoSelectTask().execute();
        } else {
            if (isPlan) {
                createCategoryPlan();
            } else {
                RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_COURSE_CONFIRM_SELECT);
                SelectDetailActivity.start(this, getSelectList(), DeviceSetType.SMART_DUMBBELL.getType());
            }
        }
    }

    /**
     * Collects the chosen courses from each selected series' fragment, in mCaloriesMap's insertion
     * order. A series with no fragment under its tag adds nothing. This list is rebuilt on every
     * call and is not cached.
     */
    private ArrayList<SelectedDumbbellData> getSelectList() {
        ArrayList<SelectedDumbbellData> selectList = new ArrayList<>();
        for (int seriesId : mCaloriesMap.keySet()) {
            String tag = _fragmentTag + seriesId;
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null) {
                continue;
            }
            DumbbellCourseFragment targetFragment = (DumbbellCourseFragment) fragment;
            List<SelectedDumbbellData> seriesSelectList = targetFragment.getSelectCourseData();
            if (seriesSelectList != null) {
                selectList.addAll(seriesSelectList);
            }
        }
        return selectList;
    }

    /**
     * Turns the current selection into plan entries, keeping only the course id and the count as
     * loops.
     */
    private ArrayList<DumbbellPlanSelectModel> getSelectPlanList() {
        ArrayList<DumbbellPlanSelectModel> selectList = new ArrayList<>();
        List<SelectedDumbbellData> selectData = getSelectList();
        for (SelectedDumbbellData data : selectData) {
            DumbbellPlanSelectModel model = new DumbbellPlanSelectModel();
            model.courseId = data.getDumbbellCourseId();
            model.loops = data.getCount();
            selectList.add(model);
        }
        return selectList;
    }

    /**
     * Opens the cart dialog only when fragments report at least one chosen course. Its callbacks
     * then keep the fragments, mCaloriesMap and the series badges in step with edits made in the
     * dialog.
     */
    private void cart() {
        if (mCaloriesMap.isEmpty() || getSelectList().isEmpty()) {
            return;
        }
        DumbbellSelectedCartDialog dialog = new DumbbellSelectedCartDialog(this, DumbbellCourseActivity.this, getSelectList());
        dialog.showUp(llBottom);
        dialog.setOnSelectCourseNumChanged(new DumbbellSelectedCartDialog.OnSelectCourseNumChangedListener() {
            @Override
            public void onSelectNumChange(int seriesId, int courseId, int num, long calories) {
                refreshCourseNum(seriesId, courseId, num);
                int seriesNumSum = 0;
                long seriesCaloSum = 0;
                for (SelectedDumbbellData item : getSelectList()) {
                    if (seriesId == item.getSeriesId()) {
                        seriesNumSum += item.getCount();
                        seriesCaloSum += item.getCalories();
                    }
                }
                if (seriesNumSum <= 0) {
                    mCaloriesMap.remove(seriesId);
                } else {
                    mCaloriesMap.put(seriesId, seriesCaloSum);
                }
                mSeriesAdapter.updateNum(seriesId, seriesNumSum);
                updateSelectInfo();
            }

            @Override
            public void clearData() {
                clearCourseNum();
                mSeriesAdapter.clearNums();
                mCaloriesMap.clear();
                updateSelectInfo();
            }
        });
    }

    /**
     * The filter dialog starts from the current equipment and difficulty values. Applying stores
     * the new pair and reloads the list with them.
     */
    private void filter() {
        DumbbellCourseFilterDialog dialog = new DumbbellCourseFilterDialog(this);
        dialog.setData(mEquipment, mDifficulty);
        dialog.setOnApplyClickListener(new DumbbellCourseFilterDialog.OnApplyClickListener() {
            @Override
            public void onApplyClicked(int equipmentType, int difficultyType) {
                mEquipment = equipmentType;
                mDifficulty = difficultyType;
                dialog.dismiss();
                loadData();
            }
        });
        dialog.showAsDropDown(mToolbar);
    }

    /**
     * Sets the toolbar title from the entry whose id matches selectType. getItems has no entry for
     * TYPE_FREE_COURSE, so that type leaves the title unchanged.
     */
    private void setTitle() {
        for (DumbbellSelectedTitleAdapter.AdapterItemData item : items) {
            if (selectType == item.id) {
                setToolbarTitle(item.txt);
                break;
            }
        }
    }

    /**
     * Title menu entries for the all, premium and VIP types, in that order.
     */
    private List<DumbbellSelectedTitleAdapter.AdapterItemData> getItems() {
        List<DumbbellSelectedTitleAdapter.AdapterItemData> items = new ArrayList<>();
        items.add(new DumbbellSelectedTitleAdapter.AdapterItemData(TYPE_All_COURSE, getString(R.string.moveit_dumbbell_all_course)));
        items.add(new DumbbellSelectedTitleAdapter.AdapterItemData(TYPE_PREMIUM_COURSE, getString(R.string.moveit_dumbbell_premium_course)));
        items.add(new DumbbellSelectedTitleAdapter.AdapterItemData(TYPE_VIP_COURSE, getString(R.string.moveit_dumbbell_vip_course)));
        return items;
    }

    /**
     * The arrow icon turns 180 degrees while the type popup is open and turns back when it is
     * dismissed. Choosing an entry switches the type, logs it, refreshes the options menu and
     * reloads the list.
     */
    private void clickTitle() {
        DumbbellSelectedPopupWindow popupWindow = new DumbbellSelectedPopupWindow(DumbbellCourseActivity.this);
        popupWindow.setItems(selectType, items);
        popupWindow.setOnItemSelectedListener(new DumbbellSelectedTitleAdapter.OnItemSelectedListener() {
            @Override
            public void onItemSelected(DumbbellSelectedTitleAdapter.AdapterItemData item) {
                if (item != null) {
                    selectType = item.id;
                    setTitle();
                    setClick();
                    supportInvalidateOptionsMenu();
                    loadData();
                }
            }
        });
        popupWindow.showAsDropDown(mToolbar);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                titleRightIV.animate().rotation(0).start();
            }
        });
        titleRightIV.animate().rotation(180).start();
    }

    /**
     * Logs which title type was chosen. A type outside the four constants logs nothing.
     */
    private void setClick() {
        if (selectType == TYPE_All_COURSE) {
            RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_TITLE_COURSE_ALL);
        } else if (selectType == TYPE_PREMIUM_COURSE) {
            RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_TITLE_COURSE_PREMIUM);
        } else if (selectType == TYPE_VIP_COURSE) {
            RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_TITLE_COURSE_VIP);
        } else if (selectType == TYPE_FREE_COURSE) {
            RecordOperManager.recordOper(RecordOper.TAB_MOVEIT_DUMBBELL_TITLE_COURSE_FREE);
        }
    }

    /**
     * Called by a series fragment with that series' new total count and calories. A zero or
     * negative count removes the series, so mCaloriesMap only holds series that have something
     * chosen.
     */
    @Override
    public void onSelectNumChange(int seriesId, int num, long calories) {
        if (num <= 0) {
            mCaloriesMap.remove(seriesId);
        } else {
            mCaloriesMap.put(seriesId, calories);
        }
        mSeriesAdapter.updateNum(seriesId, num);
        updateSelectInfo();
    }

    /**
     * Total chosen count across all series, taken from the series adapter. It returns 0 before the
     * adapter exists.
     */
    public int getAllNums() {
        if (mSeriesAdapter != null) {
            return mSeriesAdapter.getAllNums();
        }
        return 0;
    }

    /**
     * Runs autoSelect off the main thread. The result is then applied to the fragments and views
     * in onPostExecute, which runs on the main thread.
     */
    public class AutoSelectTask extends AsyncTask<Void, Void, Integer> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoadingDialog("" + getString(R.string.auto_select_train_course));
        }

        @Override
        protected Integer doInBackground(Void... params) {
            return autoSelect();
        }

        @Override
        protected void onPostExecute(Integer errCode) {
            super.onPostExecute(errCode);
            hideLoadingDialog();
            // OK_RC applies the picks. A missing target asks the user to set one, and any other
            // code, such as EMPTY_COURSE, shows a failure toast.
            if (errCode == OK_RC) {
                refreshAutoSelectCourse();
            } else if (errCode == NO_TARGET) {
                ToastUtil.show(R.string.select_target);
                return;
            } else {
                ToastUtil.show(R.string.auto_select_train_course, R.string.failure);
            }
        }
    }

    /**
     * Result codes from autoSelect, read by AutoSelectTask.
     */
    private final int OK_RC = 0;
    private final int NO_TARGET = 1;
    private final int EMPTY_COURSE = 2;

    /**
     * Builds a random selection from unlocked courses until their summed expected burn reaches the
     * calorie goal. The result is stored in mAutoSelectDataList. It returns NO_TARGET when no
     * daily target is set and EMPTY_COURSE when no loaded course is unlocked.
     */
    private int autoSelect() {
        if (UserInfoCache.getInstance().getTargetDailyCalories() <= 0) {
            return NO_TARGET;
        }
        // The goal is compared in the same units as sum divided by 1000. A target of 300000 gives
        // a goal of 300.
        mGoal = UserInfoCache.getInstance().getTargetDailyCalories() / 1000;
        List<DumbbellCourseVo> courseList = new ArrayList<>();
        for (DumbbellSeriesVo series : mSeriesList) {
            List<DumbbellCourseVo> tmpCourses = series.getCourseList();
            for (DumbbellCourseVo course : tmpCourses) {
                if (course.isUnLock()) {
                    courseList.add(course);
                }
            }
        }
        if (courseList.isEmpty()) {
            return EMPTY_COURSE;
        }
        if (mAutoSelectDataList == null) {
            mAutoSelectDataList = new ArrayList<>();
        } else {
            mAutoSelectDataList.clear();
        }

        // Pick random unlocked courses until the goal is reached, at most 20 picks
        Random random = new Random();
        int sum = 0;
        int loopCount = 0;
        // The loop is capped at 20 picks, so a goal that is too high still ends. For example, with
        // a goal of 300 and courses that each burn 120000, the sum after each pick is 120, 240 and
        // then 360, so the loop stops after 3 picks.
        while (sum / 1000 < mGoal && loopCount < 20) {
            DumbbellCourseVo targetCourse = courseList.get(random.nextInt(courseList.size()));

            // A course picked again gets its count raised instead of a second entry, so each
            // course id appears once in the list.
            SelectedDumbbellData selectedCourse = null;
            for (SelectedDumbbellData finder : mAutoSelectDataList) {
                if (finder.getDumbbellCourseId() == targetCourse.getDumbbellCourseId()) {
                    selectedCourse = finder;
                    break;
                }
            }
            if (selectedCourse == null) {
                selectedCourse = new SelectedDumbbellData(targetCourse.getSeriesId(),
                        targetCourse.getDumbbellCourseId(), 1,
                        targetCourse.getCourseName(), targetCourse.getSeriesName(),
                        targetCourse.getBigCover(), targetCourse.getDifficulty(),
                        targetCourse.getDuration(), targetCourse.getExpectedBurning(), targetCourse.getCourseType());
                mAutoSelectDataList.add(selectedCourse);
            } else {
                selectedCourse.setCount(selectedCourse.getCount() + 1);
            }
            sum += targetCourse.getExpectedBurning();
            loopCount++;
        }
        // This covers a goal of 0 (a target below 1000, where the loop never runs) and picks that
        // all burn 0. In either case one random course is added, so the result is never empty.
        if (sum <= 0) {
            DumbbellCourseVo targetCourse = courseList.get(random.nextInt(courseList.size()));
            mAutoSelectDataList.add(new SelectedDumbbellData(targetCourse.getSeriesId(),
                    targetCourse.getDumbbellCourseId(), 1,
                    targetCourse.getCourseName(), targetCourse.getSeriesName(),
                    targetCourse.getBigCover(), targetCourse.getDifficulty(),
                    targetCourse.getDuration(), targetCourse.getExpectedBurning(), targetCourse.getCourseType()));
        }
        return OK_RC;
    }

    /**
     * Applies mAutoSelectDataList to the screen. It groups the entries by series, sets each
     * series' calorie total in mCaloriesMap, pushes the entries into that series' fragment, and
     * updates the badges and the bottom bar. Fragments for series that are not visible are created
     * or re-added hidden, so the picks are stored without changing the visible series.
     */
    private void refreshAutoSelectCourse() {
        if (mAutoSelectDataList != null && !mAutoSelectDataList.isEmpty()) {
            HashMap<Integer, List<SelectedDumbbellData>> selectedMap = new HashMap<>();
            HashMap<Integer, Integer> numSumMap = new HashMap<>();
            for (SelectedDumbbellData data : mAutoSelectDataList) {
                // For each series, the first entry replaces any earlier total in mCaloriesMap and
                // later entries add to it. For example, entries with calories 50000 and count 2
                // and with calories 80000 and count 1 give 180000, with a count of 3.
                if (selectedMap.containsKey(data.getSeriesId())) {
                    List<SelectedDumbbellData> targetSelectedList = selectedMap.get(data.getSeriesId());
                    targetSelectedList.add(data);
                    int numSum = numSumMap.get(data.getSeriesId());
                    numSum += data.getCount();
                    numSumMap.put(data.getSeriesId(), numSum);
                    long calorySum = mCaloriesMap.get(data.getSeriesId()).longValue();
                    calorySum += data.getCalories() * data.getCount();
                    mCaloriesMap.put(data.getSeriesId(), calorySum);
                } else {
                    List<SelectedDumbbellData> tmpList = new ArrayList<>();
                    tmpList.add(data);
                    selectedMap.put(data.getSeriesId(), tmpList);
                    numSumMap.put(data.getSeriesId(), data.getCount());
                    mCaloriesMap.put(data.getSeriesId(), data.getCalories() * data.getCount());
                }
            }
            // Each series gets a fragment under its tag, and all of its entries are pushed to that
            // fragment in one call.
            for (Map.Entry<Integer, List<SelectedDumbbellData>> entry : selectedMap.entrySet()) {
                int key = entry.getKey();
                String tag = _fragmentTag + key;
                List<SelectedDumbbellData> value = entry.getValue();
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = DumbbellCourseFragment.newInstance(getDumbbellSeriesVo(key), DeviceSetType.SMART_DUMBBELL.getType());
                    ((DumbbellCourseFragment) fragment).setOnSelectCourseNumChanged(this);
                    getSupportFragmentManager().beginTransaction()
                            .hide(fragment)
                            .add(R.id.fragmentContainer, fragment, tag)
                            .commitAllowingStateLoss();
                } else {
                    if (!fragment.isAdded() && fragment != mCurFragment) {
                        ((DumbbellCourseFragment) fragment).setOnSelectCourseNumChanged(this);
                        getSupportFragmentManager().beginTransaction()
                                .hide(fragment)
                                .add(R.id.fragmentContainer, fragment, tag)
                                .commitAllowingStateLoss();
                    }
                }
                ((DumbbellCourseFragment) fragment).refreshCourseNum(value);
            }
            mSeriesAdapter.updateNums(numSumMap);
            updateSelectInfo();
        }
    }

    /**
     * Sets one course's count inside its series fragment. If the fragment does not exist yet it is
     * created hidden, because the cart can change series that were never opened.
     */
    private void refreshCourseNum(int seriesId, int courseId, int num) {
        String tag = _fragmentTag + seriesId;
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = DumbbellCourseFragment.newInstance(getDumbbellSeriesVo(seriesId), DeviceSetType.SMART_DUMBBELL.getType());
            ((DumbbellCourseFragment) fragment).setOnSelectCourseNumChanged(this);
            getSupportFragmentManager().beginTransaction()
                    .hide(fragment)
                    .add(R.id.fragmentContainer, fragment, tag)
                    .commitAllowingStateLoss();
        } else {
            if (!fragment.isAdded() && fragment != mCurFragment) {
                ((DumbbellCourseFragment) fragment).setOnSelectCourseNumChanged(this);
                getSupportFragmentManager().beginTransaction()
                        .hide(fragment)
                        .add(R.id.fragmentContainer, fragment, tag)
                        .commitAllowingStateLoss();
                ((DumbbellCourseFragment) fragment).refreshCourseNum(courseId, num);
            }
        }
        ((DumbbellCourseFragment) fragment).refreshCourseNum(courseId, num);
    }

    /**
     * Clears the counts in every fragment that holds a chosen course, creating or re-adding a
     * fragment hidden when needed. A series is cleared once for each of its chosen courses.
     */
    private void clearCourseNum() {
        if (getSelectList() == null || getSelectList().isEmpty()) {
            return;
        }
        for (SelectedDumbbellData data : getSelectList()) {
            String tag = _fragmentTag + data.getSeriesId();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null) {
                fragment = DumbbellCourseFragment.newInstance(getDumbbellSeriesVo(data.getSeriesId()), DeviceSetType.SMART_DUMBBELL.getType());
                ((DumbbellCourseFragment) fragment).setOnSelectCourseNumChanged(this);
                getSupportFragmentManager().beginTransaction()
                        .hide(fragment)
                        .add(R.id.fragmentContainer, fragment, tag)
                        .commitAllowingStateLoss();
            } else {
                if (!fragment.isAdded() && fragment != mCurFragment) {
                    ((DumbbellCourseFragment) fragment).setOnSelectCourseNumChanged(this);
                    getSupportFragmentManager().beginTransaction()
                            .hide(fragment)
                            .add(R.id.fragmentContainer, fragment, tag)
                            .commitAllowingStateLoss();
                }
            }
            ((DumbbellCourseFragment) fragment).clearCourseNum();
        }
    }

    /**
     * Saves the current selection as a plan under the given plan id. The default plan name is used
     * when no name was passed. On success it posts an event for other screens and closes this one.
     * On failure it closes the loading dialog and shows the error message.
     */
    private void createCategoryPlan() {
        DumbbellCourseService.createCategoryPlan(getSelectPlanList(), TextUtils.isEmpty(planName) ? getString(R.string.my_plan) : planName, planId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<HttpResponse<Long>>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoadingDialog();
                        ToastUtil.show(e.getMessage());
                    }

                    @Override
                    public void onNext(HttpResponse<Long> response) {
                        hideLoadingDialog();
                        // Screens subscribed to this event on the default EventBus are notified
                        // that the plan was saved.
                        EventBus.getDefault().post(new Event.LadyDumbbellMyPlan());
                        finish();
                    }
                });
    }

    /**
     * Turns the passed plan into selection entries, using each entry's loops as the count. It then
     * applies them through the same path as the random fill. Plan courses that are not among the
     * loaded unlocked courses are left out. Because the method returns early when
     * mAutoSelectDataList exists, it does nothing after a random fill or an earlier preload.
     */
    private void setEditPlanData() {
        if (planList == null || planList.isEmpty() || mAutoSelectDataList != null) {
            return;
        }
        List<DumbbellCourseVo> courseList = new ArrayList<>();
        for (DumbbellSeriesVo series : mSeriesList) {
            List<DumbbellCourseVo> tmpCourses = series.getCourseList();
            for (DumbbellCourseVo course : tmpCourses) {
                if (course.isUnLock()) {
                    courseList.add(course);
                }
            }
        }
        if (mAutoSelectDataList == null) {
            mAutoSelectDataList = new ArrayList<>();
        } else {
            mAutoSelectDataList.clear();
        }
        // Each plan entry is matched against every unlocked course by id, so a course listed twice
        // in the plan produces two entries.
        for (DumbbellPlanSelectModel model : planList) {
            for (DumbbellCourseVo course : courseList) {
                if (model.courseId == course.getDumbbellCourseId()) {
                    mAutoSelectDataList.add(new SelectedDumbbellData(course.getSeriesId(),
                            course.getDumbbellCourseId(), model.loops,
                            course.getCourseName(), course.getSeriesName(),
                            course.getBigCover(), course.getDifficulty(),
                            course.getDuration(), course.getExpectedBurning(), course.getCourseType()));
                }
            }
        }
        // Reuses the random-fill path, so the plan's courses appear in the fragments, badges and
        // bottom bar the same way.
        refreshAutoSelectCourse();
    }
}

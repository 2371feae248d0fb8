/*
 * Displays one workout series as a list whose first row is the series title and whose remaining
 * rows are its courses. The adapter keeps a map of chosen counts per course id. The map is seeded
 * from the constructor's selection, changed by the number stepper on each unlocked course row, and
 * also changed by refreshCourseNum and clearCourseNum. After every stepper change it totals the
 * counts and calories and reports them, with the series id, to the registered listener.
 * getSelectCourseData turns the map back into SelectedDumbbellData objects by looking each id up
 * in the series' course list.
 */
package com.obmevia.sdk.list.adapter;

import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obmevia.sdk.R;
import com.obmevia.sdk.cache.PersistentCache;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseVo;
import com.obmevia.sdk.http.model.dumbbell.DumbbellSeriesVo;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.list.ui.CourseBuyAndDetailActivity;
import com.obmevia.sdk.list.ui.DumbbellCourseActivity;
import com.obmevia.sdk.list.ui.DumbbellCourseFragment;
import com.obmevia.sdk.list.ui.SeriesBuyAndDetailActivity;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.utils.FastClickUtils;
import com.obmevia.sdk.utils.LangHelper;
import com.obmevia.sdk.utils.RecordOper;
import com.obmevia.sdk.utils.RecordOperManager;
import com.obmevia.sdk.view.AdjustCourseNumView;
import com.obmevia.sdk.view.StarListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DumbbellCourseAdapter extends RecyclerView.Adapter {

    /**
     * Row view types: position 0 is always the title row and every later position is a course row.
     */
    private final int TYPE_TITLE = 0;
    private final int TYPE_COURSE = 1;

    private String mSeriesName;
    private List<DumbbellCourseVo> mCouresList;
    private boolean mIsPreview;
    private Fragment mFragment;
    private DumbbellCourseFragment.OnSelectCourseNumChangedListener onSelectCourseNumChangedListener;
    /**
     * Course id to chosen count. LinkedHashMap keeps first-insertion order, so totals and
     * getSelectCourseData walk entries in the order courses were first picked; putting an existing
     * id again updates the count but keeps its place.
     */
    LinkedHashMap<Integer, Integer> mSelectMap = new LinkedHashMap<>();
    /**
     * Device set type value, compared against DeviceSetType types to pick images, click targets
     * and cover fields.
     */
    private int type;
    private int seriesId;

    /**
     * The series supplies the id, courses, preview flag and name. If the selection list repeats a
     * course id, the later count wins.
     */
    public DumbbellCourseAdapter(Fragment fragment, DumbbellSeriesVo dumbbellSeriesVo, List<SelectedDumbbellData> selectedDumbbellList, int type) {
        mFragment = fragment;
        this.type = type;
        seriesId = dumbbellSeriesVo.getSeriesId();
        mCouresList = dumbbellSeriesVo.getCourseList();
        mIsPreview = dumbbellSeriesVo.isPreViewSeries();
        mSeriesName = dumbbellSeriesVo.getSeriesName();
        if (selectedDumbbellList != null && !selectedDumbbellList.isEmpty()) {
            for (SelectedDumbbellData data : selectedDumbbellList) {
                mSelectMap.put(data.getDumbbellCourseId(), data.getCount());
            }

        }
    }


    public void refresh() {
        Log.e("Dumbbell", "refresh");
        notifyDataSetChanged();
    }

    /**
     * Both layouts inflate against the fragment's context, so the fragment must be attached when
     * rows are created.
     */
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(LayoutInflater.from(mFragment.getContext()).inflate(R.layout.go_dumbbell_course_series_title, parent, false));
        } else {
            return new CourseViewHolder(LayoutInflater.from(mFragment.getContext()).inflate(R.layout.go_dumbbell_course_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TitleViewHolder) {
            onBindTitleViewHolder((TitleViewHolder) holder);
        } else {
            // Course rows are shifted by one because row 0 is the title; adapter position 3 binds
            // mCouresList index 2.
            onBindCourseViewHolder((CourseViewHolder) holder, position - 1);
        }
    }

    private void onBindTitleViewHolder(final TitleViewHolder holder) {
        holder.mNameView.setText(mSeriesName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RecordOperManager.recordOper(RecordOper.OPER_DUMBBELL_SERIES_DETAIL);
                // Every title click records the operation, but only a smart dumbbell set opens the
                // series page; hula hoop and other types do nothing further.
                if (type != DeviceSetType.HULA_HOOP.getType()) {
                    if (type == DeviceSetType.SMART_DUMBBELL.getType()) {
                        SeriesBuyAndDetailActivity.start(mFragment.getContext(), seriesId);
                    }
                }
            }
        });
    }


    private void onBindCourseViewHolder(final CourseViewHolder holder, final int position) {
        final DumbbellCourseVo course = mCouresList.get(position);
        holder.mTitleView.setText(course.getCourseName());
        // Hula hoop rows show the course's cover image; every other type shows the small cover.
        if (type == DeviceSetType.HULA_HOOP.getType()) {
            RequestManager requestManager = Glide.with(mFragment);
            requestManager.load(course.getCoverImg())
                    .into(holder.mImgView);
        } else {
            RequestManager requestManager = Glide.with(mFragment);
            requestManager.load(course.getSmallCover())
                    .into(holder.mImgView);

        }
        holder.starListView.setStarNum(course.getMaxRating());

        holder.mImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated taps within the FastClickUtils window are dropped before any check
                // runs.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                // When either cached debug flag is set, a smart dumbbell cover click returns
                // without opening anything. With both flags off, it opens the course page for this
                // series and course. Hula hoop and other types never navigate from here.
                if (PersistentCache.getInstance().getShowDumbbellActionDebugPage()) {
                    if (type != DeviceSetType.HULA_HOOP.getType()) {
                        if (type == DeviceSetType.SMART_DUMBBELL.getType()) {
                            return;
                        }
                    }
                } else if (PersistentCache.getInstance().getShowDumbbellCourseDebugPage()) {
                    if (type != DeviceSetType.HULA_HOOP.getType()) {
                        if (type == DeviceSetType.SMART_DUMBBELL.getType()) {
                            return;
                        }
                    }
                } else {
                    if (type != DeviceSetType.HULA_HOOP.getType()) {
                        if (type == DeviceSetType.SMART_DUMBBELL.getType()) {
                            CourseBuyAndDetailActivity.start(mFragment.getContext(), seriesId, course.getDumbbellCourseId());
                        }
                    }
                }

            }
        });

        // Japanese system language shrinks the level/time/calorie line to 11sp.
        if (LangHelper.getSystemLang().equals(LangHelper.LANG_TYPE.JP)) {
            holder.mLevelTimeCalView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f);
        }

        // Preview series rows show a grey lock and the coming-soon text, then return early, so no
        // level text, count or stepper listener is set for them.
        if (mIsPreview) {
            holder.mNumView.setVisibility(View.GONE);
            holder.ivUnLock.setVisibility(View.VISIBLE);
            holder.ivUnLock.setBackgroundResource(R.mipmap.ic_lock_gray);
            holder.mLevelTimeCalView.setText(mFragment.getString(R.string.coming_soon_desc));
            return;
        }

        // Difficulty 1, 2 and 3 map to beginner, intermediate and advanced; any other value keeps
        // the beginner label.
        String lv = mFragment.getString(R.string.programs_beginner);
        if (course.getDifficulty() == 1) {
            lv = mFragment.getString(R.string.programs_beginner);
        } else if (course.getDifficulty() == 2) {
            lv = mFragment.getString(R.string.programs_intermediate);
        } else if (course.getDifficulty() == 3) {
            lv = mFragment.getString(R.string.programs_advanced);
        }

        // Duration is converted from seconds to minutes and expected burning through CalorieUtils.
        // The three pieces then fill the combined level/time/calorie format string.
        long minute = CalorieUtils.secondToMinute(course.getDuration());
        String min = String.format(mFragment.getString(R.string.minute_format), minute);
        String cal = String.format(mFragment.getString(R.string.calories_format), CalorieUtils.calToCal(course.getExpectedBurning()));
        holder.mLevelTimeCalView.setText(String.format(mFragment.getString(R.string.course_lv_time_cal_format), lv, min, cal));
        // Courses with no map entry show a count of 0.
        int count = 0;
        if (mSelectMap.containsKey(course.getDumbbellCourseId())) {
            count = mSelectMap.get(course.getDumbbellCourseId());
        }
        // Locked courses hide the stepper and show a lock icon that opens the course page instead.
        if (!course.isUnLock()) {
            holder.mNumView.setVisibility(View.GONE);
            holder.ivUnLock.setVisibility(View.VISIBLE);
            holder.ivUnLock.setBackgroundResource(R.mipmap.dumbbell_unlock_ico);
            holder.ivUnLock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CourseBuyAndDetailActivity.start(mFragment.getContext(), seriesId, course.getDumbbellCourseId());
                }
            });
        } else {
            holder.ivUnLock.setVisibility(View.GONE);
            holder.mNumView.setVisibility(View.VISIBLE);
            holder.mNumView.setEnable(true);
            // The course id is passed as the stepper's tag, which the change callback compares
            // against this course.
            holder.mNumView.setNum(course.getDumbbellCourseId(), count);
            holder.mNumView.setOnNumChangeListener(new AdjustCourseNumView.OnNumChangeListener() {
                @Override
                public void onNumChanged(Object tag, int num) {
                    // Ignores callbacks whose tag is a different course id, so a stepper re-bound
                    // to another course cannot change this course's entry.
                    if (course.getDumbbellCourseId() == (Integer) tag) {
                        // Zero or negative removes the course from the selection.
                        if (num <= 0) {
                            mSelectMap.remove(course.getDumbbellCourseId());
                        } else {
                            // The running total comes from the host activity. Outside a
                            // DumbbellCourseActivity, num is forced to 0, so nothing is stored and
                            // any existing entry keeps its old value.
                            if (mFragment != null && mFragment.getActivity() instanceof DumbbellCourseActivity) {
                                DumbbellCourseActivity activity = (DumbbellCourseActivity) mFragment.getActivity();
                                int allNum = activity.getAllNums();
                                // At a total of 20 or more, increases are refused. A stored course
                                // is clamped back to its stored count and the stepper is reset;
                                // for example, stored 3, requested 4, total 20 gives num 3. A
                                // course not yet stored is reset to 0. Decreases pass, because the
                                // stored count is not below the request.
                                if (allNum >= 20) {
                                    if (mSelectMap.containsKey(course.getDumbbellCourseId())) {
                                        int n = mSelectMap.get(course.getDumbbellCourseId());
                                        if (n < num) {
                                            num = n;
                                            holder.mNumView.setNum(course.getDumbbellCourseId(), n);
                                        }
                                    } else {
                                        num = 0;
                                        holder.mNumView.setNum(course.getDumbbellCourseId(), 0);
                                    }
                                }
                            } else {
                                num = 0;
                            }

                            // A clamped-to-zero request is skipped here, so it neither adds nor
                            // removes an entry.
                            if (num != 0) {
                                mSelectMap.put(course.getDumbbellCourseId(), num);
                            }

                        }
                        // Recomputes both totals over the whole map. For example, a course of 120
                        // expected burning chosen twice adds 2 groups and 240 calories.
                        if (onSelectCourseNumChangedListener != null) {
                            int selectCount = 0;
                            long selectCal = 0;
                            for (Map.Entry<Integer, Integer> entry : mSelectMap.entrySet()) {
                                selectCount += entry.getValue();
                                selectCal += getCourseCalories(entry.getKey()) * entry.getValue();
                            }
                            onSelectCourseNumChangedListener.onSelectNumChange(seriesId, selectCount, selectCal);
                        }
                    }
                }
            });
        }
    }

    /**
     * Linear search of the series' courses. An id not in the list contributes 0.
     */
    public long getCourseCalories(int dumbbellCourseId) {
        int expectedBurning = 0;
        for (DumbbellCourseVo vo : mCouresList) {
            if (vo.getDumbbellCourseId() == dumbbellCourseId) {
                expectedBurning = vo.getExpectedBurning();
                break;
            }
        }
        return expectedBurning;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (mCouresList != null && !mCouresList.isEmpty()) {
            count = mCouresList.size();
        }
        // Adds one row for the title, so a null or empty course list still shows the title alone.
        return count + 1;
    }

    /**
     * The listener receives series id, total count and total calories after each stepper change.
     */
    public void setOnSelectCourseNumChanged(DumbbellCourseFragment.OnSelectCourseNumChangedListener listener) {
        this.onSelectCourseNumChangedListener = listener;
    }

    /**
     * Returns null rather than an empty list when nothing is selected. Map entries whose id is not
     * in the course list are skipped.
     */
    public List<SelectedDumbbellData> getSelectCourseData() {
        if (mSelectMap.isEmpty()) {
            return null;
        }

        List<SelectedDumbbellData> selectedDumbbellDatas = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : mSelectMap.entrySet()) {
            DumbbellCourseVo vo = null;
            for (DumbbellCourseVo courseVo : mCouresList) {
                if (courseVo.getDumbbellCourseId() == entry.getKey()) {
                    vo = courseVo;
                    break;
                }
            }
            if (vo != null) {
                // The image stored is the cover image for hula hoop and the big cover for other
                // types; the other fields are copied from the matching course.
                SelectedDumbbellData data = new SelectedDumbbellData(vo.getSeriesId(), entry.getKey(), entry.getValue(),
                        vo.getCourseName(), vo.getSeriesName(),
                        type == DeviceSetType.HULA_HOOP.getType()?vo.getCoverImg():vo.getBigCover(),
                        vo.getDifficulty(), vo.getDuration(),
                        vo.getExpectedBurning(), vo.getCourseType());
                selectedDumbbellDatas.add(data);
            }
        }


        return selectedDumbbellDatas;
    }

    /**
     * Merges counts into the map: listed courses are added or overwritten, and unlisted courses
     * keep their counts. A null or empty list returns without rebinding.
     */
    public void refreshCourseNum(List<SelectedDumbbellData> selectedDumbbellDatas) {
        if (selectedDumbbellDatas == null || selectedDumbbellDatas.isEmpty()) {
            return;
        }

        for (SelectedDumbbellData data : selectedDumbbellDatas) {
            mSelectMap.put(data.getDumbbellCourseId(), data.getCount());
        }

        notifyDataSetChanged();

    }

    /**
     * A count of zero or below removes the course, otherwise it is stored; either way all rows
     * rebind.
     */
    public void refreshCourseNum(int dumbbellCourseId, int count) {
        if (count <= 0) {
            mSelectMap.remove(dumbbellCourseId);
        } else {
            mSelectMap.put(dumbbellCourseId, count);
        }


        notifyDataSetChanged();
    }

    /**
     * Empties the selection and rebinds, so every stepper shows 0.
     */
    public void clearCourseNum() {
        mSelectMap.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TITLE : TYPE_COURSE;
    }

    /**
     * Holds the views looked up once per inflated course row, reused on every bind.
     */
    static class CourseViewHolder extends RecyclerView.ViewHolder {
        ImageView mImgView;
        TextView mTitleView;
        TextView mLevelTimeCalView;
        AdjustCourseNumView mNumView;
        ImageView ivUnLock;
        StarListView starListView;

        CourseViewHolder(View itemView) {
            super(itemView);
            mImgView = itemView.findViewById(R.id.imgView);
            mTitleView = itemView.findViewById(R.id.titleView);
            mLevelTimeCalView = itemView.findViewById(R.id.levelTimeCalView);
            mNumView = itemView.findViewById(R.id.numView);
            ivUnLock = itemView.findViewById(R.id.iv_unLock);
            starListView = itemView.findViewById(R.id.starListView);
        }
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView mNameView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            mNameView = itemView.findViewById(R.id.seriesNameView);
        }
    }

}

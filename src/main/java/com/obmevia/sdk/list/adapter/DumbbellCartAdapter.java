/*
 * RecyclerView adapter for a cart of selected dumbbell courses. Each row shows the course name, a
 * difficulty/time/calories line and an AdjustCourseNumView for the chosen count. mSelectMap holds
 * course id to count and is seeded from the list given to the constructor or setData, while
 * mCourseList is the list the rows are drawn from. A count change updates the map, or removes the
 * course from both map and list when it drops to zero or below. It then reports the count and
 * total calories to the registered listener and calls onDismiss once the list is empty. Increases
 * are refused once the summed counts reach 20.
 */
package com.obmevia.sdk.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.list.ui.DumbbellSelectedCartDialog;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.view.AdjustCourseNumView;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DumbbellCartAdapter extends RecyclerView.Adapter {
    /**
     * Same list object the caller passed in. Rows removed through the count control are removed
     * from it directly.
     */
    List<SelectedDumbbellData> mCourseList;
    private Context mContext;
    private OnItemSelectedListener listener;
    /**
     * Course id to selected count, kept in insertion order. An id with no entry is shown as 0.
     */
    LinkedHashMap<Integer,Integer> mSelectMap = new LinkedHashMap();
    private DumbbellSelectedCartDialog.OnSelectCourseNumChangedListener onSelectCourseNumChangedListener;
    /**
     * The items list must not be null, because it is iterated at once.
     */
    public DumbbellCartAdapter(Context context, List<SelectedDumbbellData> items){
        this.mContext = context;
        mCourseList = items;
        Iterator<SelectedDumbbellData> it = items.iterator();
        while(it.hasNext()) {
            SelectedDumbbellData item = it.next();
            mSelectMap.put(item.getDumbbellCourseId(), item.getCount());

        }
    }

    /**
     * A null list is ignored. Counts for ids in the new list overwrite existing entries, but
     * entries for other ids stay in the map and still count in getAllNums.
     */
    public void setData(List<SelectedDumbbellData> items){
        if (items == null) return;
        mCourseList = items;
        Iterator<SelectedDumbbellData> it = mCourseList.iterator();
        while(it.hasNext()) {
            SelectedDumbbellData item = it.next();
            mSelectMap.put(item.getDumbbellCourseId(), item.getCount());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dumbbell_selected_cart_item,parent, false);
        DumbbellViewHolder viewHolder = new DumbbellViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position) {
        DumbbellViewHolder viewHolder = (DumbbellViewHolder)holder;
        final SelectedDumbbellData course = mCourseList.get(position);
        if (course == null){
            return;
        }
        viewHolder.tvName.setText(course.getCourseName());
        // A difficulty other than 1, 2 or 3 keeps the beginner label.
        String lv = mContext.getString(R.string.programs_beginner);
        if (course.getDifficulty() == 1) {
            lv = mContext.getString(R.string.programs_beginner);
        } else if (course.getDifficulty() == 2) {
            lv = mContext.getString(R.string.programs_intermediate);
        } else if (course.getDifficulty() == 3) {
            lv = mContext.getString(R.string.programs_advanced);
        }
        long min = CalorieUtils.secondToMinute(course.getSeconds());
        String minFormat = mContext.getString(R.string.minute_format);
        minFormat = String.format(minFormat, min);
        String calFormat = String.format(mContext.getString(R.string.calories_format), CalorieUtils.calToCal(course.getCalories()));
        viewHolder.levelTimeCalView.setText(String.format(mContext.getString(R.string.course_lv_time_cal_format), lv, minFormat, calFormat));
        // Falls back to 0 when the course id has no entry in mSelectMap.
        int num = 0;
        if (mSelectMap.containsKey(course.getDumbbellCourseId())){
            num = mSelectMap.get(course.getDumbbellCourseId());
        }
        viewHolder.mNumView.setEnable(true);
        viewHolder.mNumView.setNum(course.getDumbbellCourseId(), num);
        // The listener is replaced on every bind. The flag check ignores a change reported under
        // any id other than this row's course.
        viewHolder.mNumView.setOnNumChangeListener(new AdjustCourseNumView.OnNumChangeListener() {
            @Override
            public void onNumChanged(Object flag, int number) {
                if(course.getDumbbellCourseId() != (int)flag){
                    return;
                }
                int selectTotal = 0;
                int addSelectNum = number;
                // A count of zero or below removes the course from both the map and the list,
                // leaving selectTotal at 0.
                if (addSelectNum <= 0) {
                    // 移除
                    mSelectMap.remove(course.getDumbbellCourseId());
                    mCourseList.remove(course);
                } else {
                    // The total is taken before this change is stored. For example, with a total
                    // of 20 and this course at 3, raising it to 4 resets the view to 3 and keeps
                    // 3. Lowering it still applies. A course with no entry is reset to 0.
                    if (getAllNums() >= 20) {
                        if (mSelectMap.containsKey(course.getDumbbellCourseId())){
                            int numCount = mSelectMap.get(course.getDumbbellCourseId());
                            if(numCount < number) {
                                viewHolder.mNumView.setNum(course.getDumbbellCourseId(), numCount);
                                addSelectNum = numCount;
                            }
                        } else {
                            viewHolder.mNumView.setNum(course.getDumbbellCourseId(), 0);
                            addSelectNum = 0;
                        }
                    }
                    // May store 0 when the cap blocks a course that had no entry. In that case the
                    // course stays in the list.
                    mSelectMap.put(course.getDumbbellCourseId(), addSelectNum);
                    selectTotal = addSelectNum;
                }

                if (onSelectCourseNumChangedListener != null) {
                    // Calories per course times the count, for example 120 × 3 = 360. When the
                    // count is 0, the total reported is 0.
                    long totalCal = course.getCalories() * selectTotal;
                    onSelectCourseNumChangedListener.onSelectNumChange(course.getSeriesId(), course.getDumbbellCourseId(), selectTotal, totalCal);
                }
                // A full refresh runs only when the count ended at 0, which covers removed rows
                // and rows reset by the cap.
                if (selectTotal <= 0) {
                    notifyDataSetChanged();
                }
                // Removing the last course asks the owner to close through onDismiss.
                if(mCourseList.isEmpty()){
                    if(listener != null){
                        listener.onDismiss();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return mCourseList == null ? 0 :mCourseList.size();
    }

    static class DumbbellViewHolder extends RecyclerView.ViewHolder{
        public TextView tvName,levelTimeCalView;
        public AdjustCourseNumView mNumView;
        public DumbbellViewHolder(View itemView){
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            levelTimeCalView = itemView.findViewById(R.id.tv_time);
            mNumView = itemView.findViewById(R.id.numView);
        }
    }
    public void setOnItemSelectedListener(OnItemSelectedListener listener){
        this.listener = listener;
    }

    public void setOnSelectCourseNumChanged(DumbbellSelectedCartDialog.OnSelectCourseNumChangedListener selectCourseNumChanged) {
        this.onSelectCourseNumChangedListener = selectCourseNumChanged;
    }

    /**
     * Sums every count in mSelectMap, including entries for ids no longer in mCourseList. The sum
     * is compared with the cap of 20 in the count listener.
     */
    public int getAllNums() {
        int result = 0;
        for (Map.Entry<Integer, Integer> integerIntegerEntry : mSelectMap.entrySet()) {
            int num = integerIntegerEntry.getValue();
            result += num;
        }
        return result;
    }

    public interface OnItemSelectedListener{
        void onDismiss();
    }
}

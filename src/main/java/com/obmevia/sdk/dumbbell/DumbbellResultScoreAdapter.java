/*
 * Lists finished courses, one row each, showing a star rating and the course name. setData stores
 * a list and refreshes, and each row is bound from the entry at its position.
 */
package com.obmevia.sdk.dumbbell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevia.sdk.R;
import com.obmevia.sdk.list.data.DumbbellCourseResult;
import com.obmevia.sdk.view.StarListView;

import java.util.List;

public class DumbbellResultScoreAdapter extends RecyclerView.Adapter {
    private List<DumbbellCourseResult> mList;
    private Context mContext;

    public DumbbellResultScoreAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null or empty list is ignored and the previous rows stay.
     */
    public void setData(List<DumbbellCourseResult> list) {
        if (list != null && !list.isEmpty()) {
            mList = list;
            notifyDataSetChanged();
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_result_score_detailed_star_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // mList is non-null here because getItemCount reports 0 until data is set.
        DumbbellCourseResult result = mList.get(position);
        viewHolder.starListView.setStarNum(result.getRating());
        // The name is set only when a course is attached to the result.
        if (result.getDumbbellCourse() != null) {
            viewHolder.tvCourseName.setText(result.getDumbbellCourse().getCourseName());
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has stored a list.
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCourseName;
        StarListView starListView;

        ViewHolder(View view) {
            super(view);
            tvCourseName = (TextView) view.findViewById(R.id.tv_course_name);
            starListView = (StarListView) view.findViewById(R.id.starListView);
        }
    }

}

/*
 * Shows user portraits in a row, followed by one extra trailing cell with a "more" icon; setData
 * replaces the list and redraws everything.
 */
package com.obmevia.sdk.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.R;
import com.obmevia.sdk.db.user.UserInfo;
import com.obmevia.sdk.view.CircleImageView;

import java.util.List;

public class PersonRVAdapter extends RecyclerView.Adapter<PersonRVAdapter.UserHolder> {

    private List<UserInfo> mList;
    private Context mContext;

    public PersonRVAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<UserInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public List<UserInfo> getData() {
        return mList;
    }

    @Override
    public UserHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UserHolder(LayoutInflater.from(mContext).inflate(R.layout.dumbbell_course_person_rv_item, parent, false));
    }

    @Override
    public void onBindViewHolder(UserHolder holder, int position) {
        // Positions past the user list belong to the trailing cell, e.g. three users give four
        // cells and position 3 shows the more icon.
        if (position < mList.size()) {
            UserInfo info = mList.get(position);
            if (TextUtils.isEmpty(info.getPortraits())) {
                // The pending Glide request is cleared before the placeholder is set, so a load
                // started for a recycled holder cannot replace it afterwards.
                Glide.with(mContext.getApplicationContext()).clear(holder.mPortrait);
                holder.mPortrait.setImageResource(R.drawable.ic_person_black_24dp);
            } else {
                Glide.with(mContext.getApplicationContext()).load(info.getPortraits()).into(holder.mPortrait);
            }
        } else {
            holder.mPortrait.setImageResource(R.mipmap.ic_more_circle_horiz_gray_27dp);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no cells at all, not even the trailing one.
        return (null != mList && !mList.isEmpty()) ? mList.size() + 1 : 0;
    }

    static class UserHolder extends RecyclerView.ViewHolder {

        CircleImageView mPortrait;

        UserHolder(View itemView) {
            super(itemView);
            mPortrait = itemView.findViewById(R.id.portrait);
        }
    }
}

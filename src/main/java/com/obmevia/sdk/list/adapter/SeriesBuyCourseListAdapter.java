/*
 * Lists the courses of a series, each with a cover image, a name, a duration and calorie line, and
 * a type tag. The device type passed to the constructor decides which cover field is loaded and
 * what a tap does, and setData replaces the course list. Every tap ends by finishing the hosting
 * Activity, after first opening the course detail page when the type is smart dumbbell.
 */
package com.obmevia.sdk.list.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.http.model.dumbbell.DumbbellCourseVo;
import com.obmevia.sdk.list.ui.CourseBuyAndDetailActivity;
import com.obmevia.sdk.model.device.DeviceSetType;
import com.obmevia.sdk.utils.CalorieUtils;
import com.obmevia.sdk.utils.DensityUtils;
import com.obmevia.sdk.view.PlanDetailImageView;

import java.util.List;

public class SeriesBuyCourseListAdapter extends RecyclerView.Adapter<SeriesBuyCourseListAdapter.ViewHolder> {

    /**
     * Used both as the context for Glide and layout inflation and as the Activity finished on tap.
     */
    Activity mContext;
    List<DumbbellCourseVo> mList;
    private final RoundedCorners mRoundedCorners;
    private int type;

    public SeriesBuyCourseListAdapter(Activity context, int type) {
        mContext = context;
        this.type = type;
        // The spacing_2 dimension is passed through DensityUtils.dp2px to get the corner radius
        // applied to every cover.
        int radius = DensityUtils.dp2px(context, VirgoApp.getInstance().getResources()
                .getDimension(R.dimen.spacing_2));
        mRoundedCorners = new RoundedCorners(radius);
    }

    public void setData(List<DumbbellCourseVo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.dumbbell_series_buy_course_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SeriesBuyCourseListAdapter.ViewHolder holder, int position) {
        final DumbbellCourseVo course = mList.get(position);
        // Hula hoop courses load getCoverImg and smart dumbbell courses load getBigCover, both
        // center-cropped and then rounded; for any other type the image view is not touched. An
        // empty URL clears the view so a recycled row does not keep an earlier cover.
        if (type == DeviceSetType.HULA_HOOP.getType()) {
            if (!TextUtils.isEmpty(course.getCoverImg())) {
                Glide.with(mContext)
                        .load(course.getCoverImg())
                        .transform(new CenterCrop(), mRoundedCorners)
                        .into(holder.mImgView);
            } else {
                Glide.with(mContext).clear(holder.mImgView);
            }
        } else if (type == DeviceSetType.SMART_DUMBBELL.getType()) {

            if (!TextUtils.isEmpty(course.getBigCover())) {
                Glide.with(mContext)
                        .load(course.getBigCover())
                        .transform(new CenterCrop(), mRoundedCorners)
                        .into(holder.mImgView);
            } else {
                Glide.with(mContext).clear(holder.mImgView);
            }
        }

        holder.mNameView.setText(course.getCourseName());

        // The duration is converted with CalorieUtils.secondToMinute and the expected burning with
        // CalorieUtils.calToCal. Each is formatted by its own string resource, and the two are
        // then combined into one line.
        long m = CalorieUtils.secondToMinute(course.getDuration());
        int cmp = m < 1 ? -1 : m == 1 ? 0 : 1;
        String mins = String.format(mContext.getString(R.string.minute_format), m);

        String kCal = String.format(mContext.getString(R.string.calories_format), CalorieUtils.calToCal(course.getExpectedBurning()));

        holder.mInfoView.setText(String.format(mContext.getString(R.string.course_time_cal_format), mins, kCal));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hula hoop courses only close the page
                if (type != DeviceSetType.HULA_HOOP.getType() && type == DeviceSetType.SMART_DUMBBELL.getType()) {
                    // Opens the detail page for this course by its dumbbell course id, with 0 as
                    // the second argument.
                    CourseBuyAndDetailActivity.start(mContext, 0, course.getDumbbellCourseId());
                }

                if (mContext != null) {
                    mContext.finish();
                }
            }
        });
        // Only the first matching tag is shown, in this order: VIP, preview (shown as NEW),
        // excellent, free. Otherwise the tag is hidden with GONE.
        if (course.isVipCourse()) {
            holder.tvVip.setVisibility(View.VISIBLE);
            holder.tvVip.setText(R.string.str_vip);
            holder.tvVip.setBackgroundResource(R.drawable.vip_bg_3dp);
        } else if (course.isPreViewCourse()) {
            holder.tvVip.setVisibility(View.VISIBLE);
            holder.tvVip.setText("NEW");
            holder.tvVip.setBackgroundResource(R.drawable.gray_bg_3dp);
        } else if (course.isExcellentCourse()) {
            holder.tvVip.setVisibility(View.VISIBLE);
            holder.tvVip.setText(R.string.optimization);
            holder.tvVip.setBackgroundResource(R.drawable.red_bg_3dp);
        } else if (course.isNormalCourse()) {
            holder.tvVip.setVisibility(View.VISIBLE);
            holder.tvVip.setText(R.string.str_free);
            holder.tvVip.setBackgroundResource(R.drawable.free_green_bg_3dp);
        } else {
            holder.tvVip.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        PlanDetailImageView mImgView;
        TextView mNameView;
        TextView mInfoView;
        TextView tvVip;

        ViewHolder(View itemView) {
            super(itemView);
            mImgView =  itemView.findViewById(R.id.imgView);
            mNameView =  itemView.findViewById(R.id.nameView);
            mInfoView =  itemView.findViewById(R.id.infoView);
            tvVip =  itemView.findViewById(R.id.tv_vip);
        }
    }
}

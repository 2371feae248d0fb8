/*
 * Lists the courses a user has picked, each row showing an image, course and series names, a
 * course-type badge and a group-count stepper. Stepper changes write the new count straight into
 * the row's SelectedDumbbellData and then call the change callback; the adapter does not re-sort
 * or rebind on its own. Changes that would push the list's total outside 1 to 20 are refused and
 * the stepper is reset. When fromNetAuto is set, lowering a course to zero first asks whether to
 * blacklist it. Confirming goes through addUnlike, which on success removes the row. Null list
 * entries are shown as blank rows and count as zero.
 */
package com.obmevia.sdk.list.adapter;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.obmevia.sdk.R;
import com.obmevia.sdk.VirgoApp;
import com.obmevia.sdk.http.RetrofitUtil;
import com.obmevia.sdk.http.api.dumbbell.IDumbbellCourseService;
import com.obmevia.sdk.http.response.BaseResponse;
import com.obmevia.sdk.list.data.SelectedDumbbellData;
import com.obmevia.sdk.utils.DensityUtils;
import com.obmevia.sdk.utils.LangHelper;
import com.obmevia.sdk.view.AdjustCourseNumView;
import com.obmevia.sdk.view.PlanDetailImageView;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DumbbellSelectedCourseDetailAdapter extends RecyclerView.Adapter<DumbbellSelectedCourseDetailAdapter.ItemViewHolder> {

    List<SelectedDumbbellData> mList;
    Fragment mFragment;
    private CourseChangeCallback callback;
    /**
     * When true, dropping a course to zero shows the blacklist dialog instead of applying the
     * change directly.
     */
    boolean mFromNetAuto;
    /**
     * English system language, which switches on the spacing and plural suffix in the group text.
     */
    boolean isEn;

    /**
     * Built once from the spacing_2 dimension through DensityUtils and shared by every image load.
     */
    private final RoundedCorners mRoundedCorners;

    public DumbbellSelectedCourseDetailAdapter(Fragment fragment, boolean fromNetAuto, List<SelectedDumbbellData> list) {
        mList = list;
        mFragment = fragment;
        mFromNetAuto = fromNetAuto;
        isEn = LangHelper.getSystemLang().equals(LangHelper.LANG_TYPE.EN);
        mRoundedCorners = new RoundedCorners(DensityUtils.dp2px(mFragment.getContext(), VirgoApp.getInstance().getResources().getDimension(R.dimen.spacing_2)));

    }

    /**
     * Replaces the list reference, without copying, and rebinds all rows.
     */
    public void setData(List<SelectedDumbbellData> list) {
        mList = list;
        notifyDataSetChanged();
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mFragment.getContext()).inflate(R.layout.go_dumbbell_course_selected_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        final SelectedDumbbellData data = mList.get(position);
        // Blank rows cancel any pending image load and drop the stepper listener, so a recycled
        // view cannot carry the previous course's image or change its data.
        if (data == null) {
            Glide.with(mFragment).clear(holder.mImgView);
            holder.mNameView.setText("");
            holder.mSeriesView.setText("");
            holder.mNumView.setNum("", 0);
            holder.mNumView.setOnNumChangeListener(null);
            holder.tvVip.setText("");
            holder.tvVip.setBackgroundResource(R.color.transparent);
        } else {

            Glide.with(mFragment)
                    .load(data.getImage())
                    .transform(new CenterCrop(), mRoundedCorners)
                    .into(holder.mImgView);
            holder.mNameView.setText(data.getCourseName());
            holder.mSeriesView.setText(data.getSeriesName());
            // For a count of 3 in English this gives 3, a space, the group string and an s; a
            // count of 2 gets no s, and other languages get no space or suffix.
            String count = String.format("%d%s%s%s", data.getCount(), isEn ? " " : "", mFragment.getResources().getString(R.string.group), (isEn && data.getCount() > 2) ? "s" : "");
            holder.mNumView.setNum(data.getDumbbellCourseId(), data.getCount());
            holder.mNumView.setOnNumChangeListener(new AdjustCourseNumView.OnNumChangeListener() {
                @Override
                public void onNumChanged(Object tag, int num) {
                    if (data.getDumbbellCourseId() == (Integer) tag) {
                        // Projects the list total with this row's new count. For example, a total
                        // of 20 with this row at 3 and a request of 4 gives 21 and is refused. A
                        // total of 1 going to 0 is also refused, so the last group cannot be
                        // removed.
                        int allNum = getAllCourseNum() - data.getCount() + num;
                        if (allNum <= 20 && allNum >= 1) {
                            if (mFromNetAuto) {
                                if (num == 0) {
                                    // Cancelling or dismissing the dialog still applies the zero
                                    // count and notifies the callback; the positive button
                                    // requests the blacklist instead.
                                    new MaterialDialog.Builder(mFragment.getContext())
                                            .canceledOnTouchOutside(false)
                                            .theme(Theme.LIGHT)
                                            .title(R.string.dumbbell_unlike_hint_title)
                                            .content(R.string.dumbbell_unlike_hint_content)
                                            .positiveText(R.string.ok)
                                            .negativeText(R.string.cancel)
                                            .dismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {
                                                    data.setCount(num);
                                                    if (callback != null) {
                                                        callback.onCourseChange();
                                                    }
                                                }
                                            })
                                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                                    data.setCount(num);
                                                    if (callback != null) {
                                                        callback.onCourseChange();
                                                    }
                                                }
                                            })
                                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                                @Override
                                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                                    //加入黑名单
                                                    addUnlike(data, position);
                                                }
                                            })
                                            .build().show();
                                } else {
                                    data.setCount(num);
                                    if (callback != null) {
                                        callback.onCourseChange();
                                    }
                                }
                            } else {
                                data.setCount(num);
                                if (callback != null) {
                                    callback.onCourseChange();
                                }
                            }
                        } else {
                            // Refused changes put the stepper back to the stored count, leaving
                            // the data unchanged.
                            holder.mNumView.setNum(data.getDumbbellCourseId(), data.getCount());
                        }
                    }
                }
            });

            // Course type 2 shows the VIP badge, 6 the optimization badge and 1 the free badge.
            // Any other type clears the text and background so a recycled row shows no stale
            // badge.
            if (data.getCourseType() == 2) {
                holder.tvVip.setText(R.string.str_vip);
                holder.tvVip.setBackgroundResource(R.drawable.vip_bg_3dp);
            } else if(data.getCourseType() == 6) {
                holder.tvVip.setText(R.string.optimization);
                holder.tvVip.setBackgroundResource(R.drawable.red_bg_3dp);
            } else if(data.getCourseType() == 1){
                holder.tvVip.setText(R.string.str_free);
                holder.tvVip.setBackgroundResource(R.drawable.free_green_bg_3dp);
            }else {
                holder.tvVip.setText("");
                holder.tvVip.setBackgroundResource(R.color.transparent);
            }
        }
    }


    /**
     * Sends the blacklist request. Only a successful response zeroes the count and removes the row
     * at the item's current position in the list. Errors and unsuccessful responses leave the
     * row unchanged.
     */
    private void addUnlike(final SelectedDumbbellData data, final int position) {

        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the list and adapter are modified.
        RetrofitUtil.getInstance().getProxy(IDumbbellCourseService.class)
                .addCourseBlackList(data.getDumbbellCourseId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.success()) {
                            data.setCount(0);
                            if (callback != null) {
                                callback.onCourseChange();
                            }

                            // After removal, notifyItemRangeChanged rebinds every later row, so
                            // their listeners capture their new positions.
                            int index = mList.indexOf(data);
                            if (index >= 0) {
                                mList.remove(index);
                                notifyItemRemoved(index);
                                notifyItemRangeChanged(index, mList.size() - index);
                            }
                        }

                    }
                });
    }


    /**
     * Sums counts across the current list, treating null entries as zero and a null or empty list
     * as 0.
     */
    private int getAllCourseNum() {
        int num = 0;
        if (mList != null && !mList.isEmpty()) {
            for (SelectedDumbbellData data : mList) {
                if (data != null) {
                    num += data.getCount();
                }
            }
        }

        return num;
    }

    public void setCourseChangeCallback(CourseChangeCallback callback) {
        this.callback = callback;
    }

    public interface CourseChangeCallback {
        void onCourseChange();
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        PlanDetailImageView mImgView;
        TextView mNameView;
        TextView mSeriesView;
        TextView tvVip;
        AdjustCourseNumView mNumView;

        ItemViewHolder(View itemView) {
            super(itemView);
            mImgView = itemView.findViewById(R.id.imgView);
            mNameView = itemView.findViewById(R.id.nameView);
            mSeriesView = itemView.findViewById(R.id.seriesView);
            tvVip = itemView.findViewById(R.id.tv_vip);
            mNumView = itemView.findViewById(R.id.numView);
        }
    }
}

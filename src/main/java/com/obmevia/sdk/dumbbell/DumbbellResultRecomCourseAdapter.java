/*
 * Shows recommended courses as rows with a rounded cover, a name, the trained body parts, a tier
 * badge and an inline preview video. Only one row plays a preview at a time. videoPlayPos and
 * videoPlayView hold the playing row and its player, and onBindViewHolder shows the player only at
 * that position, so a notifyItemChanged on any other row sets it back to the start button.
 * setVideoStop ends the current preview and rebinds its row; it runs before opening course
 * details, when a preview finishes, and can also be called from outside. getPart turns a bit-flag
 * body-part value into a joined, localized label.
 */
package com.obmevia.sdk.dumbbell;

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
import com.obmevia.sdk.http.model.dumbbell.DumbbellEtc;
import com.obmevia.sdk.list.ui.SeriesBuyAndDetailActivity;
import com.obmevia.sdk.utils.AspectRatioImageView;
import com.obmevia.sdk.utils.DensityUtils;
import com.obmevia.sdk.view.DumbbellDetailsVideoView;
import com.netease.neliveplayer.sdk.NELivePlayer;

import java.util.List;

public class DumbbellResultRecomCourseAdapter extends RecyclerView.Adapter {
    private List<DumbbellEtc> mList;
    private Activity mContext;
    RoundedCorners mRoundedCorners;

    public DumbbellResultRecomCourseAdapter(Activity context) {
        mContext = context;
        // The radius is worked out once and shared by every cover load.
        int px = DensityUtils.dp2px(context, VirgoApp.getInstance().getResources().getDimension(R.dimen.spacing_3));
        mRoundedCorners = new RoundedCorners(px);
    }

    /**
     * A null or empty list is ignored and the current rows stay, so this cannot clear the adapter.
     */
    public void setData(List<DumbbellEtc> list) {
        if (list != null && !list.isEmpty()) {
            mList = list;
            notifyDataSetChanged();
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_result_recom_course_list, parent, false));
    }

    /**
     * Marks that no row is playing a preview.
     */
    private static final int INVAILD_VIDEO_PLAY_POS = -1;

    private int videoPlayPos = INVAILD_VIDEO_PLAY_POS;       // 当前item 播放 的视频
    private DumbbellDetailsVideoView videoPlayView;          // 当前播放的 view


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // mList is non-null here because getItemCount returns 0 until setData has stored a list; a
        // null element is skipped.
        DumbbellEtc dumbbellEtc = mList.get(position);
        if (dumbbellEtc == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        Glide.with(VirgoApp.getInstance()).load(dumbbellEtc.getBigCover())
                .transform(new CenterCrop(), mRoundedCorners)
                .into(viewHolder.ivRecomCourse);
        viewHolder.tvRecomName.setText(dumbbellEtc.getName());
        viewHolder.tvBodyParts.setText(getPart(dumbbellEtc.getExercisePart()));
        // Made visible first because a recycled row may have been hidden by the last branch below;
        // the checks run in order, so a VIP course shows the VIP badge even if other flags are
        // set.
        viewHolder.tvVipMarker.setVisibility(View.VISIBLE);
        if (dumbbellEtc.isVip()) {//vip课程
            viewHolder.tvVipMarker.setText(R.string.str_vip);
            viewHolder.tvVipMarker.setBackgroundResource(R.drawable.vip_bg_3dp);
        } else if (dumbbellEtc.isExcellent()) {
            viewHolder.tvVipMarker.setText(R.string.optimization);
            viewHolder.tvVipMarker.setBackgroundResource(R.drawable.red_bg_3dp);
        } else if (dumbbellEtc.isNormal()) {
            viewHolder.tvVipMarker.setText(R.string.str_free);
            viewHolder.tvVipMarker.setBackgroundResource(R.drawable.free_green_bg_3dp);

        } else if (dumbbellEtc.isFV()) {
            // The text is cleared so only the icon background shows.
            viewHolder.tvVipMarker.setText("");
            viewHolder.tvVipMarker.setBackgroundResource(R.mipmap.v_f_ico);
        } else {
            viewHolder.tvVipMarker.setVisibility(View.GONE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext == null) {
                    return;
                }
                // Ends any playing preview before leaving for the detail screen.
                setVideoStop();
                SeriesBuyAndDetailActivity.start(mContext, dumbbellEtc.getId());
            }
        });

        // Rows that are not the playing position get the start button back and their player
        // stopped and hidden; this is how a rebind from setVideoStop or a new start click resets
        // the old row.
        if (videoPlayPos == position) {
            setVideoViewStart(viewHolder, dumbbellEtc.getPreviewVideoUrl());
        } else {
            viewHolder.ivStartVideo.setVisibility(View.VISIBLE);
            viewHolder.videoView.stop();
            viewHolder.videoView.setVisibility(View.GONE);
        }

        viewHolder.ivStartVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(dumbbellEtc.getPreviewVideoUrl())) {
                    return;
                }
                // The old position is saved before videoPlayPos is overwritten so that its row can
                // be rebound to the idle state. For example, if row 2 is playing and row 5 is
                // tapped, videoPlayPos becomes 5 and notifyItemChanged(2) hides row 2's player.
                int lastPlayPos = videoPlayPos;
                setVideoViewStart(viewHolder, dumbbellEtc.getPreviewVideoUrl());
                videoPlayPos = position;
                if (lastPlayPos != INVAILD_VIDEO_PLAY_POS) {
                    notifyItemChanged(lastPlayPos);
                }
            }
        });
        viewHolder.videoView.setOnCompletionListener(new NELivePlayer.OnCompletionListener() {
            @Override
            public void onCompletion(NELivePlayer nelivePlayer) {
                setVideoStop();
            }
        });

    }

    /**
     * Callers set videoPlayPos themselves; this method only switches the views, loads the path and
     * records the player so that setVideoStop can reach it.
     */
    private void setVideoViewStart(ViewHolder holder, String previewVideoUrl) {
        holder.ivStartVideo.setVisibility(View.GONE);
        holder.videoView.setVisibility(View.VISIBLE);
        holder.videoView.setVideoPath(previewVideoUrl);
        videoPlayView = holder.videoView;
    }

    /**
     * Does nothing when no preview is playing. The position is cleared before notifyItemChanged so
     * that the rebind takes the idle branch.
     */
    public void setVideoStop() {
        if (videoPlayPos != INVAILD_VIDEO_PLAY_POS) {
            int pos = videoPlayPos;
            videoPlayPos = INVAILD_VIDEO_PLAY_POS;
            if (videoPlayView != null) {
                videoPlayView.cancelDownload();
                videoPlayView.stop();
                videoPlayView = null;
            }
            notifyItemChanged(pos);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData has stored a list.
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        AspectRatioImageView ivRecomCourse;
        TextView tvRecomName;
        TextView tvBodyParts;
        TextView tvVipMarker;
        View ivStartVideo;
        DumbbellDetailsVideoView videoView;

        ViewHolder(View view) {
            super(view);
            ivRecomCourse = (AspectRatioImageView) view.findViewById(R.id.iv_recom_course);
            tvRecomName = (TextView) view.findViewById(R.id.tv_recom_name);
            tvBodyParts = (TextView) view.findViewById(R.id.tv_body_parts);
            tvVipMarker = (TextView) view.findViewById(R.id.tv_vip_marker);
            ivStartVideo = (View) view.findViewById(R.id.iv_start_video);
            videoView = (DumbbellDetailsVideoView) view.findViewById(R.id.videoView);
        }
    }

    /**
     * 训练部位格式化 国际化
     */
    public static String getPart(int part) {
        // Each set bit appends its label. The waist, arms and glutes labels are followed by a
        // separator, and any trailing separator is trimmed. For example, part 6 sets bits 2 and 4
        // and gives "arms、glutes". Part 0 gives an empty string, and bits above 8 are ignored.
        StringBuffer str = new StringBuffer();
        if ((1L & part) != 0) {
            str.append(VirgoApp.getInstance().getBaseContext().getString(R.string.body_waist) + "、");
        }
        if ((2L & part) != 0) {
            str.append(VirgoApp.getInstance().getBaseContext().getString(R.string.arms1) + "、");
        }
        if ((4L & part) != 0) {
            str.append(VirgoApp.getInstance().getBaseContext().getString(R.string.glutes) + "、");
        }
        if ((8L & part) != 0) {
            str.append(VirgoApp.getInstance().getBaseContext().getString(R.string.dumbbell_result_whole_body));
        }
        // Bit 8 adds no separator, so trimming is needed only when the last label added came from
        // a lower bit.
        if (str.toString().endsWith("、")) {
            return str.toString().substring(0, str.toString().lastIndexOf("、"));
        } else {
            return str.toString();
        }
    }

}

/*
 * Shows a fixed list of five assessment categories in a RecyclerView: cardio, upper limbs, core,
 * lower limbs and flexibility. Each row takes its title from string resources and its preview
 * image and subtitle from a Course. Four categories look up a stored course by id through
 * CourseDao. Flexibility instead uses a course built by TrainingHelper, which is cached on its
 * first bind. A row with no course shows the default preview and an empty subtitle.
 */
package com.obmevia.sdk.ble.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obmevia.sdk.R;
import com.obmevia.sdk.db.training.Course;
import com.obmevia.sdk.db.training.CourseDao;
import com.obmevia.sdk.utils.TrainingHelper;

import java.util.ArrayList;
import java.util.List;

public class AssessmentItemAdapter
        extends RecyclerView.Adapter<AssessmentItemAdapter.ViewHolder> {

    /**
     * These ids are keys for CourseDao lookups, except _flexibility_id, which selects the
     * generated course instead.
     */
    public static final int _cardio_id = 8193;

    public static final int _upper_id = 4098;

    public static final int _core_id = 12289;

    public static final int _lower_id = 16392;

    public static final int _flexibility_id = 16383;

    private Context mContext;

    /**
     * Built once in the constructor, in display order, so an adapter position indexes straight
     * into it.
     */
    private List<AssessmentItemMeta> mList;

    /**
     * Created when the flexibility row is first bound, and reused on later binds.
     */
    private Course mFlexibilityCourse;

    private CourseDao mCourseDao;

    public AssessmentItemAdapter(Context context) {
        mContext = context;
        // initData reads mContext, so mContext has to be assigned first.
        initData();
        mCourseDao = new CourseDao(context);
    }

    private void initData() {
        mList = new ArrayList<>();
        mList.add(new AssessmentItemMeta(_cardio_id,
                mContext.getString(R.string.cardio)));
        mList.add(new AssessmentItemMeta(_upper_id,
                mContext.getString(R.string.upper_limbs)));
        mList.add(new AssessmentItemMeta(_core_id,
                mContext.getString(R.string.core)));
        mList.add(new AssessmentItemMeta(_lower_id,
                mContext.getString(R.string.lower_limbs)));
        mList.add(new AssessmentItemMeta(_flexibility_id,
                mContext.getString(R.string.flexibility)));
    }

    public AssessmentItemMeta getData(int position) {
        // Returns null for any position outside 0..size-1. For example, position 5 with five items
        // gives null.
        if (mList == null || position < 0 || position > mList.size() - 1) {
            return null;
        }
        return mList.get(position);
    }

    @Override public AssessmentItemAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.exercise_info_assessment_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(AssessmentItemAdapter.ViewHolder viewHolder, int i) {
        // RecyclerView passes positions below getItemCount, so getData returns an item here.
        AssessmentItemMeta itemMeta = getData(i);
        viewHolder.mTitleView.setText(itemMeta.getTitle());

        Course course;
        if (itemMeta.getCourseId() != _flexibility_id) {
            // A null result from the lookup falls into the default branch below.
            course = mCourseDao.getCourse(itemMeta.getCourseId());
        } else {
            if (mFlexibilityCourse == null) {
                mFlexibilityCourse = TrainingHelper.createFlexibilityCourse();
            }
            course = mFlexibilityCourse;
        }

        if (course != null) {
            // Loading through the application context keeps the image request independent of the
            // activity's lifecycle.
            Glide.with(mContext.getApplicationContext())
                    .load(course.getPreview_url())
                    .into(viewHolder.mIconView);
            viewHolder.mSubTitleView.setText(course.getName());
        } else {
            // Both views are reset because holders are recycled. Without this, a row would keep
            // the previous row's image and subtitle.
            viewHolder.mIconView.setImageResource(R.mipmap.default_video_preview);
            viewHolder.mSubTitleView.setText(null);
        }

    }

    @Override public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView mIconView;
        private TextView mTitleView;
        private TextView mSubTitleView;

        public ViewHolder(final View view) {
            super(view);
            mIconView = (ImageView) view.findViewById(R.id.icon);
            mTitleView = (TextView) view.findViewById(R.id.title);
            mSubTitleView = (TextView) view.findViewById(R.id.sub_title);
        }
    }
}

/*
 * Binds a vertical list of recommendation rows, each showing a title, an icon and a horizontal
 * inner list of course cards. Each row's bean supplies its default title and icon. The shared
 * DumbbellData, once given through setDumbbellData, decides by layout position which of its lists
 * fills the inner list: position 0 takes the hot series, 1 the free courses and 2 the recent
 * series. Positions 3 through 7 take course groups 0 to 4, and each group's name and icon also
 * replace the row's own. Every card becomes a CourseListBean with a name, cover, id, type and a
 * one-line subtitle, while positions beyond 7 keep only the bean's title and icon.
 */
package com.zenbeza.aiyou.ui.course.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obmevia.sdk.http.model.dumbbell.DumbbellData;
import com.obmevia.sdk.http.model.dumbbell.SeriesCourseVo;
import com.obmevia.sdk.list.ui.DumbbellCourseActivity;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.course.bean.CourseListBean;
import com.zenbeza.aiyou.ui.course.bean.CourseRecommendBean;
import com.zenbeza.aiyou.util.GlideEngine;

/**
 * Rows are keyed by layout position, not by anything in the bean, so the order of beans in the
 * list must match the positions the switch in convert expects.
 */
public class CourseRecommendAdapter extends BaseQuickAdapter<CourseRecommendBean, BaseViewHolder> {
    /**
     * Held for the adapter's lifetime and used to build inner adapters, resolve difficulty
     * strings, load images and start the course screen.
     */
    private Context context;
    /**
     * Shared by all rows and null until setDumbbellData is called; while it is null, convert adds
     * no cards to any inner list.
     */
    private DumbbellData data;

    /**
     * The item layout must contain recommend_tv, recommend_iv, recommend_item_rv and recommend_ll,
     * which convert looks up by id on every bind.
     */
    public CourseRecommendAdapter(Context context) {
        super(R.layout.coursr_recommend_item);
        this.context = context;

    }

    /**
     * Rebinds every row because each row reads a different part of the data; passing null returns
     * all rows to their bean-only state with empty inner lists.
     */
    public void setDumbbellData(DumbbellData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Runs on each bind of a row: it first resets the row to its bean's title and icon with a new
     * inner list, then, if data is present, fills that list from the source chosen by the row's
     * position.
     */
    @Override
    protected void convert(BaseViewHolder helper, CourseRecommendBean item) {
        // Setting the bean's title and icon first matters for recycled views, because rows 3 to 7
        // overwrite both with group values that would otherwise stay on a view reused at another
        // position.
        helper.setText(R.id.recommend_tv, item.getMessage())
                .setImageResource(R.id.recommend_iv, item.getIcon());
        // A new inner adapter on every bind keeps cards added below from piling onto those of an
        // earlier bind of the same recycled view.
        CourseListAdapter adapter = new CourseListAdapter(context);
        ((RecyclerView) helper.getView(R.id.recommend_item_rv)).setAdapter(adapter);
        ((RecyclerView) helper.getView(R.id.recommend_item_rv)).setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The header link is shown only on the first row; the explicit GONE hides it again when a
        // view last bound at position 0 is reused elsewhere.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.recommend_ll).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.recommend_ll).setVisibility(View.GONE);
        }
        // The listener is attached on every row, but it can only be tapped where the view is
        // visible, which is row 0.
        helper.getView(R.id.recommend_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DumbbellCourseActivity.start(context, 0);
            }
        });
        // Without data no case runs, so every inner list stays empty and only the bean's title and
        // icon show.
        if (data != null) {
            // Position chooses both the source list and the inner adapter's type: rows 0 and 2 use
            // type 1 and rows 3 to 7, like row 1, use type 2.
            switch (helper.getLayoutPosition()) {
                case 0:
                    adapter.setType(1);
                    // Hot series cards get the participant count followed by a fixed Chinese
                    // suffix as their subtitle, with no difficulty, time or calories; an empty
                    // list leaves the row with no cards.
                    for (int i = 0; i < data.hotSeriesList.size(); i++) {
                        adapter.addData(new CourseListBean(data.hotSeriesList.get(i).getName(), data.hotSeriesList.get(i).getBigCover(),
                                data.hotSeriesList.get(i).getId(), data.hotSeriesList.get(i).getType(), data.hotSeriesList.get(i).getUserNum() + "人参与"));
                    }
                    break;
                case 1:
                    adapter.setType(2);
                    for (int i = 0; i < data.freeDumbbellCourseList.size(); i++) {
                        String leve;
                        String time;
                        String kcal;
                        // Difficulty 1, 2 and 3 map to the primarys, intermediates and advanceds
                        // strings; any other value, such as 0 or 4, falls back to primarys.
                        if (data.freeDumbbellCourseList.get(i).getDifficulty() == 1) {
                            leve = context.getResources().getString(R.string.primarys);
                        } else if (data.freeDumbbellCourseList.get(i).getDifficulty() == 2) {
                            leve = context.getResources().getString(R.string.intermediates);
                        } else if (data.freeDumbbellCourseList.get(i).getDifficulty() == 3) {
                            leve = context.getResources().getString(R.string.advanceds);
                        } else {
                            leve = context.getResources().getString(R.string.primarys);
                        }
                        // Duration divided by 60 and rounded gives the minutes, and expected
                        // burning divided by 1000 and rounded gives the calorie figure; for
                        // example 1800 and 250000 give "30min" and "250kacl".
                        time = Math.round(data.freeDumbbellCourseList.get(i).getDuration() / 60) + "min";
                        kcal = Math.round(data.freeDumbbellCourseList.get(i).getExpectedBurning() / 1000) + "kacl";
                        // The subtitle joins level, time and calories with " · ", so a
                        // difficulty-2 course with those numbers reads as the intermediates string
                        // followed by " · 30min · 250kacl".
                        adapter.addData(new CourseListBean(data.freeDumbbellCourseList.get(i).getName(), data.freeDumbbellCourseList.get(i).getBigCover(),
                                data.freeDumbbellCourseList.get(i).getId(), data.freeDumbbellCourseList.get(i).getType(), leve + " · " + time + " · " + kcal));
                    }
                    break;
                case 2:
                    // Recent series use the same level, time and calorie subtitle as free courses,
                    // but with the inner type 1 that the hot series row also uses.
                    adapter.setType(1);
                    for (int i = 0; i < data.recentDumbbellSeriesList.size(); i++) {
                        String leve;
                        String time;
                        String kcal;
                        if (data.recentDumbbellSeriesList.get(i).getDifficulty() == 1) {
                            leve = context.getResources().getString(R.string.primarys);
                        } else if (data.recentDumbbellSeriesList.get(i).getDifficulty() == 2) {
                            leve = context.getResources().getString(R.string.intermediates);
                        } else if (data.recentDumbbellSeriesList.get(i).getDifficulty() == 3) {
                            leve = context.getResources().getString(R.string.advanceds);
                        } else {
                            leve = context.getResources().getString(R.string.primarys);
                        }
                        time = Math.round(data.recentDumbbellSeriesList.get(i).getDuration() / 60) + "min";
                        kcal = Math.round(data.recentDumbbellSeriesList.get(i).getExpectedBurning() / 1000) + "kacl";
                        adapter.addData(new CourseListBean(data.recentDumbbellSeriesList.get(i).getName(), data.recentDumbbellSeriesList.get(i).getBigCover(),
                                data.recentDumbbellSeriesList.get(i).getId(), data.recentDumbbellSeriesList.get(i).getType(), leve + " · " + time + " · " + kcal));
                    }
                    break;
                case 3:
                    // Rows 3 to 7 read groups 0 to 4 in the same way: the group's name and icon
                    // URI replace the row's title and icon, and each course entry is cast to
                    // SeriesCourseVo before the shared subtitle is built.
                    adapter.setType(2);
                    // Group 0 fills this row only when the list holds at least one group.
                    // Otherwise the row keeps the bean's title and icon with an empty list.
                    if (data.dumbbellCourseGroupList.size() > 0) {
                        helper.setText(R.id.recommend_tv, data.dumbbellCourseGroupList.get(0).getGroupName());
                        // The icon string is parsed to a Uri and loaded through GlideEngine into
                        // the same ImageView that received the bean's resource at the top of
                        // convert.
                        GlideEngine.getInstance().loadPhoto(context, Uri.parse(data.dumbbellCourseGroupList.get(0).getIcon()),
                                (ImageView) helper.getView(R.id.recommend_iv));
                        // A group with an empty course list still renames the row and swaps its
                        // icon but adds no cards.
                        for (int i = 0; i < data.dumbbellCourseGroupList.get(0).getCourseEtcs().size(); i++) {
                            String leve;
                            String time;
                            String kcal;
                            // Each entry is cast to SeriesCourseVo where it is read, so an entry
                            // of another type throws ClassCastException while the row binds.
                            if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(0).getCourseEtcs().get(i)).getDifficulty() == 1) {
                                leve = context.getResources().getString(R.string.primarys);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(0).getCourseEtcs().get(i)).getDifficulty() == 2) {
                                leve = context.getResources().getString(R.string.intermediates);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(0).getCourseEtcs().get(i)).getDifficulty() == 3) {
                                leve = context.getResources().getString(R.string.advanceds);
                            } else {
                                leve = context.getResources().getString(R.string.primarys);
                            }
                            // Same rounding as rows 1 and 2: a duration of 600 gives "10min".
                            time = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(0).getCourseEtcs().get(i)).getDuration() / 60) + "min";
                            kcal = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(0).getCourseEtcs().get(i)).getExpectedBurning() / 1000) + "kacl";
                            adapter.addData(new CourseListBean(((SeriesCourseVo) data.dumbbellCourseGroupList.get(0).getCourseEtcs().get(i)).getName(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(0).getCourseEtcs().get(i)).getBigCover(),
                                    ((SeriesCourseVo) data.dumbbellCourseGroupList.get(0).getCourseEtcs().get(i)).getId(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(0).getCourseEtcs().get(i)).getType(), leve + " · " + time + " · " + kcal));
                        }
                    }
                    break;
                // Row 4 reads group 1 with the same title, icon and subtitle steps as row 3.
                case 4:
                    adapter.setType(2);
                    // Group 1 fills this row only when the list holds at least two groups.
                    if (data.dumbbellCourseGroupList.size() > 1) {
                        helper.setText(R.id.recommend_tv, data.dumbbellCourseGroupList.get(1).getGroupName());
                        GlideEngine.getInstance().loadPhoto(context, Uri.parse(data.dumbbellCourseGroupList.get(1).getIcon()),
                                (ImageView) helper.getView(R.id.recommend_iv));
                        for (int i = 0; i < data.dumbbellCourseGroupList.get(1).getCourseEtcs().size(); i++) {
                            String leve;
                            String time;
                            String kcal;
                            if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(1).getCourseEtcs().get(i)).getDifficulty() == 1) {
                                leve = context.getResources().getString(R.string.primarys);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(1).getCourseEtcs().get(i)).getDifficulty() == 2) {
                                leve = context.getResources().getString(R.string.intermediates);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(1).getCourseEtcs().get(i)).getDifficulty() == 3) {
                                leve = context.getResources().getString(R.string.advanceds);
                            } else {
                                leve = context.getResources().getString(R.string.primarys);
                            }
                            time = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(1).getCourseEtcs().get(i)).getDuration() / 60) + "min";
                            kcal = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(1).getCourseEtcs().get(i)).getExpectedBurning() / 1000) + "kacl";
                            adapter.addData(new CourseListBean(((SeriesCourseVo) data.dumbbellCourseGroupList.get(1).getCourseEtcs().get(i)).getName(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(1).getCourseEtcs().get(i)).getBigCover(),
                                    ((SeriesCourseVo) data.dumbbellCourseGroupList.get(1).getCourseEtcs().get(i)).getId(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(1).getCourseEtcs().get(i)).getType(), leve + " · " + time + " · " + kcal));
                        }
                    }
                    break;
                // Row 5 reads group 2 with the same steps.
                case 5:
                    adapter.setType(2);
                    // Group 2 fills this row only when the list holds at least three groups.
                    if (data.dumbbellCourseGroupList.size() > 2) {
                        helper.setText(R.id.recommend_tv, data.dumbbellCourseGroupList.get(2).getGroupName());
                        GlideEngine.getInstance().loadPhoto(context, Uri.parse(data.dumbbellCourseGroupList.get(2).getIcon()),
                                (ImageView) helper.getView(R.id.recommend_iv));
                        for (int i = 0; i < data.dumbbellCourseGroupList.get(2).getCourseEtcs().size(); i++) {
                            String leve;
                            String time;
                            String kcal;
                            if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(2).getCourseEtcs().get(i)).getDifficulty() == 1) {
                                leve = context.getResources().getString(R.string.primarys);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(2).getCourseEtcs().get(i)).getDifficulty() == 2) {
                                leve = context.getResources().getString(R.string.intermediates);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(2).getCourseEtcs().get(i)).getDifficulty() == 3) {
                                leve = context.getResources().getString(R.string.advanceds);
                            } else {
                                leve = context.getResources().getString(R.string.primarys);
                            }
                            time = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(2).getCourseEtcs().get(i)).getDuration() / 60) + "min";
                            kcal = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(2).getCourseEtcs().get(i)).getExpectedBurning() / 1000) + "kacl";
                            adapter.addData(new CourseListBean(((SeriesCourseVo) data.dumbbellCourseGroupList.get(2).getCourseEtcs().get(i)).getName(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(2).getCourseEtcs().get(i)).getBigCover(),
                                    ((SeriesCourseVo) data.dumbbellCourseGroupList.get(2).getCourseEtcs().get(i)).getId(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(2).getCourseEtcs().get(i)).getType(), leve + " · " + time + " · " + kcal));
                        }
                    }
                    break;
                // Row 6 reads group 3 with the same steps.
                case 6:
                    adapter.setType(2);
                    // Group 3 fills this row only when the list holds at least four groups.
                    if (data.dumbbellCourseGroupList.size() > 3) {
                        helper.setText(R.id.recommend_tv, data.dumbbellCourseGroupList.get(3).getGroupName());
                        GlideEngine.getInstance().loadPhoto(context, Uri.parse(data.dumbbellCourseGroupList.get(3).getIcon()),
                                (ImageView) helper.getView(R.id.recommend_iv));
                        for (int i = 0; i < data.dumbbellCourseGroupList.get(3).getCourseEtcs().size(); i++) {
                            String leve;
                            String time;
                            String kcal;
                            if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(3).getCourseEtcs().get(i)).getDifficulty() == 1) {
                                leve = context.getResources().getString(R.string.primarys);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(3).getCourseEtcs().get(i)).getDifficulty() == 2) {
                                leve = context.getResources().getString(R.string.intermediates);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(3).getCourseEtcs().get(i)).getDifficulty() == 3) {
                                leve = context.getResources().getString(R.string.advanceds);
                            } else {
                                leve = context.getResources().getString(R.string.primarys);
                            }
                            time = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(3).getCourseEtcs().get(i)).getDuration() / 60) + "min";
                            kcal = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(3).getCourseEtcs().get(i)).getExpectedBurning() / 1000) + "kacl";
                            adapter.addData(new CourseListBean(((SeriesCourseVo) data.dumbbellCourseGroupList.get(3).getCourseEtcs().get(i)).getName(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(3).getCourseEtcs().get(i)).getBigCover(),
                                    ((SeriesCourseVo) data.dumbbellCourseGroupList.get(3).getCourseEtcs().get(i)).getId(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(3).getCourseEtcs().get(i)).getType(), leve + " · " + time + " · " + kcal));
                        }
                    }
                    break;
                // Row 7 reads group 4 with the same steps, under its own size check.
                case 7:
                    adapter.setType(2);
                    // Group 4 is shown only when the list holds exactly five groups; with four, or
                    // with six or more, this row keeps the bean's title and icon and an empty
                    // inner list.
                    if (data.dumbbellCourseGroupList.size() == 5) {
                        helper.setText(R.id.recommend_tv, data.dumbbellCourseGroupList.get(4).getGroupName());
                        GlideEngine.getInstance().loadPhoto(context, Uri.parse(data.dumbbellCourseGroupList.get(4).getIcon()),
                                (ImageView) helper.getView(R.id.recommend_iv));
                        for (int i = 0; i < data.dumbbellCourseGroupList.get(4).getCourseEtcs().size(); i++) {
                            String leve;
                            String time;
                            String kcal;
                            if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(4).getCourseEtcs().get(i)).getDifficulty() == 1) {
                                leve = context.getResources().getString(R.string.primarys);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(4).getCourseEtcs().get(i)).getDifficulty() == 2) {
                                leve = context.getResources().getString(R.string.intermediates);
                            } else if (((SeriesCourseVo) data.dumbbellCourseGroupList.get(4).getCourseEtcs().get(i)).getDifficulty() == 3) {
                                leve = context.getResources().getString(R.string.advanceds);
                            } else {
                                leve = context.getResources().getString(R.string.primarys);
                            }
                            time = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(4).getCourseEtcs().get(i)).getDuration() / 60) + "min";
                            kcal = Math.round(((SeriesCourseVo) data.dumbbellCourseGroupList.get(4).getCourseEtcs().get(i)).getExpectedBurning() / 1000) + "kacl";
                            adapter.addData(new CourseListBean(((SeriesCourseVo) data.dumbbellCourseGroupList.get(4).getCourseEtcs().get(i)).getName(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(4).getCourseEtcs().get(i)).getBigCover(),
                                    ((SeriesCourseVo) data.dumbbellCourseGroupList.get(4).getCourseEtcs().get(i)).getId(), ((SeriesCourseVo) data.dumbbellCourseGroupList.get(4).getCourseEtcs().get(i)).getType(), leve + " · " + time + " · " + kcal));
                        }
                    }
                    break;
                // Positions from 8 onward take no data and keep only what the bean set.
                default:
                    break;
            }


        }
    }
}

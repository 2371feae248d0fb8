/*
 * Parses a JSON string of course options, shows one of its lists as a horizontal single-choice
 * row, and posts the chosen option's value on the "courseType" event channel. The type given to
 * the constructor picks the list both when the rows are built and when a click is handled, so the
 * two stay in step. The JSON is parsed in onCreate, so it must be passed through the constructor
 * before the popup is shown.
 */
package com.zenbeza.aiyou.ui.widget.pw;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.course.adapter.CourseDifficultyAdapter;
import com.zenbeza.aiyou.ui.course.bean.CourseItemListBean;
import com.zenbeza.aiyou.ui.course.bean.CourseItemListBean1;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.RecyclerViewUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class CourseDifficultyPopupView extends PartShadowPopupView {
    private Context context;
    private RecyclerView recyclerView;
    private CourseDifficultyAdapter courseDifficultyAdapter;
    /**
     * Any value other than 1, 2 or 3 matches no branch, so no rows are added.
     */
    private int type;//1为课程难度、2为所需器材、3为收费方式
    /**
     * Raw JSON that Gson reads into a CourseItemListBean when the view is created.
     */
    private String courseItemList;
    private CourseItemListBean courseItemListBean;

    public CourseDifficultyPopupView(Context context, int type,String courseItemList) {
        super(context);
        this.context = context;
        this.type = type;
        this.courseItemList = courseItemList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        recyclerView = findViewById(R.id.course_popupview_rv);
        courseDifficultyAdapter = new CourseDifficultyAdapter();
        RecyclerViewUtils.setRecyclerViewAdapter(context, recyclerView, courseDifficultyAdapter, RecyclerViewUtils.HORIZONTAL);
        // The parsed bean is kept in a field because the click handler reads the posted value from
        // it, while the adapter rows hold only keys.
        courseItemListBean =new Gson().fromJson(courseItemList,CourseItemListBean.class);
        // Rows are added in list order, so adapter position i is index i of the chosen list. Only
        // the first row starts selected: a list of three gives flags true, false, false. An empty
        // list adds no rows.
        if(type==1){
            for(int i=0;i<courseItemListBean.getData().getSportLevel().size();i++){
                if(i==0){
                    courseDifficultyAdapter.addData(new CourseItemListBean1(courseItemListBean.getData().getSportLevel().get(i).getKey(),true));
                }else {
                    courseDifficultyAdapter.addData(new CourseItemListBean1(courseItemListBean.getData().getSportLevel().get(i).getKey(),false));
                }
            }
        }else if(type==2){
            for(int i=0;i<courseItemListBean.getData().getSportDevice().size();i++){
                if(i==0){
                    courseDifficultyAdapter.addData(new CourseItemListBean1(courseItemListBean.getData().getSportDevice().get(i).getKey(),true));
                }else {
                    courseDifficultyAdapter.addData(new CourseItemListBean1(courseItemListBean.getData().getSportDevice().get(i).getKey(),false));
                }
            }
        }else if(type==3){
            for(int i=0;i<courseItemListBean.getData().getChargeType().size();i++){
                if(i==0){
                    courseDifficultyAdapter.addData(new CourseItemListBean1(courseItemListBean.getData().getChargeType().get(i).getKey(),true));
                }else {
                    courseDifficultyAdapter.addData(new CourseItemListBean1(courseItemListBean.getData().getChargeType().get(i).getKey(),false));
                }
            }
        }
        courseDifficultyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag before setting the clicked one, so exactly one row stays
                // selected. notifyDataSetChanged redraws all rows because up to two of them
                // change.
                for (int i = 0; i < courseDifficultyAdapter.getData().size(); i++) {
                    courseDifficultyAdapter.getData().get(i).setSelect(false);
                }
                courseDifficultyAdapter.getData().get(position).setSelect(true);
                courseDifficultyAdapter.notifyDataSetChanged();
                // Posts the value, not the displayed key, taken from the same index the row was
                // built from.
                if(type==1){
                    EventUtils.get("courseType", String.class).post(courseItemListBean.getData().getSportLevel().get(position).getValue());
                }else if(type==2){
                    EventUtils.get("courseType", String.class).post(courseItemListBean.getData().getSportDevice().get(position).getValue());
                }else if(type==3){
                    EventUtils.get("courseType", String.class).post(courseItemListBean.getData().getChargeType().get(position).getValue());
                }
                dismiss();
            }
        });
    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.course_popupview;
    }


}

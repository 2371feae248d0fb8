/*
 * A bottom popup that walks the user through up to three tab pages (project, mode and target
 * value) in a ViewPager of TargetFragment pages. Each pick arrives as a TargetAdapter1Bean on the
 * observed SETGOAL event stream. The handler then rebuilds titleList and fragments, re-attaches
 * the adapter and stores the picked value in contestProject, contestMode or contestTargetValue. It
 * also builds target, a slash-joined path of the picked names. The confirm button checks the
 * values that activityMode requires, then dismisses, clears the adapter's pages and passes the
 * values to the ItemOnClickInterface.
 */
package com.zenbeza.aiyou.ui.widget.pw;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.adapter.FindTabAdapter1;
import com.zenbeza.aiyou.ui.mine.bean.ContestActivityItemListBean;
import com.zenbeza.aiyou.ui.mine.bean.TargetAdapter1Bean;
import com.zenbeza.aiyou.ui.mine.fragment.TargetFragment;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

//设置目标popupwidow
public class TargetPopupView extends BottomPopupView {

    public TargetPopupView(Context context, FragmentManager fragmentManager) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The bean given here is passed to every TargetFragment page this popup creates; the
     * two-argument constructor leaves it null.
     */
    public TargetPopupView(Context context, FragmentManager fragmentManager, ContestActivityItemListBean contestActivityItemListBean) {
        super(context);
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.contestActivityItemListBean = contestActivityItemListBean;
    }

    /**
     * Called only by the confirm button, after validation and dismissal, with the accumulated
     * selection.
     */
    public interface ItemOnClickInterface {
        void onItemClick(int contestProject, int contestMode, int contestTargetValue,String target,String contestTargetNames);
    }


    private TabLayout tabLayout;
    private ViewPager viewPager;
    public FindTabAdapter1 findTabAdapter;
    private Context context;
    private FragmentManager fragmentManager;
    private TextView target_ok_tv, target_cancel_tv;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the visible page, kept current by both the tab and page listeners; the event
     * handler decides what a pick means from it.
     */
    private int pos = 0;
    /**
     * With the default -1, neither validation branch on confirm applies, so confirm never blocks.
     */
    private int activityMode = -1;
    /**
     * For these three values, zero means "not chosen yet"; confirm validation relies on that.
     */
    private int contestProject = 0;
    private int contestMode = 0;
    private int contestTargetValue = 0;
    /**
     * Slash-joined names of the picks so far, such as "project/mode/value"; it is reset whenever
     * the first page is picked again.
     */
    private String target ="";
    private String contestTargetNames="";
    /**
     * List positions of the chosen project and mode; they are passed to new TargetFragment pages
     * so each can show options for the earlier choices.
     */
    private int choose = 0;
    private int choose1 = 0;


    /**
     * When true, once a project is chosen, later picks on the first page are ignored instead of
     * restarting the selection.
     */
    private boolean isOnlyOne = false;

    public void setActivityMode(int val) {
        this.activityMode = val;
    }

    public void setIsOnlyOne(boolean val) {
        this.isOnlyOne = val;
    }

    private ContestActivityItemListBean contestActivityItemListBean;

    private ItemOnClickInterface itemOnClickInterface;

    public void setItemOnClickInterface(ItemOnClickInterface itemOnClickInterface) {
        this.itemOnClickInterface = itemOnClickInterface;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {

        viewPager = findViewById(R.id.target_vp);
        tabLayout = findViewById(R.id.target_tab);
        target_ok_tv = findViewById(R.id.target_ok_tv);
        target_cancel_tv = findViewById(R.id.target_cancel_tv);
        // The popup opens with a single placeholder tab and its page, which is built with zero
        // positions because nothing is chosen yet.
        titleList.add("请选择");
        for (int i = 0; i < titleList.size(); i++) {
            fragments.add(TargetFragment.Companion.newInstance(i, contestActivityItemListBean,0,0));

        }
        findTabAdapter = new FindTabAdapter1(fragmentManager, fragments, titleList);
        viewPager.setAdapter(findTabAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 2 keeps all three possible pages alive while the user moves between them.
        viewPager.setOffscreenPageLimit(2);
        target_ok_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mode 3 needs project, mode and target value. Mode 0 needs only the project. Any
                // other mode confirms without checks.
                if (activityMode == 3) {//需选择项目、模式和目标值
                    if (contestProject == 0) {
                        Toast.makeText(context, "请选择比赛项目", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (contestMode == 0) {
                        Toast.makeText(context, "请选择竞赛模式", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (contestTargetValue == 0) {
                        Toast.makeText(context, "请选择比赛目标值", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    if (activityMode == 0) {//只需选择项目
                        if (contestProject == 0) {
                            Toast.makeText(context, "请选择比赛项目", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                }

                // The adapter's fragments are cleared before the callback, so the next opening
                // starts from fresh pages.
                dismiss();
                findTabAdapter.clear(viewPager);
                itemOnClickInterface.onItemClick(contestProject, contestMode, contestTargetValue,target,contestTargetNames);
            }
        });
        target_cancel_tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                findTabAdapter.clear(viewPager);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pos = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pos = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The observer is bound to this popup as its lifecycle owner, so picks are delivered only
        // while the popup is alive.
        EventUtils.get(Configs.SETGOAL, TargetAdapter1Bean.class).observe(this, new Observer<TargetAdapter1Bean>() {
            @Override
            public void onChanged(final TargetAdapter1Bean it) {
                // Once three tabs exist, picks are handled here. A pick on page 0 rebuilds the
                // tabs as [picked name, placeholder]. Page 1 falls through to the general code
                // below. Page 2 and any other page change only the stored value and return without
                // rebuilding.
                if (titleList.size() >= 3) {
                    if (pos==0) {
                        // With isOnlyOne, a project that is already set cannot be replaced.
                        if (isOnlyOne && contestProject != 0) {
                            return;
                        }
                        target = "";
                        findTabAdapter.clear(viewPager);
                        choose = 0;
                        choose1 = 1;
                        titleList.clear();
                        fragments.clear();
                        titleList.add("请选择");
                        fragments.add(TargetFragment.Companion.newInstance(0, contestActivityItemListBean, 0, 0));
                        // choose is set after the reset. The new name goes in front of the
                        // placeholder, so the titles become [name, "请选择"] and the new page gets
                        // index 1.
                        choose = it.getPos();
                        titleList.add(0, it.getName());
                        fragments.add(TargetFragment.Companion.newInstance(titleList.size() - 1, contestActivityItemListBean, choose, 0));
                    } else if (pos==1){
                        //继续按下面的第二页处理
                    } else if (pos==2){
                        // Keeps only two path segments before appending. "A/B/C" has 2 slashes, so
                        // it is cut to "A/B" and becomes "A/B/D". "A/B" has 1 slash, is kept, and
                        // becomes "A/B/D".
                        if (target.split("/").length -1>=2){
                           target = target.substring(0,target.lastIndexOf("/"));
                        }
                        target = target+ "/" + it.getName();

                         // parseInt throws NumberFormatException if the bean's value is not an
                         // integer string.
                         contestTargetValue = Integer.parseInt(it.getValue());
                        contestTargetNames = it.getName();
                        // Replaces the last title, which is the third page's tab.
                        titleList.set(titleList.size() - 1,it.getName());
                        return;
                    }
                    else{
                        target = target+ "/" + it.getName();
                        contestTargetValue = Integer.parseInt(it.getValue());
                        contestTargetNames = it.getName();
                        return;
                    }
                }
                // General path, used while there are fewer than three tabs, or for page 1 when
                // there are three.
                if (pos==0){
                    target = "";
                    // Picking a different project clears the later choices and rebuilds from the
                    // single placeholder tab, unless isOnlyOne forbids a change.
                    if (contestProject != 0) {
                        if (!isOnlyOne) {
                            contestMode = 0;
                            contestTargetValue = 0;
                            findTabAdapter.clear(viewPager);
                            choose = 0;
                            choose1 = 1;
                            titleList.clear();
                            fragments.clear();
                            titleList.add("请选择");
                            fragments.add(TargetFragment.Companion.newInstance(0, contestActivityItemListBean,0,0));
                        }
                        else{
                            return;
                        }
                    }
                    choose = it.getPos();
                    contestProject = Integer.parseInt(it.getValue());
                    // Mode 0, and mode 1 on the first page, stop after the project is stored, so
                    // no second tab is added.
                    if (activityMode==0||(activityMode==1&&pos==0)){
                        return;
                    }
                    // The titles ["请选择"] become [name, "请选择"], and the new page is built for index
                    // 1 with the chosen project position.
                    titleList.add(0, it.getName());
                    fragments.add(TargetFragment.Companion.newInstance(titleList.size() - 1, contestActivityItemListBean, choose, 0));

                }else if (pos==1){
                    // With three tabs, the third page and its value are dropped, the adapter's
                    // cached pages from index 3 are cleared, and a placeholder tab is appended.
                    // With two tabs, the name goes before the placeholder: [project, "请选择"]
                    // becomes [project, name, "请选择"].
                    if (titleList.size() > 2) {
                        target = titleList.get(0);
                        contestTargetValue = 0;
                        titleList.remove(2);
                        fragments.remove(2);
                        findTabAdapter.clear1(viewPager, 3);
                        titleList.add("清选择");
                    } else {
                        titleList.add(titleList.size() - 1, it.getName());
                    }
                    choose1 = it.getPos();
                    fragments.add(TargetFragment.Companion.newInstance(titleList.size() - 1, contestActivityItemListBean, choose, choose1));

                }
                else if (pos==2){
                    titleList.add(titleList.size()-1,it.getName());
                    fragments.add(TargetFragment.Companion.newInstance(titleList.size() - 1, contestActivityItemListBean, 0, 0));
                    viewPager.setAdapter(findTabAdapter);
                    viewPager.getAdapter().notifyDataSetChanged();
                }
                // Re-setting the adapter and notifying it makes the ViewPager rebuild its pages
                // from the changed lists. The pager then moves to the newest tab.
                viewPager.setAdapter(findTabAdapter);
                viewPager.getAdapter().notifyDataSetChanged();
                viewPager.setCurrentItem(titleList.size() - 1);
                // Values are recorded after the rebuild. A pick on page 1 restarts target from
                // this name. A pick on page 2 appends the name and stores the value as
                // contestMode.
                if (pos==1){
                    target = it.getName();
                    contestProject = Integer.parseInt(it.getValue());
                }
                else if (pos==2){
                    target = target+ "/" + it.getName();
                    contestMode = Integer.parseInt(it.getValue());
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The popup inflates this layout, and initView looks up its views by id.
        return R.layout.target_popupview;
    }

}

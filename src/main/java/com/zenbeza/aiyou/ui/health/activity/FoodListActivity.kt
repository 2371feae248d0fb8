/*
 * Shows a two-pane food browser: a left list of top-level categories, a right list of entries
 * under the selected category, and a label row that filters the right list. getMenuAndAttr is the
 * one network entry point; a level 1 answer fills the left list, selects its first item and chains
 * a level 2 request, while a level 2 answer fills the right list and, on the first non-empty
 * search list only, builds the labels. Left clicks and label changes re-issue level 2 requests
 * using the current category and filter kept in categoryOne1 and foodSearchTitle1. Right clicks
 * open one of two screens depending on the category.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityFoodListBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.FoodListLeftAdapter
import com.zenbeza.aiyou.ui.health.adapter.FoodListRightAdapter
import com.zenbeza.aiyou.ui.health.bean.FoodListLeftBean
import com.zenbeza.aiyou.ui.health.bean.FoodOneBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class FoodListActivity : BaseActivity<ActivityFoodListBinding>() {
    /**
     * Both adapters are created in initView and stay null until then; every response handler
     * dereferences them with !!.
     */
    var foodListLeftAdapter: FoodListLeftAdapter? = null
    var foodListRightAdapter: FoodListRightAdapter? = null
    /**
     * Backs the left adapter and holds the selection flags; the left click handler flips flags on
     * this list directly.
     */
    var foodListLeftBeanList: MutableList<FoodListLeftBean> = ArrayList()
    /**
     * Keys of the first non-empty level 2 search list, in the same order as the positions reported
     * by the label view.
     */
    var label: ArrayList<String> = ArrayList()
    /**
     * Category sent with every level 2 request; stays empty until a level 1 answer or a left click
     * sets it.
     */
    var categoryOne1: String = ""
    /**
     * Current label filter, where empty means no filter.
     */
    var foodSearchTitle1: String = ""
    /**
     * Rows of the right list; the right click handler indexes into it by adapter position.
     */
    var foodListLeftBeanList1: MutableList<FoodListLeftBean> = ArrayList()
    /**
     * Starts at -1 so the first label change always differs and triggers a request.
     */
    var position1: Int = -1
    /**
     * Stays true until labels are built once; later level 2 answers leave the label row untouched.
     */
    var isFriest: Boolean = true

    override fun initData() {
        // Must run before the request so the adapters exist when the response arrives.
        initView()
        // An empty category with level 1 and no filter asks for the top-level menu.
        getMenuAndAttr("",1,"")
    }


    /**
     * The response is routed by level; any other level is ignored. An empty body, or an empty menu
     * or search list, leaves the views unchanged. The subscription is disposed on DESTROY, so no
     * callback touches the views after that.
     */
    fun getMenuAndAttr(categoryOne:String,level:Int,foodSearchTitle:String){
        RetrofitFactory.getInstence().create(HomeService::class.java).getMenuAndAttr("$categoryOne","","","",level,foodSearchTitle)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this){
                override fun onSuccess(data: String) {
                    if (!TextUtils.isEmpty(data)) {
                        val viewBinding = viewBinding
                        val foodOneBean = Gson().fromJson(data, FoodOneBean::class.java)
                        when(level){
                            1->{
                                if(foodOneBean!=null){
                                    if(foodOneBean.data.menu.size!=0){
                                        foodListLeftAdapter!!.setNewInstance(ArrayList())
                                        foodListLeftBeanList.clear()
                                        for((index, item) in foodOneBean.data.menu.withIndex()){
                                            // Only the first item is marked selected, matching
                                            // categoryOne1 set below: menu [A, B, C] marks A and
                                            // requests level 2 for A.
                                            if(index==0){
                                                foodListLeftBeanList.add(FoodListLeftBean(item,true))
                                            }else{
                                                foodListLeftBeanList.add(FoodListLeftBean(item,false))
                                            }
                                        }
                                        // The adapter now holds the same list instance that the
                                        // left click handler edits.
                                        foodListLeftAdapter!!.setNewInstance(foodListLeftBeanList)
                                        categoryOne1 = foodOneBean.data.menu[0]
                                        getMenuAndAttr(categoryOne1,2,"")
                                    }
                                }
                            }
                            2->{
                                if(foodOneBean!=null){
                                    // The gate checks the search list, not the menu: a non-empty
                                    // search list with an empty menu clears the right list and
                                    // shows the no-data panel.
                                    if(foodOneBean.data.search.size!=0){
                                        if(isFriest){
                                            label.clear()
                                            for(item in foodOneBean.data.search){
                                                label.add(item.key)
                                            }
                                            viewBinding.foodLab.setLabels(label)
                                            viewBinding.foodLab.setSelects(0)
                                            isFriest = false
                                        }
                                        foodListLeftBeanList1.clear()
                                        foodListRightAdapter!!.setNewInstance(ArrayList())
                                        for(item in foodOneBean.data.menu) {
                                            foodListLeftBeanList1.add(FoodListLeftBean(item, false))
                                        }
                                        foodListRightAdapter!!.setNewInstance(foodListLeftBeanList1)
                                        // The no-data panel shows exactly when this answer's menu
                                        // was empty.
                                        if (foodListRightAdapter!!.data.size == 0) {
                                            viewBinding.noDataCl.visibility = View.VISIBLE
                                        }else{
                                            viewBinding.noDataCl.visibility = View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    this@FoodListActivity.showToast(error)
                }

            })
    }

    private fun initView() {
        val viewBinding = viewBinding
        viewBinding.foodReturnIv.setOnClickListener(View.OnClickListener {
            finish()
        })

        foodListLeftAdapter = FoodListLeftAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.foodLeftRv,
            foodListLeftAdapter as BaseQuickAdapter<*, *>,
            RecyclerViewUtils.VERTICAL
        )
        foodListRightAdapter = FoodListRightAdapter()
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.foodRightRv,
            foodListRightAdapter as BaseQuickAdapter<*, *>,
            RecyclerViewUtils.VERTICAL
        )
        // Clicking the already selected category returns early with no request. Otherwise every
        // flag is cleared, the clicked one set, the list redrawn, the filter reset to empty and
        // level 2 requested for the new category.
        foodListLeftAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.food_left_cl -> {
                    if(foodListLeftAdapter!!.data[position].isSelect){
                        return@OnItemClickListener
                    }
                    for (item in foodListLeftBeanList) {
                        item.isSelect = false
                    }
                    (foodListLeftBeanList[position] ).isSelect = true
                    foodListLeftAdapter!!.notifyDataSetChanged()
                    categoryOne1 = foodListLeftAdapter!!.data[position].text
                    foodSearchTitle1 = ""
                    getMenuAndAttr(categoryOne1, 2, "")
                }
            }
        })

        // For the category "红黑榜", EatActivity gets the category first and the item text second;
        // any other category goes to OtherLists with the item text first and the category second.
        foodListRightAdapter!!.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.food_right_cl -> {
                    if (categoryOne1 == "红黑榜") {
                        EatActivity.start(
                            this,
                            categoryOne1,
                            foodListLeftBeanList1[position].text
                        )
                    } else {
                        OtherLists.start(this, foodListLeftBeanList1[position].text, categoryOne1)
                    }
                }
            }
        })

        // A request is sent only when the position changes. The label "全部" maps to an empty
        // filter, and any other label is sent as is: with labels ["全部", "X"], picking 1 sends "X"
        // and picking 0 sends "".
        viewBinding.foodLab.setOnLabelSelectChangeListener { view, o, b, position ->
            if (position1 != position) {
                position1 = position
                foodSearchTitle1 = if (label[position1] == "全部") {
                    ""
                } else {
                    label[position1]
                }
                getMenuAndAttr(categoryOne1, 2, foodSearchTitle1)
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; everything is loaded from the network.
         */
        fun start(context: Context) {
            val starter = Intent(context, FoodListActivity::class.java)
            context.startActivity(starter)
        }
    }
}

/*
 * Shows a vertical list of foods for one category pair passed in through the launching Intent, and
 * opens a nutrition detail screen when an item is tapped. start() writes the two category strings
 * as extras. initData() first builds the adapter in initView() and then requests the list in
 * getMenuAndAttr(). The request's success callback maps each returned entry to a FoodListLeftBean
 * and replaces the adapter's data. The adapter field is shared between these steps, so the view
 * setup must run before the request is made.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityOtherListsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.FoodListRightAdapter
import com.zenbeza.aiyou.ui.health.bean.FoodListLeftBean
import com.zenbeza.aiyou.ui.health.bean.OtherListsBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

//其他
class OtherLists : BaseActivity<ActivityOtherListsBinding>() {
    /**
     * Both extras are read lazily on first use and asserted non-null, so the screen relies on
     * being opened through start(), which always sets them.
     */
    val categoryTwo by lazy { intent.getStringExtra("categoryTwo")!! }
    val categoryOne by lazy { intent.getStringExtra("categoryOne")!! }

    var foodListRightAdapter: FoodListRightAdapter? = null

    override fun initData() {
        initView()
        getMenuAndAttr()
    }

    private fun initView() {
        with(viewBinding) {
            otherListReturnIv.setOnClickListener { finish() }
            otherListTv.text = categoryOne
            foodListRightAdapter = FoodListRightAdapter()
            RecyclerViewUtils.setRecyclerViewAdapter(
                this@OtherLists,
                otherListRv,
                foodListRightAdapter!!,
                RecyclerViewUtils.VERTICAL
            )
            // The tapped row's id is looked up from the adapter's current data at click time, so
            // it follows whatever list the last successful response installed.
            foodListRightAdapter!!.setOnItemClickListener { _, _, position ->
                NutritionDetailsActivity.start(
                    this@OtherLists, foodListRightAdapter!!.data[position].id, ""
                )
            }
        }
    }

    private fun getMenuAndAttr() {
        // The subscription is tied to the DESTROY lifecycle event through RxLifecycle, so a
        // response arriving after the screen is destroyed is not delivered to these callbacks.
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .getMenuAndAttr(
                categoryOne,
                categoryTwo,
                "",
                "",
                4,
                ""
            )
            .compose(Transformer.setThread<String>())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@OtherLists) {
                override fun onSuccess(result: String) {
                    if (!TextUtils.isEmpty(result)) {
                        with(viewBinding) {
                            val fromJson = Gson().fromJson(result, OtherListsBean::class.java)
                            // A null parse result or an empty list leaves the adapter untouched,
                            // so the screen keeps what it held before, which is nothing on first
                            // load.
                            if (fromJson != null && fromJson.data.list.size != 0) {
                                val list = ArrayList<FoodListLeftBean>()
                                fromJson.data.list.forEach {
                                    list.add(
                                        FoodListLeftBean(
                                            it.foodName, false, it.foodImg, it.id
                                        )
                                    )
                                }
                                foodListRightAdapter!!.setNewInstance(list)
                            }
                        }
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }

            })
    }

    companion object {
        fun start(context: Context, categoryTwo: String, categoryOne: String) {
            val intent = Intent(context, OtherLists::class.java)
            intent.putExtra("categoryTwo", categoryTwo)
            intent.putExtra("categoryOne", categoryOne)
            context.startActivity(intent)
        }
    }
}

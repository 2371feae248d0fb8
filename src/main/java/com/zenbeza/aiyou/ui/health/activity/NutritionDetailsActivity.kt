/*
 * Loads one food's nutrition details from the server by the id passed in the launching Intent and
 * renders them. initData runs initView first, which wires the click listeners and creates the row
 * adapter, then calls getMenuAndAttr. getMenuAndAttr parses the JSON reply with Gson into
 * NutritionDetailsBean and fills the traffic-light text and colour, three percentage bars, five
 * adapter rows and the like-star icon. healthFoodTopLike sends a like toggle and, on success,
 * calls getMenuAndAttr again, so the star changes only after the server's state is reloaded. The
 * adapter field is shared state: it must be created in initView before any detail response is
 * handled.
 */
package com.zenbeza.aiyou.ui.health.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityNutritionDetailsBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.HomeService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.health.adapter.NutritionDetailsAdapter
import com.zenbeza.aiyou.ui.health.bean.NutritionDetailsAdapterBean
import com.zenbeza.aiyou.ui.health.bean.NutritionDetailsBean
import com.zenbeza.aiyou.ui.widget.dialog.NutritionDialog
import com.zenbeza.aiyou.util.GlideUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import android.widget.LinearLayout

/**
 * @Description 营养详情
 */
class NutritionDetailsActivity : BaseActivity<ActivityNutritionDetailsBinding>() {


    /**
     * Read lazily from the extras on first access, which is in initView; the `!!` throws if the
     * "tabTitle" extra was never put, which start always does.
     */
    val tabTitle: String by lazy { intent.getStringExtra("tabTitle")!! }
    /**
     * Falls back to 0 when the extra is absent. It is sent as a String by the like request and as
     * an Int by the detail request.
     */
    val id: Int by lazy { intent.getIntExtra("id", 0) }

    /**
     * Overwritten with the server's like flag on every successful detail load.
     */
    var isLike: Int = 0;
    /**
     * Null until initView runs; getMenuAndAttr dereferences it with `!!`, so initView must come
     * first.
     */
    var nutritionDetailsAdapter: NutritionDetailsAdapter? = null

    companion object {
        /**
         * The extra keys here must match the ones read by the lazy tabTitle and id properties.
         */
        fun start(context: Context, id: Int, tabTitle: String) {
            val intent = Intent(context, NutritionDetailsActivity::class.java)
            intent.putExtra("tabTitle", tabTitle)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Order matters: the adapter and listeners must exist before the request whose callback fills
     * them is started.
     */
    override fun initData() {
        initView()
        getMenuAndAttr()
    }

    private fun initView() {
        with(getViewBinding()) {

            nutritionReturnIv.setOnClickListener {
                finish()
            }

            // Rows stay empty until a detail response hands a list to setNewInstance.
            nutritionDetailsAdapter = NutritionDetailsAdapter()
            RecyclerViewUtils.setRecyclerViewAdapter(
                this@NutritionDetailsActivity,
                nutritionRv,
                nutritionDetailsAdapter,
                RecyclerViewUtils.VERTICAL
            )

            if (TextUtils.isEmpty(tabTitle)) {
            }

            // Both info icons open NutritionDialog and differ only in the integer argument, 0 here
            // and 1 below.
            detailsNrvIv.setOnClickListener {
                NutritionDialog(this@NutritionDetailsActivity, 0).show()
            }

            detailsNrvIv1.setOnClickListener {
                NutritionDialog(this@NutritionDetailsActivity, 1).show()
            }

            // The icon is not flipped locally here; it changes only when the detail reload that
            // follows a successful toggle comes back.
            nutritionCollectLl.setOnClickListener {
                healthFoodTopLike()
            }
        }
    }

    /**
     * 顶级食物点赞or取消点赞
     */
    private fun healthFoodTopLike() {
        // bindUntilEvent disposes the subscription on DESTROY, so the callbacks do not run against
        // a destroyed activity.
        RetrofitFactory.getInstence().create(HomeService::class.java).healthFoodTopLike(id.toString())
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                // The reply body is ignored; a full detail reload brings the star icon in line
                // with the server.
                override fun onSuccess(s: String) {
                    getMenuAndAttr()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * 详情
     */
    fun getMenuAndAttr() {
        // Each call re-renders the whole screen from the reply, so it serves both the first load
        // and the refresh after a like toggle.
        RetrofitFactory.getInstence().create(HomeService::class.java)
            .healthFoodTopDetail(id)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this) {
                override fun onSuccess(s: String) {
                    // An empty body leaves the screen unchanged.
                    if (!TextUtils.isEmpty(s)) {
                        with(getViewBinding()) {
                            val helper = nutritionLl.helper
                            // Gson returns null for an empty or whitespace-only document, which
                            // bean?.apply then skips.
                            val bean = Gson().fromJson(s, NutritionDetailsBean::class.java)
                            bean?.apply {
                                if (bean.data != null) {
                                    nutritionNameTv.text = bean.data.foodName
                                    GlideUtils.loadImage(nutritionIv, bean.data.foodImg)
                                    // Green, red and yellow are checked in that order, and each
                                    // present value overwrites the shared background colour and
                                    // nutritionNameTv1. The last one present wins: with red and
                                    // yellow both set, the screen shows the yellow colour, the
                                    // yellow label and yellowAttr in nutritionTv2.
                                    if (bean.data.greenAttr != null && !TextUtils.isEmpty(bean.data.greenAttr.toString())) {//绿色
                                        nutritionTv1.text = bean.data.greenAttr.toString().replace("\n", "")
                                        helper.setBackgroundColorNormal(resources.getColor(R.color.colors_00CC14))
                                        nutritionNameTv1.text = "绿灯食物：较推荐"
                                    } else {
                                        nutritionTv1.text = "— —"
                                    }
                                    if (bean.data.redAttr != null && !TextUtils.isEmpty(bean.data.redAttr.toString())) {//红色
                                        nutritionTv2.text = bean.data.redAttr.toString().replace("\n", "")
                                        helper.setBackgroundColorNormal(resources.getColor(R.color.colors_FF1717))
                                        nutritionNameTv1.text = "红灯食物：限量吃"
                                    } else {
                                        nutritionTv2.text = "— —"
                                    }
                                    if (bean.data.yellowAttr != null && !TextUtils.isEmpty(bean.data.yellowAttr.toString())) {//黄色
                                        nutritionTv2.text = bean.data.yellowAttr.toString().replace("\n", "")
                                        helper.setBackgroundColorNormal(resources.getColor(R.color.colors_FF9F00))
                                        nutritionNameTv1.text = "黄灯食物：适量吃"
                                    } else if (bean.data.redAttr == null || TextUtils.isEmpty(bean.data.redAttr.toString())) {
                                        nutritionTv2.text = "— —"
                                    }
                                    // With no calorie value the text is left as it was, not set to
                                    // a placeholder.
                                    if (bean.data.energyCalorie != null && !TextUtils.isEmpty(bean.data.energyCalorie.toString())) {
                                        nutritionNumTv.text = bean.data.energyCalorie.toString()
                                    }
                                    // energyProtein is treated as a fraction. For example, 0.256
                                    // shows "26%" ("%.0f" rounds) and sets the bar height to
                                    // (0.256*100*1.8).toInt() = 46 pixels, so 100% maps to 180.
                                    if (bean.data.energyProtein != null && !TextUtils.isEmpty(bean.data.energyProtein.toString())) {
                                        nutritionProteinTv.text =
                                            "${String.format("%.0f", bean.data.energyProtein.toString().toDouble() * 100)}%"

                                        val layoutParams =
                                            nutritionProteinLl.layoutParams as LinearLayout.LayoutParams
                                        // 设置控件高度
                                        layoutParams.height = (bean.data.energyProtein.toString().toDouble() * 100 * 1.8).toInt()
                                    }
                                    // Same fraction-to-percent and height rule as protein, applied
                                    // to fat.
                                    if (bean.data.energyFat != null && !TextUtils.isEmpty(bean.data.energyFat.toString())) {
                                        nutritionFatTv.text =
                                            "${String.format("%.0f", bean.data.energyFat.toString().toDouble() * 100)}%"
                                        val layoutParams =
                                            nutritionFatLl.layoutParams as LinearLayout.LayoutParams
                                        // 设置控件高度
                                        layoutParams.height = (bean.data.energyFat.toString().toDouble() * 100 * 1.8).toInt()
                                    }
                                    // Same fraction-to-percent and height rule, applied to the
                                    // carbohydrate bar.
                                    if (bean.data.energyCarbonWater != null && !TextUtils.isEmpty(bean.data.energyCarbonWater.toString())) {
                                        nutritionCarbohydratesTv.text = "${String.format(
                                            "%.0f",
                                            bean.data.energyCarbonWater.toString().toDouble() * 100
                                        )}%"
                                        val layoutParams =
                                            nutritionCarbohydratesLl.layoutParams as LinearLayout.LayoutParams
                                        // 设置控件高度
                                        layoutParams.height = (bean.data.energyCarbonWater.toString().toDouble() * 100 * 1.8).toInt()
                                    }
                                    // The list always gets five rows in a fixed order: protein,
                                    // fat, carbohydrate, sodium and dietary fibre. Each row holds
                                    // either the split server values or dash placeholders.
                                    val list = arrayListOf<NutritionDetailsAdapterBean>()
                                    if (bean.data.protein != null && !TextUtils.isEmpty(bean.data.protein.toString())) {
                                        // The value is expected as two comma-separated parts;
                                        // split[0] and split[1] become the row's second and third
                                        // fields, so at least one comma is required.
                                        val split = bean.data.protein.toString().split(",")
                                        list.add(NutritionDetailsAdapterBean("蛋白质", split[0], split[1]))
                                    } else {
                                        list.add(NutritionDetailsAdapterBean("蛋白质", "——", "——"))
                                    }
                                    if (bean.data.fat != null && !TextUtils.isEmpty(bean.data.fat.toString())) {
                                        // Same two-part comma format as protein.
                                        val split = bean.data.fat.toString().split(",")
                                        list.add(NutritionDetailsAdapterBean("脂肪", split[0], split[1]))
                                    } else {
                                        list.add(NutritionDetailsAdapterBean("脂肪", "— —", "— —"))
                                    }
                                    if (bean.data.carbonWater != null && !TextUtils.isEmpty(bean.data.carbonWater.toString())) {
                                        // Same two-part comma format as protein.
                                        val split = bean.data.carbonWater.toString().split(",")
                                        list.add(NutritionDetailsAdapterBean("碳水化合物", split[0], split[1]))
                                    } else {
                                        list.add(NutritionDetailsAdapterBean("碳水化合物", "— —", "— —"))
                                    }
                                    if (bean.data.na != null && !TextUtils.isEmpty(bean.data.na.toString())) {
                                        // Same two-part comma format as protein.
                                        val split = bean.data.na.toString().split(",")
                                        list.add(NutritionDetailsAdapterBean("钠", split[0], split[1]))
                                    } else {
                                        list.add(NutritionDetailsAdapterBean("钠", "— —", "— —"))
                                    }
                                    if (bean.data.dietaryFiber != null && !TextUtils.isEmpty(bean.data.dietaryFiber.toString())) {
                                        // Same two-part comma format as protein.
                                        val split = bean.data.dietaryFiber.toString().split(",")
                                        list.add(NutritionDetailsAdapterBean("膳食纤维", split[0], split[1]))
                                    } else {
                                        list.add(NutritionDetailsAdapterBean("膳食纤维", "— —", "— —"))
                                    }


                                    // Stored on the activity so the field reflects the last reply.
                                    this@NutritionDetailsActivity.isLike = bean.data.isLike
                                    //未点赞和取消点赞
                                    if (bean.data.isLike == 0) {
                                        nutritionCollectIv.setImageResource(R.mipmap.star_un)
                                    } else {
                                        nutritionCollectIv.setImageResource(R.mipmap.star_select)
                                    }

                                    // Replaces the adapter's data with the five rows just built
                                    // rather than appending, so repeated reloads do not duplicate
                                    // rows.
                                    this@NutritionDetailsActivity.nutritionDetailsAdapter!!.setNewInstance(list)
                                }
                            }
                        }
                    }
                }

                // Detail load failures only show a toast; the previously rendered values stay on
                // screen.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
}

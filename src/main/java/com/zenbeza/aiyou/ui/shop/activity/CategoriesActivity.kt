/*
 * Shows a category browser with a list of top-level categories on the left and a product list on
 * the right. On start it fetches the category tree, selects the entry whose id matches the "id"
 * extra, and requests products for that category's children. Tapping a left row moves the
 * selection and repeats the product request. Each product response replaces the right list and
 * toggles the empty-state view and the right-hand title. Both network calls are bound to the
 * activity's DESTROY event, so their callbacks stop once it is destroyed.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityCategoriesBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.ui.shop.adapter.ProductFilterLeftAdapter
import com.zenbeza.aiyou.ui.shop.adapter.ShopHotAdapter
import com.zenbeza.aiyou.ui.shop.bean.ProductsPidBean
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

class CategoriesActivity : BaseActivity<ActivityCategoriesBinding>() {


    var productFilterLeftAdapter: ProductFilterLeftAdapter? = null
    var shopFirstAdapter: ShopHotAdapter? = null
    /**
     * Read from the launch intent on first access, defaulting to 0 when the extra is absent.
     */
    private val position by lazy { intent.getIntExtra("position", 0) }
    /**
     * Category id to preselect; compared against each top-level entry when the category response
     * arrives.
     */
    private val id by lazy { intent.getIntExtra("id", 0) }

    /**
     * initView must run before category(), because the response callback dereferences both
     * adapters with !!.
     */
    override fun initData() {
        initView()
        category()
    }


    /**
     * 初始化
     */
    private fun initView() {

        viewBinding.categoriesReturnIv.setOnClickListener { finish() }
        //左边数据列表
        productFilterLeftAdapter = ProductFilterLeftAdapter()
        productFilterLeftAdapter?.context = this
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.categoriesLeftRv,
            productFilterLeftAdapter,
            RecyclerViewUtils.VERTICAL
        )
        //右边数据列表
        shopFirstAdapter = ShopHotAdapter()
        shopFirstAdapter?.context = this
        RecyclerViewUtils.setRecyclerViewAdapter(
            this,
            viewBinding.categoriesRightRv,
            shopFirstAdapter,
            3
        )
        ///左侧点击
        productFilterLeftAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Clears every selection flag and then sets the tapped row's flag, so exactly one
                // row is selected; the right list is emptied before the new request so products
                // from the previous category are not shown while it loads.
                R.id.filter_cl -> {
                    for (dto in productFilterLeftAdapter!!.data) {
                        dto.setSelect(false)
                    }
                    productFilterLeftAdapter?.data?.get(position)?.setSelect(true)
                    productFilterLeftAdapter!!.notifyDataSetChanged()
                    shopFirstAdapter?.setNewInstance(mutableListOf<ShopHotBean.DataDTO>())
                    var strId = ""
                    productFilterLeftAdapter?.data?.get(position)
                    // A category with an empty child list shows the empty-state view and sends no
                    // product request, leaving the right list empty.
                    if (productFilterLeftAdapter?.data?.get(position)?.children?.size == 0) {
                        viewBinding.noDataCl.visibility = View.VISIBLE
                    } else {
                        for (dto in productFilterLeftAdapter?.data?.get(position)?.children!!) {
                            strId = if (productFilterLeftAdapter?.data?.size == 0) {
                                "${dto.pid}"
                            } else (strId + "," + dto.id)
                        }
                        productsPid(strId)
                    }

                }
                else -> {
                }
            }


        }

        ///右边点击事件
        shopFirstAdapter!!.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                else -> {

                }
            }
        }
    }

    /**
     * Loads the top-level categories and then chains into productsPid for the initially selected
     * one.
     */
    private fun category() {
        RetrofitFactory.getInstence()
            .create(ShopService::class.java)
            .category()
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CategoriesActivity, false) {
                override fun onSuccess(s: String) {
                    // An empty body ends handling silently, leaving the left list empty.
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    shopFirstBean = Gson().fromJson(s, ShopFirstBean::class.java)
                    var choosePosition = 0
                    // Every entry is checked, so if several match id the last index wins; if none
                    // match, choosePosition stays 0 and the first category's children are used
                    // while no row is flagged.
                    for ((index, dto) in shopFirstBean!!.data.withIndex()) {
                        if (id == dto.id) {
                            dto.setSelect(true)
                            choosePosition = index
                        }
                    }
                    // setNewInstance replaces the adapter's list with the parsed categories,
                    // carrying the selection flag set above.
                    productFilterLeftAdapter!!.setNewInstance(shopFirstBean!!.data)
                    if (productFilterLeftAdapter!!.data[choosePosition].children?.size == 0) {
                        viewBinding.noDataCl.visibility = View.VISIBLE
                    } else {
                        var id = ""
                        for (dto in shopFirstBean?.data!![choosePosition].children!!) {
                            id = if (shopFirstBean?.data?.size == 0) {
                                "${dto.id}"
                            } else (id + "," + dto.id)

                        }
                        productsPid(id)
                    }
                }

                // On failure only a toast is shown; both lists keep their current contents.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Holds the last parsed category response; written only by category().
     */
    var shopFirstBean: ShopFirstBean? = null

    /**
     * 获取二级商品列表
     */
    fun productsPid(sidList: String) {
        // Requests the products for the id string built by the caller and renders the result into
        // the right list.
        RetrofitFactory.getInstence()
            .create(ShopService::class.java)
            .productsPid(sidList)
            .compose(Transformer.setThread())
            .bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@CategoriesActivity, false) {
                override fun onSuccess(s: String) {
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    // Refills the right grid with the response's products on every successful
                    // response, before the empty-state check.
                    shopFirstAdapter!!.setNewInstance(mutableListOf<ShopHotBean.DataDTO>())
                    val productsPidBean = Gson().fromJson(s, ProductsPidBean::class.java)
                    // The let block guards against a null parse result, in which case the list
                    // stays empty and the empty-state branch below runs.
                    productsPidBean?.let {
                        shopFirstAdapter!!.addData(it.data)
                    }
                    // Hides the view again when products arrive, so an empty-state set by an
                    // earlier child-less category does not linger.
                    if (shopFirstAdapter!!.data.size == 0) {
                        viewBinding.noDataCl.visibility = View.VISIBLE
                    } else {
                        viewBinding.noDataCl.visibility = View.GONE
                    }
                    // The title is cleared whenever the response holds no products.
                    if (shopFirstAdapter!!.data.size > 0) {
                        viewBinding.categoriesRightTv.text =
                            productFilterLeftAdapter!!.data.get(position).cateName
                    } else
                        viewBinding.categoriesRightTv.text = ""
                }

                // Failures only show a toast; the right list stays as the caller left it, which is
                // empty after a left-row tap.
                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * start puts both extras that the lazy position and id properties read back.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, position: Int, id: Int) {
            val intent = Intent(context, CategoriesActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}

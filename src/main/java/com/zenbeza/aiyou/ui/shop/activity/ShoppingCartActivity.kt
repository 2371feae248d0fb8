/*
 * Shows the shopping cart with its items, their total price and a list of recommended products,
 * and lets the user select items, change quantities, delete items and confirm an order. initData
 * wires the lists, click handlers and event-bus observers, then starts the cart and recommendation
 * requests. Selection events change the per-item isSelect flags and the shared allPrice total.
 * Quantity and delete events send a request and, on a non-empty reply, call cartList again, which
 * replaces cartListBean, reselects every item and recomputes allPrice. Checkout joins the selected
 * ids into cartIds before orderConfirm sends them.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.google.gson.Gson
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityShoppingCartBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.MallService
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.CartDel
import com.zenbeza.aiyou.retrofit.param.CartNum
import com.zenbeza.aiyou.retrofit.param.Confirm
import com.zenbeza.aiyou.ui.course.bean.ConfirmBean
import com.zenbeza.aiyou.ui.shop.adapter.ShopHotAdapter
import com.zenbeza.aiyou.ui.shop.adapter.ShoppingCartAdapter
import com.zenbeza.aiyou.ui.shop.bean.CartListBean
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean
import com.zenbeza.aiyou.util.Configs
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.SpaceItemDecoration
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent

/**
 * 购物车页面
 */
class ShoppingCartActivity : BaseActivity<ActivityShoppingCartBinding>() {
    /**
     * Running total of price × cartNum over the selected items, shown with two decimals after "￥".
     * For example, a price of "12.50" with cartNum 2 adds 25.0 and displays "￥25.00". It is
     * rebuilt from scratch on every cartList reply.
     */
    var allPrice = 0.00
    var shoppingCartAdapter: ShoppingCartAdapter? = null
    /**
     * Whether the footer select-all control is in its selected state. The footer tap flips it, and
     * the single-item observer resets it from the current isSelect flags.
     */
    var isAllSelsct: Boolean = true
    /**
     * Comma-separated cart ids sent by orderConfirm. The checkout click rebuilds it from the
     * selected items just before the request.
     */
    var cartIds = ""
    var shopHotAdapter = ShopHotAdapter()
    /**
     * Last parsed cart list. The quantity and delete observers use the event's position to index
     * data.valid here, and cartList hands the same valid list to the cart adapter, so positions in
     * both refer to the same entries.
     */
    var cartListBean = CartListBean()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the page with a plain Intent and no extras, because all data is loaded from
            // the network in initData.
            val intent = Intent(context, ShoppingCartActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        viewBinding.apply {
            shoppingCartAdapter = ShoppingCartAdapter()
            // The cart adapter is created before any observer or request below uses it with !!, so
            // it must stay first.
            RecyclerViewUtils.setRecyclerViewAdapter(this@ShoppingCartActivity, shoppingRv, shoppingCartAdapter!!, RecyclerViewUtils.VERTICAL)
            RecyclerViewUtils.setRecyclerViewAdapter(this@ShoppingCartActivity, shoppingRv1, shopHotAdapter, 2)
            shoppingRv1.adapter = shopHotAdapter
            shoppingRv1.addItemDecoration(SpaceItemDecoration(20, 2))
            shoppingReturnIv.setOnClickListener { finish() }

            shopHotAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.hot_item_rl) {
                    // Items with isIntegral 1 open the redemption page, and all other items open
                    // the product page. Both rely on id being non-null.
                    if (shopHotAdapter.data[position].isIntegral == 1) {
                        RedemptionDetailsActivity.start(this@ShoppingCartActivity, shopHotAdapter.data[position].id!!)
                    } else {
                        ProductDetailsActivity.start(this@ShoppingCartActivity, shopHotAdapter.data[position].id!!)
                    }
                }
            }

            // Flips the footer state. Selected shows the full allPrice and unselected shows
            // "￥0.00". This only changes the flag, icon and price text.
            shoppingLl.setOnClickListener {
                if (isAllSelsct) {
                    isAllSelsct = false
                    shoppingIv.setImageResource(R.mipmap.message_un)
                    shoppingPriceTv.text =  "￥" + "0.00"
                } else {
                    isAllSelsct = true
                    shoppingIv.setImageResource(R.mipmap.message_select)
                    shoppingPriceTv.text = "￥"+String.format("%.2f",allPrice)
                }
            }


            //单个选择
            EventUtils.get(Configs.CARSELECR, Int::class.java).observe(this@ShoppingCartActivity) { i ->
                shoppingCartAdapter!!.data[i].isSelect = !shoppingCartAdapter!!.data[i].isSelect
                // The list is refreshed before the total is adjusted, and the total is changed by
                // exactly this item's line amount. Selecting an item with price "5" and cartNum 3
                // adds 15.0, and deselecting it later subtracts 15.0.
                shoppingCartAdapter!!.notifyDataSetChanged()
                if (shoppingCartAdapter!!.data[i].isSelect) {
                    allPrice += shoppingCartAdapter!!.data[i].productInfo.attrInfo.price.toDouble() * shoppingCartAdapter!!.data[i].cartNum
                } else {
                    allPrice -= shoppingCartAdapter!!.data[i].productInfo.attrInfo.price.toDouble() * shoppingCartAdapter!!.data[i].cartNum
                }
                //设置全选
                var a = 0
                // a ends as (selected count − unselected count). It equals data.size only when no
                // item is unselected. For example, with 3 items and 1 unselected, a is 2 − 1 = 1,
                // which is not 3, so the footer shows as not all-selected.
                for (data in shoppingCartAdapter!!.data) {
                    //拼接购物车id
                    if (shoppingCartAdapter!!.data.size == 1) {
                        cartIds = data.id.toString()
                    } else {
                        cartIds = "$cartIds,${data.id}"
                    }

                    if (data.isSelect) {
                        a += 1
                    } else {
                        a -= 1
                    }
                }

                // Both branches show the current allPrice. Only the flag and the icon differ.
                if (a == shoppingCartAdapter!!.data.size) {
                    isAllSelsct = true
                    shoppingIv.setImageResource(R.mipmap.message_select)
                    shoppingPriceTv.text = "￥"+String.format("%.2f",allPrice)
                }else{
                    isAllSelsct = false
                    shoppingIv.setImageResource(R.mipmap.message_un)
                    shoppingPriceTv.text = "￥"+String.format("%.2f",allPrice)
                }
            }
            //确认订单
            shoppingTv.setOnClickListener {
                // Cleared first so ids from earlier builds are dropped. Unselected items are
                // skipped, and the first id is written without a leading comma, so selected ids 4
                // and 9 give "4,9".
                cartIds = ""
                for (data in shoppingCartAdapter!!.data) {
                    //拼接购物车id
                    if (!data.isSelect) continue
                    if (cartIds.isEmpty()) {
                        cartIds = data.id.toString()
                    } else {
                        cartIds = "$cartIds,${data.id}"
                    }
                }

                // Runs even when nothing is selected, in which case cartIds is sent as an empty
                // string.
                orderConfirm()

            }

            // Both requests start after all listeners are set up. They run independently, and each
            // fills its own adapter when it returns.
            cartList()
            likeProducts()
            //-
            EventUtils.get(Configs.CARREDUCE, Int::class.java).observe(this@ShoppingCartActivity) { i ->
                if (cartListBean.data.valid[i].cartNum == 1) {
                    showToast("数量不能低于1")
                    return@observe
                }
                cartNum(cartListBean.data.valid[i].id, cartListBean.data.valid[i].cartNum - 1)
            }
            //+
            EventUtils.get(Configs.CARADD, Int::class.java).observe(this@ShoppingCartActivity) { i ->
                if (cartListBean.data.valid[i].cartNum == 99) {
                    showToast("数量不能高于99")
                    return@observe
                }
                cartNum(cartListBean.data.valid[i].id, cartListBean.data.valid[i].cartNum + 1)
            }

            //删除
            EventUtils.get(Configs.CARDELETE, Int::class.java).observe(this@ShoppingCartActivity) { i ->
                cartDel(cartListBean.data.valid[i].id.toString())
            }
        }
    }

    /**
     * Sends the joined cartIds and, on success, opens the confirmation page described below.
     * Failures are only shown as a toast.
     */
    private fun orderConfirm() {
        RetrofitFactory.getInstence().create(MallService::class.java)
            .confirm(Confirm(cartIds))
            .compose(Transformer.setThread())
            .bindUntilEvent(this@ShoppingCartActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@ShoppingCartActivity, false) {
                override fun onSuccess(t: String) {
                    // The response is parsed and then serialized again, so the next page receives
                    // the confirmation as a JSON string. If the body parses to null or has no data,
                    // no navigation happens.
                    val confirmBean = Gson().fromJson(t, ConfirmBean::class.java)
                    if (confirmBean?.data != null) {
                        val gson = Gson().toJson(confirmBean)
                        OrderConfirmationActivity2.start(this@ShoppingCartActivity, gson)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * 改变商品数量
     */
    private fun cartNum(carID: Int, num: Int) {
        // Updates one cart row's quantity on the server. The displayed list and total are
        // refreshed only through the cartList call below, never edited locally.
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .cartNum(CartNum(carID, num))
            .compose(Transformer.setThread())
            .bindUntilEvent(this@ShoppingCartActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@ShoppingCartActivity, false) {
                override fun onSuccess(s: String) {
                    // An empty reply is treated as no change, so the list is not reloaded.
                    if (TextUtils.isEmpty(s)) return
                    cartList()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * 删除
     */
    private fun cartDel(ids: String) {
        // ids is a single cart id as a string here, because the delete observer passes one id.
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .cartDel(CartDel(ids))
            .compose(Transformer.setThread())
            .bindUntilEvent(this@ShoppingCartActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@ShoppingCartActivity, false) {
                override fun onSuccess(s: String) {
                    // After a non-empty reply, the whole cart is reloaded, which also resets every
                    // selection and the total.
                    if (TextUtils.isEmpty(s)) return
                    cartList()
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * 获取热门商品
     */
    private fun likeProducts() {
        // Requests the first page of recommended products for the lower grid.
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .likeProducts(1)
            .compose(Transformer.setThread())
            .bindUntilEvent(this@ShoppingCartActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@ShoppingCartActivity, false) {
                override fun onSuccess(s: String) {
                    if (TextUtils.isEmpty(s)) return
                    val shopHotBean = Gson().fromJson(s, ShopHotBean::class.java)
                    if (shopHotBean != null) {
                        // The adapter receives this activity as its context before the data is
                        // set.
                        shopHotAdapter.context = this@ShoppingCartActivity
                        // Replaces any earlier recommendations, so the request can run again
                        // without duplicating rows.
                        shopHotAdapter.setNewInstance(shopHotBean.data)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * 获取购物车列表
     */
    fun cartList() {
        // Reloads the cart and resets the page's selection state. Every valid item becomes
        // selected, the adapter gets the new list, and allPrice is recomputed over all of them.
        RetrofitFactory.getInstence().create(ShopService::class.java)
            .cartList()
            .compose(Transformer.setThread())
            .bindUntilEvent(this@ShoppingCartActivity, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this@ShoppingCartActivity, true) {
                override fun onSuccess(s: String) {
                    if (TextUtils.isEmpty(s)) return

                    // cartListBean is replaced here, so later quantity and delete events index
                    // into this new list.
                    cartListBean = Gson().fromJson(s, CartListBean::class.java)
                    // For a missing or empty cart, the adapter is cleared and the method returns
                    // before the price text is touched.
                    if (cartListBean == null || cartListBean.data.valid.size == 0) {
                        shoppingCartAdapter!!.setNewInstance(mutableListOf())
                        return
                    }

                    // Every reloaded item starts selected, so the total below covers the whole
                    // cart. This matches the select-all state.
                    for (valid in cartListBean.data.valid) {
                        valid.isSelect = true
                    }
                    shoppingCartAdapter!!.setNewInstance(cartListBean.data.valid)
                    viewBinding.apply {
                        // The total is reset before summing. With one item the assignment gives
                        // the same result as adding, because the total starts at 0.0. Two items
                        // priced "10" × 1 and "2.5" × 2 give 15.0, shown as "￥15.00".
                        allPrice = 0.00
                        for (valid in cartListBean.data.valid) {
                            if (cartListBean.data.valid.size == 1) {
                                allPrice = valid.productInfo.attrInfo.price.toDouble() * valid.cartNum
                            } else {
                                allPrice += valid.productInfo.attrInfo.price.toDouble() * valid.cartNum
                            }
                        }
                        shoppingPriceTv.text = "￥"+String.format("%.2f",allPrice)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }
}

/*
 * Shows the products of one shop category and lets the user reorder them by price or sales, narrow
 * them to a price range, pick another category from a filter popup, or search by keyword. `start`
 * packs the category id and category tree into the intent, and `initData` reads them back, wires
 * the views through `initView` and loads a first price-ascending page. Every request goes through
 * `ShopService`, passes `Transformer.setThread()` and is dropped when the activity is destroyed.
 * The success handlers then switch between the main list `productRv`, the search list `productRv1`
 * and the empty view `productCl1`. The two popups are built on first use and then reused, and
 * `isShowJg` links the price popup to the keyboard-driven search.
 */
package com.zenbeza.aiyou.ui.shop.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.obmevia.sdk.utils.DensityUtils
import com.obmevia.sdk.utils.KeyboardVisibilityEvent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.base.BaseActivity
import com.zenbeza.aiyou.databinding.ActivityProductListBinding
import com.zenbeza.aiyou.retrofit.RetrofitFactory
import com.zenbeza.aiyou.retrofit.Transformer
import com.zenbeza.aiyou.retrofit.api.ShopService
import com.zenbeza.aiyou.retrofit.base.BaseEntity
import com.zenbeza.aiyou.retrofit.base.BaseObserver
import com.zenbeza.aiyou.retrofit.base.BaseReturnStringObserver
import com.zenbeza.aiyou.retrofit.param.Sort
import com.zenbeza.aiyou.ui.shop.adapter.ProductListAdapter
import com.zenbeza.aiyou.ui.shop.adapter.SearchListAdapter
import com.zenbeza.aiyou.ui.shop.bean.ProductListBean
import com.zenbeza.aiyou.ui.shop.bean.ProductsPidBean
import com.zenbeza.aiyou.ui.shop.bean.ProductsSearchBean
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean
import com.zenbeza.aiyou.ui.widget.MarginDecoration
import com.zenbeza.aiyou.ui.widget.pw.ProductFilterPopupView
import com.zenbeza.aiyou.ui.widget.pw.ProductPricePopupView
import com.zenbeza.aiyou.util.EventUtils
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.kotlin.bindUntilEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

/**
 * Also acts as the `CallBackAmount` listener of the price popup, receiving the chosen range
 * through `amount`.
 */
class ProductListActivity : BaseActivity<ActivityProductListBinding>(),
    ProductPricePopupView.CallBackAmount {
    /**
     * Built by `category()` on the first filter tap and reused afterwards; null until then.
     */
    var productFilterPopupView: ProductFilterPopupView? = null
    /**
     * Price-range popup, created on the first tap on the price row and kept for later taps.
     */
    var popupView: ProductPricePopupView? = null
    /**
     * Backs `productRv`, the main list filled by the price, range and sales requests;
     * `searchListAdapter` backs `productRv1`, which only `productsSearch` fills.
     */
    var productListAdapter = ProductListAdapter()
    var searchListAdapter = SearchListAdapter()


    /**
     * The intent extras are read first and the views and listeners set up next, and only then do
     * requests start, so responses land in adapters that are already attached.
     */
    override fun initData() {
        // The category tree passed to `start`; the children of its first entry drive the filter
        // data requests below.
        shopFirstBeans = intent.getSerializableExtra("shopFirstBean") as ShopFirstBean
        initView()
        // The first load is price ascending, matching `priceOrder == 0`, so the first tap on the
        // price row switches to descending.
        priceOrder(Sort.ASC, pid)
        // This key starts with an uppercase "P", so it is a separate channel from the lowercase
        // one below. This observer is removed when the activity is destroyed.
        EventUtils.get("ProductFilterPopupView", Int::class.java).observe(this) {
            priceOrder(Sort.ASC, it)
        }
        // Only the first top-level entry is used; `data` must hold at least one item or this
        // indexing throws.
        val dataDTO = shopFirstBeans!!.data[0]
        // Sends one `productsPid` request per child. Each response adds to `productsPidBeans`,
        // which is cleared once here, before the requests.
        productsPidBeans.clear()
        // Responses may arrive in any order, so the gathered list follows arrival order, not the
        // order of `children`.
        for (childrenDTO in dataDTO.children) productsPid(
            childrenDTO.id.toString()
        )
    }

    /**
     * Sets up the search box, the keyboard listener, both lists and the click handlers for back,
     * sales, price and filter.
     */
    private fun initView() {
        val viewBinding: ActivityProductListBinding = getViewBinding()
        productListAdapter.setContent(this@ProductListActivity)
        viewBinding.shop2Et.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Strips every space as it is typed or pasted: "ab c" is split into "ab" and "c"
                // and rejoined as "abc". The `setText` call fires this watcher again, but the new
                // text has no spaces, so it stops after one round.
                if (s.toString().contains(" ")) {
                    val split = s.toString().split(" ")
                    var key = ""
                    for (i in split.indices) {
                        key += split[i]
                    }
                    viewBinding.shop2Et.setText(key)
                    // Puts the cursor at `start`, the offset where the edit began.
                    viewBinding.shop2Et.setSelection(start)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box returns to the main list without a new request; `productCl1`
                // keeps whatever visibility it had.
                if (s.toString().isEmpty()) {
                    viewBinding.productRv.visibility = View.VISIBLE
                    viewBinding.productRv1.visibility = View.GONE
                }
            }
        })
        KeyboardVisibilityEvent.setEventListener(this@ProductListActivity, object :
            KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                // Searching happens when the keyboard closes. It is skipped while `isShowJg` is
                // true, which is from a price tap until a price range is picked or the popup closes.
                if (!isShowJg && !isOpen) {
                    // The search also runs with an empty string when the box is blank.
                    productsSearch(viewBinding.shop2Et.text.toString().trim())
                }
            }
        })
        RecyclerViewUtils.setRecyclerViewAdapter(
            this@ProductListActivity,
            viewBinding.productRv1,
            searchListAdapter,
            2
        )
        viewBinding.productRv.adapter = productListAdapter
        RecyclerViewUtils.setRecyclerViewAdapter(
            this@ProductListActivity,
            viewBinding.productRv,
            productListAdapter,
            2
        )
        viewBinding.productRv.adapter = productListAdapter
        // 10 dp converted to pixels for this screen. The same value serves as the item margin and
        // as left padding on both lists.
        val spacing = DensityUtils.dp2px(this@ProductListActivity, 10f)
        viewBinding.productRv.addItemDecoration(MarginDecoration(spacing))
        viewBinding.productRv.setPadding(spacing, 0, 0, 0)
        viewBinding.productRv1.addItemDecoration(MarginDecoration(spacing))
        viewBinding.productRv1.setPadding(spacing, 0, 0, 0)

        viewBinding.productReturnIv.setOnClickListener { finish() }
        viewBinding.productXlLl.setOnClickListener {
            //    销量
            if (salesOrder == 0) {
                salesOrder(Sort.DESC)
                salesOrder = 1
                viewBinding.productXlIv.setImageResource(R.mipmap.product_down)
            } else {
                salesOrder(Sort.ASC)
                salesOrder = 0
                viewBinding.productXlIv.setImageResource(R.mipmap.product_up)
            }
        }
        viewBinding.productJgLl.setOnClickListener {
            //    价格
            isShowJg = true
            // Built once and reused, anchored below `productLl`.
            if (popupView == null) {
                popupView = XPopup.Builder(this@ProductListActivity)
                    .popupPosition(PopupPosition.Bottom) //设置菜单的位置，这里可以选择上方或者下方显示
                    .isClickThrough(true) //如果你想做非模态消息栏，设置为true即可
                    .isViewMode(true) //设置是否使用视图模式的弹窗
                    .isRequestFocus(false) //设置弹窗背后的布局是否可以获取焦点
                    .atView(viewBinding.productLl)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView) {}
                        override fun onDismiss(popupView: BasePopupView) { isShowJg = false }
                    })
                    .asCustom(ProductPricePopupView(this@ProductListActivity, "价格")) as ProductPricePopupView
            }
            if (!popupView!!.isShow) {
                //    先判断是否已经显示
                if (popupView != null) {
                    popupView!!.show()
                }
            }
            if (popupView != null) {
                // Two listeners are registered on each tap. One is the activity itself, whose
                // `amount` loads the range, and the other is the lambda below, which also clears
                // `isShowJg`. Both request the range in ascending order.
                popupView!!.setItemOnClickInterface(this)
            }
            if (popupView != null) {
                popupView!!.setItemOnClickInterface { lowest, maximum ->
                    isShowJg = false
                    priceOrderStartPrice(
                        Sort.ASC,
                        lowest.toDouble(),
                        maximum.toDouble()
                    )
                }
            }
            // Each tap also reloads the whole list in the toggled order, whether or not a range is
            // then chosen. From 0 it switches to descending with the down arrow, and from 1 it
            // goes back to ascending with the up arrow.
            if (priceOrder == 0) {
                priceOrder = 1
                priceOrder(Sort.DESC, pid)
                viewBinding.productJgIv.setImageResource(R.mipmap.product_down)
            } else {
                priceOrder = 0
                priceOrder(Sort.ASC, pid)
                viewBinding.productJgIv.setImageResource(R.mipmap.product_up)
            }
        }
        // Each tap fetches the categories again before showing the filter popup.
        viewBinding.productSxLl.setOnClickListener {
            //    筛选
            category()
        }
        // Lowercase key, sent with a category id: it closes the filter popup and loads that
        // category in ascending price order. It dereferences `productFilterPopupView` directly, so
        // it relies on `category()` having built the popup.
        EventUtils.get("productFilterPopupView", Int::class.java).observe(this@ProductListActivity,
            {
                productFilterPopupView!!.dismiss()
                priceOrder(Sort.ASC, it)
            })
    }

    /**
     * Fetches the category tree, then builds the filter popup if needed, shows it and gives it the
     * fresh tree. An empty response or one without `data` leaves the popup untouched.
     */
    private fun category() {
        val observable = RetrofitFactory.getInstence().create(ShopService::class.java)
            .category()
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(s: String) {
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    val shopFirstBean = Gson().fromJson(s, ShopFirstBean::class.java)
                    if (shopFirstBean.data == null) return
                    if (productFilterPopupView == null) {
                        productFilterPopupView = XPopup.Builder(this@ProductListActivity)
                            .popupPosition(PopupPosition.Bottom) //设置菜单的位置，这里可以选择上方或者下方显示
                            .isClickThrough(true) //如果你想做非模态消息栏，设置为true即可
                            .isViewMode(true) //设置是否使用视图模式的弹窗
                            .isRequestFocus(false) //设置弹窗背后的布局是否可以获取焦点
                            .atView(getViewBinding().productLl)
                            .setPopupCallback(object : SimpleCallback() {
                                override fun onShow(popupView: BasePopupView) {}
                                override fun onDismiss(popupView: BasePopupView) {}
                            })
                            .asCustom(ProductFilterPopupView(this@ProductListActivity))
                                as ProductFilterPopupView
                    }
                    // `show` is called only when the popup is not already visible, so repeated
                    // taps don't reopen it; the tree is passed on with each response.
                    if (!productFilterPopupView!!.isShow) {
                        //    先判断是否已经显示
                        if (productFilterPopupView != null) {
                            productFilterPopupView!!.show()
                        }
                    }
                    if (productFilterPopupView != null) {
                        productFilterPopupView!!.setShopFirstBean(shopFirstBean)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Filter data gathered by `productsPid`, one entry per child category whose response had
     * items. `initData` clears it before the requests go out.
     */
    var productsPidBeans: MutableList<ProductsPidBean> = ArrayList()
    /**
     * Loads the items of one child category and keeps the response only if its `data` is
     * non-empty. It then hands the whole list gathered so far to the filter popup.
     */
    private fun productsPid(id: String) {
        val observable = RetrofitFactory.getInstence().create(ShopService::class.java)
            .productsPid(id)
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(s: String) {
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    val productsPidBean = Gson().fromJson(s, ProductsPidBean::class.java)
                    if (productsPidBean != null && productsPidBean.data.size != 0)
                        productsPidBeans.add(productsPidBean)
                    // Pushed only when the popup already exists; otherwise the list is just kept
                    // here.
                    if (productFilterPopupView != null) {
                        productFilterPopupView!!.setShopFirstBean1(productsPidBeans)
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Loads the list for category `pid` in the given price order, with the fixed values 0 and 50
     * as the last two request arguments. The parameter shadows the `pid` property, so filter
     * events can load another category.
     */
    private fun priceOrder(sort: Sort, pid: Int) {
        val observable = RetrofitFactory.getInstence().create(ShopService::class.java)
            .priceOrder(sort.type, pid, 0, 50)
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(this) {
                // An empty payload leaves the current list on screen. Otherwise the payload is a
                // JSON array parsed into `ProductListBean` items.
                override fun onSuccess(s: BaseEntity<String>) {
                    if (TextUtils.isEmpty(s.data)) {
                        return
                    }
                    val productList = Gson().fromJson<MutableList<ProductListBean>>(
                        s.data,
                        object : TypeToken<List<ProductListBean?>?>() {}.type
                    )
                    // The main list replaces any search results. `productCl1` is visible only when
                    // the returned list is empty. The adapter is reset to an empty list in that
                    // case, so stale items are removed.
                    getViewBinding().productRv.visibility = View.VISIBLE
                    getViewBinding().productRv1.visibility = View.GONE
                    if (productList.size != 0) {
                        productListAdapter.setNewInstance(productList)
                        getViewBinding().productCl1.visibility = View.GONE
                    } else {
                        productListAdapter.setNewInstance(ArrayList())
                        getViewBinding().productCl1.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Loads the range from `startPrice` to `endPrice` in the given order. It uses the `pid`
     * property from the intent, not a category picked in the filter. Both callers, `amount` and
     * the price popup lambda, pass ascending order.
     */
    private fun priceOrderStartPrice(sort: Sort, startPrice: Double, endPrice: Double) {
        val observable = RetrofitFactory.getInstence().create(ShopService::class.java)
            .priceOrderStartPrice(sort.type, pid, 1, startPrice, endPrice)
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(this) {
                override fun onSuccess(s: BaseEntity<String>) {
                    if (TextUtils.isEmpty(s.data)) {
                        return
                    }
                    val productList = Gson().fromJson<MutableList<ProductListBean>>(
                        s.data,
                        object : TypeToken<List<ProductListBean?>?>() {}.type
                    )
                    // Hides the search results list and shows the main list with the range results.
                    getViewBinding().productRv1.visibility = View.GONE
                    getViewBinding().productRv.visibility = View.VISIBLE
                    if (productList.size != 0) {
                        productListAdapter.setNewInstance(productList)
                        getViewBinding().productCl1.visibility = View.GONE
                    } else {
                        productListAdapter.setNewInstance(ArrayList())
                        getViewBinding().productCl1.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    /**
     * Loads the list for `pid` by sales in the given order, with the fixed arguments 1 and 10.
     * Unlike the price loaders, it neither checks for an empty result nor changes `productCl1`, so
     * the empty view keeps its last state.
     */
    private fun salesOrder(sort: Sort) {
        val observable = RetrofitFactory.getInstence().create(ShopService::class.java)
            .salesOrder(sort.type, pid, 1, 10)
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseObserver<String>(this) {
                override fun onSuccess(s: BaseEntity<String>) {
                    if (TextUtils.isEmpty(s.data)) {
                        return
                    }
                    val productList = Gson().fromJson<MutableList<ProductListBean>>(
                        s.data,
                        object : TypeToken<List<ProductListBean?>?>() {}.type
                    )
                    getViewBinding().productRv.visibility = View.VISIBLE
                    getViewBinding().productRv1.visibility = View.GONE
                    productListAdapter.setNewInstance(productList)
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    var isShowJg = false
    /**
     * Toggle states for the sales and price rows, each 0 or 1; at 0 the next tap sorts descending.
     */
    var salesOrder = 0
    var priceOrder = 0
    /**
     * Set once in `initData` from the intent.
     */
    var shopFirstBeans: ShopFirstBean? = null
    /**
     * Category id from the intent, read on first use; 0 when the intent carries no "pid" extra.
     */
    private val pid: Int by lazy {
        intent.getIntExtra("pid", 0)
    }

    /**
     * Price popup callback. Both strings must be non-null numbers: "10" and "50" become 10.0 and
     * 50.0. A null throws from `!!`, and text such as "abc" throws `NumberFormatException`. Unlike
     * the lambda, it does not reset `isShowJg`.
     */
    override fun amount(lowest: String?, maximum: String?) {
        priceOrderStartPrice(Sort.ASC, lowest!!.toDouble(), maximum!!.toDouble())
    }

    /**
     * Searches by keyword and shows the hits in `productRv1`, hiding the main list.
     */
    private fun productsSearch(keyword: String) {
        val observable = RetrofitFactory.getInstence().create(ShopService::class.java)
            .productsSearch(keyword)
            .compose(Transformer.setThread())
        observable.bindUntilEvent(this, ActivityEvent.DESTROY)
            .subscribe(object : BaseReturnStringObserver(this, false) {
                override fun onSuccess(s: String) {
                    if (TextUtils.isEmpty(s)) {
                        return
                    }
                    val productsSearchBean = Gson().fromJson(s, ProductsSearchBean::class.java)
                    // Cleared first so no earlier hits remain, whichever branch runs next.
                    searchListAdapter.setNewInstance(ArrayList())
                    if (productsSearchBean.data.size != 0) {
                        getViewBinding().productRv.visibility = View.GONE
                        getViewBinding().productRv1.visibility = View.VISIBLE
                        searchListAdapter.setNewInstance(productsSearchBean.data)
                        getViewBinding().productCl1.visibility = View.GONE
                    } else {
                        // No hits hides both lists and leaves only the empty view `productCl1`
                        // showing.
                        getViewBinding().productRv.visibility = View.GONE
                        getViewBinding().productRv1.visibility = View.GONE
                        getViewBinding().productCl1.visibility = View.VISIBLE
                    }
                }

                override fun onFailure(error: String) {
                    showToast(error)
                }
            })
    }

    companion object {
        /**
         * Entry point. The two extras use the keys that `initData` and the `pid` property read
         * back.
         */
        @JvmStatic
        fun start(context: Context, pid: Int, shopFirstBean: ShopFirstBean?) {
            val intent = Intent(context, ProductListActivity::class.java)
            intent.putExtra("pid", pid)
            intent.putExtra("shopFirstBean", shopFirstBean)
            context.startActivity(intent)
        }
    }
}

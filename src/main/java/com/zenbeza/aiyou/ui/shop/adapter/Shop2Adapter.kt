/*
 * Builds the shop home page as a list of sections: a category grid and four product strips (new,
 * popular, may-like, points). Each row hosts its own nested RecyclerView and child adapter. The
 * screen's owner stores response beans through the setters, and convert reads them when a row
 * binds, so a bean set after its row is drawn shows only on the next rebind. Clicks in the
 * category and points rows open the product list, the redemption shop or the redemption details
 * screens.
 */
package com.zenbeza.aiyou.ui.shop.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenbeza.aiyou.R
import com.zenbeza.aiyou.ui.shop.activity.ProductListActivity
import com.zenbeza.aiyou.ui.shop.activity.RedeemActivity
import com.zenbeza.aiyou.ui.shop.activity.RedemptionDetailsActivity
import com.zenbeza.aiyou.ui.shop.bean.HotGroomListBean
import com.zenbeza.aiyou.ui.shop.bean.IntegralBean
import com.zenbeza.aiyou.ui.shop.bean.Shop2Bean
import com.zenbeza.aiyou.ui.shop.bean.Shop2TypeBean
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean
import com.zenbeza.aiyou.ui.shop.bean.ShopHotBean
import com.zenbeza.aiyou.util.RecyclerViewUtils
import com.zenbeza.aiyou.util.SpaceItemDecoration

class Shop2Adapter : BaseMultiItemQuickAdapter<Shop2Bean, BaseViewHolder>(null) {
    var shopHotBean: ShopHotBean? = null
    var shopNewBean: ShopHotBean? = null
    var hotGroomListBean: HotGroomListBean? = null
    var shopLikeBean: ShopHotBean? = null
    var integralBean: IntegralBean? = null
    var shopFirstBean: ShopFirstBean? = null


    /**
     * Child adapters are recreated on every bind of their row, so these fields hold only the
     * latest one, which the click lambdas read their data from.
     */
    var shop2TypeAdapter: Shop2TypeAdapter? = null
    var shop2TypeBean: List<Shop2TypeBean>? = null
    var shop2GroupAdapter: NewPrpductAdapter? = null
    var shopLikeAdapter: Shop2LikeAdapter? = null
    var shop2HotAdapter: Shop2HotAdapter? = null
    var shop2IntegralAdapter: Shop2IntegralAdapter? = null
    var shop2GiftAdapter: Shop2GiftAdapter? = null

    /**
     * Types 4 to 7 share one layout, a title plus a nested list, and are told apart only in
     * convert; no layout is registered here for types 1 to 3.
     */
    init {
        addItemType(0, R.layout.shop2_type_item)
        addItemType(4, R.layout.shop2_gift_item)
        addItemType(5, R.layout.shop2_gift_item)
        addItemType(6, R.layout.shop2_gift_item)
        addItemType(7, R.layout.shop2_gift_item)
    }

    /**
     * This is the only setter that refreshes: notifyDataSetChanged rebinds every row, which also
     * re-reads the beans stored by the other setters, so calling it after them shows all sections.
     */
    fun setType(shop2TypeBean: List<Shop2TypeBean>) {
        this.shop2TypeBean = shop2TypeBean
        notifyDataSetChanged()
    }

    /**
     * Stores the bean without notifying, so the strip changes only on the next bind of its row.
     */
    fun setNewBean(shopNewBean: ShopHotBean) {
        this.shopNewBean = shopNewBean
    }

    fun setHotBean(shopHotBean: ShopHotBean) {
        this.shopHotBean = shopHotBean
    }

    fun setHotGroomListBean1(hotGroomListBean: HotGroomListBean) {
        this.hotGroomListBean = hotGroomListBean
    }

    fun setLikeBean(shopLikeBean: ShopHotBean) {
        this.shopLikeBean = shopLikeBean
    }

    fun setIntegralBean1(integralBean: IntegralBean) {
        this.integralBean = integralBean
    }

    fun setFirstBean(shopFirstBean: ShopFirstBean) {
        this.shopFirstBean = shopFirstBean
    }

    override fun convert(holder: BaseViewHolder, item: Shop2Bean) {
        // Dispatch is on the row's view type; the Shop2Bean item itself is not read, so each
        // section's content comes only from the stored beans.
        when (holder.itemViewType) {
            0 -> {
                // A fresh adapter per bind means a recycled holder's nested list never keeps
                // another bind's data or listener.
                shop2TypeAdapter = Shop2TypeAdapter()

                RecyclerViewUtils.setRecyclerViewAdapter(
                    context,
                    holder.getView(R.id.shop2_type_rv),
                    shop2TypeAdapter,
                    5
                )
                // The holder's RecyclerView survives rebinds, so the decoration is added only
                // once; without the count check the spacing would stack on every bind. Its second
                // argument matches the 5 passed just above.
                if ((holder.getView(R.id.shop2_type_rv) as RecyclerView).itemDecorationCount == 0) {
                    (holder.getView(R.id.shop2_type_rv) as RecyclerView).addItemDecoration(
                        SpaceItemDecoration(10, 5)
                    )
                }
                // Without shopFirstBean the grid stays empty; its data list fills the grid, and
                // the whole bean is also handed to ProductListActivity.
                if (shopFirstBean != null) shop2TypeAdapter!!.setNewInstance(shopFirstBean!!.data)

                // The handler acts only when the clicked view's id is shop2_cl, and it reads the
                // category at position from the adapter created in this same bind.
                shop2TypeAdapter!!.setOnItemClickListener { adapter, view, position ->
                    if (view.id == R.id.shop2_cl) {

                        // Categories named for points open the redemption shop
                        if (shop2TypeAdapter!!.data[position].cateName.contains("积分")) {
                            RedeemActivity.start(context);
                        } else {
                            // Other categories open the product list with the tapped category's id
                            // and the full shopFirstBean.
                            ProductListActivity.start(
                                context,
                                shop2TypeAdapter!!.data[position].id,
                                shopFirstBean
                            )
                        }

                    }
                }


            }

            4 -> {
                holder.setText(R.id.gift_item_tv, context.getString(R.string.new_products))
                shop2GroupAdapter = NewPrpductAdapter()
                RecyclerViewUtils.setRecyclerViewAdapter(
                    context,
                    holder.getView(R.id.gift_item_rv),
                    shop2GroupAdapter,
                    2
                )
                if ((holder.getView(R.id.gift_item_rv) as RecyclerView).itemDecorationCount == 0) {
                    (holder.getView(R.id.gift_item_rv) as RecyclerView).addItemDecoration(
                        SpaceItemDecoration(20, 2)
                    )
                }
                // Without shopNewBean the grid stays empty until the row is rebound after
                // setNewBean.
                if (shopNewBean != null) shop2GroupAdapter!!.setNewInstance(shopNewBean!!.data)
            }

            5 -> {
                holder.setText(R.id.gift_item_tv, context.getString(R.string.popular_productss))
                shop2HotAdapter = Shop2HotAdapter()
                RecyclerViewUtils.setRecyclerViewAdapter(
                    context,
                    holder.getView(R.id.gift_item_rv),
                    shop2HotAdapter,
                    RecyclerViewUtils.VERTICAL
                )

                // Popular products come from the nested data.list of hotGroomListBean.
                if (hotGroomListBean != null) shop2HotAdapter!!.setNewInstance(hotGroomListBean!!.data.list)


            }

            6 -> {
                holder.setText(R.id.gift_item_tv, context.getString(R.string.may_like))
                shopLikeAdapter = Shop2LikeAdapter()
                // This is a horizontal strip, and unlike the grid sections it gets no
                // SpaceItemDecoration.
                RecyclerViewUtils.setRecyclerViewAdapter(
                    context,
                    holder.getView(R.id.gift_item_rv),
                    shopLikeAdapter,
                    RecyclerViewUtils.HORIZONTAL
                )
                if (shopLikeBean != null) shopLikeAdapter!!.setNewInstance(shopLikeBean!!.data)


            }

            7 -> {
                // The title is a literal string here, while the other section titles come from
                // string resources.
                holder.setText(R.id.gift_item_tv, "积分商品")

                shop2IntegralAdapter = Shop2IntegralAdapter()
                RecyclerViewUtils.setRecyclerViewAdapter(
                    context,
                    holder.getView(R.id.gift_item_rv),
                    shop2IntegralAdapter,
                    2
                )

                if (integralBean != null) shop2IntegralAdapter!!.setNewInstance(integralBean!!.data)



                // Any item click opens the redemption details screen for the tapped item's id.
                shop2IntegralAdapter!!.setOnItemClickListener { adapter, view, position ->
                    RedemptionDetailsActivity.start(
                        context, shop2IntegralAdapter!!.data[position].id
                    )
                }
            }

        }
    }
}

/*
 * Two-pane category picker: the left list holds top-level categories from a ShopFirstBean, the
 * right list holds the children of the selected one, and a header text shows its name. position1
 * remembers the last tapped left row, so the right-list handler can check whether that category is
 * an integral one. Tapping a child either opens RedeemActivity or posts the child's pid on the
 * "productFilterPopupView" channel, and the popup stays open in both cases. setShopFirstBean needs
 * onCreate to have run first, because it writes into adapters and a TextView that are created
 * there.
 */
package com.zenbeza.aiyou.ui.widget.pw;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.ui.shop.activity.RedeemActivity;
import com.zenbeza.aiyou.ui.shop.adapter.ProductFilterLeftAdapter;
import com.zenbeza.aiyou.ui.shop.adapter.ShopFirstAdapter;
import com.zenbeza.aiyou.ui.shop.bean.ProductsPidBean;
import com.zenbeza.aiyou.ui.shop.bean.ShopFirstBean;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.RecyclerViewUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class ProductFilterPopupView extends PartShadowPopupView {
    private Context context;
    private RecyclerView filter_left_rv,filter_right_rv;
    private ProductFilterLeftAdapter productFilterLeftAdapter;
    private ShopFirstAdapter shopFirstAdapter;
    private ShopFirstBean shopFirstBean;
    private TextView filter_tv;
    /**
     * Starts at 0 to match setShopFirstBean, which selects the first category by default.
     */
    private int position1=0;
    public ProductFilterPopupView(Context context) {
        super(context);
        this.context = context;
    }
    public void setShopFirstBean(ShopFirstBean shopFirstBean){
        this.shopFirstBean = shopFirstBean;
        // A null bean, null data or empty data leaves both lists unchanged. Otherwise only item
        // 0's flag is set to true; the other items keep the flags they came with.
        if(shopFirstBean!=null&&shopFirstBean.getData()!=null&&shopFirstBean.getData().size()!=0){
            shopFirstBean.getData().get(0).setSelect(true);
            // Both adapters receive the bean's own lists, so later selection changes write into
            // the bean's objects.
            productFilterLeftAdapter.setNewInstance(shopFirstBean.getData());
            filter_tv.setText(shopFirstBean.getData().get(0).getCateName());
            shopFirstAdapter.setNewInstance(shopFirstBean.getData().get(0).getChildren());
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        filter_left_rv = findViewById(R.id.filter_left_rv);
        filter_right_rv = findViewById(R.id.filter_right_rv);
        filter_tv = findViewById(R.id.filter_tv);

        productFilterLeftAdapter = new ProductFilterLeftAdapter();
        RecyclerViewUtils.setRecyclerViewAdapter(context, filter_left_rv, productFilterLeftAdapter, RecyclerViewUtils.VERTICAL);
        productFilterLeftAdapter.setContext(context);

        shopFirstAdapter = new ShopFirstAdapter();
        RecyclerViewUtils.setRecyclerViewAdapter(context, filter_right_rv, shopFirstAdapter, 3);
        shopFirstAdapter.setContext(context);


        productFilterLeftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The left-row selection and the refill of the right list happen only for taps on
                // filter_cl, but position1 below is updated for a tap on any child view.
                if(view.getId()==R.id.filter_cl){
                    //修改选中状态
                    for (int i = 0; i < productFilterLeftAdapter.getData().size(); i++) {
                        productFilterLeftAdapter.getData().get(i).setSelect(false);
                    }
                    productFilterLeftAdapter.getData().get(position).setSelect(true);
                    productFilterLeftAdapter.notifyDataSetChanged();
                    filter_tv.setText(shopFirstBean.getData().get(position).getCateName());
                    // Empties the right list, then adds the children of the tapped category;
                    // tapping row 2, for example, shows getData().get(2).getChildren().
                    shopFirstAdapter.setNewInstance(new ArrayList<>());
                    shopFirstAdapter.addData(shopFirstBean.getData().get(position).getChildren());
                }
                position1 = position ;
            }
        });

        shopFirstAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if(view.getId()==R.id.shop_first_item_rl){
                    //如果是积分商品
                    if (productFilterLeftAdapter.getData().get(position1).getIsIntegral()==1){
                        RedeemActivity.Companion.start(context);
                    }else {
                        EventUtils.get("productFilterPopupView", Integer.class).post(shopFirstAdapter.getData().get(position).getPid());
                    }
                }

            }
        });

    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.product_filter_popupview;
    }

    public void setShopFirstBean1(List<ProductsPidBean> productsPidBeans) {
    }
}

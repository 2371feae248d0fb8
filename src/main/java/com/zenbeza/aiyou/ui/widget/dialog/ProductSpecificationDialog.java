/*
 * Shows a bottom sheet for picking a product's attribute values and quantity, then posts the
 * chosen order as JSON. onCreate sizes the window, binds views and listeners in intView, then
 * fills them in initData from the ShopDetailBean and SKU list given to the four-argument
 * constructor. The quantity lives both in number and in the text field: the step buttons and the
 * text watcher keep the two in step, and the buy handler re-checks the text against stock.
 * Selection changes arrive as an event on LABELVIEW, which rebuilds the SKU string, updates image,
 * price and unique, and reposts the string on SKUTEXT.
 */
package com.zenbeza.aiyou.ui.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenbeza.aiyou.R;
import com.zenbeza.aiyou.retrofit.param.ProductInformation;
import com.zenbeza.aiyou.ui.shop.adapter.ProductDialogAdapter;
import com.zenbeza.aiyou.ui.shop.bean.ShopDetailBean;
import com.zenbeza.aiyou.ui.shop.bean.ShopDetailSkuBean;
import com.zenbeza.aiyou.ui.shop.bean.SkuBean;
import com.zenbeza.aiyou.util.Configs;
import com.zenbeza.aiyou.util.EventUtils;
import com.zenbeza.aiyou.util.GlideEngine;
import com.zenbeza.aiyou.util.IToast;
import com.zenbeza.aiyou.util.TexteViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ProductSpecificationDialog extends Dialog {

    private TextView product_dialog_buy_tv,
            product_dialog_reduce_tv,
            product_dialog_add_tv,
            product_dialog_stock_tv,
            product_dialog_specification_tv,
            product_dialog_price_tv;
    private EditText product_dialog_et;
    private Context context;
    /**
     * Quantity, starting at 1; the two step buttons change it, and it is overwritten by whatever
     * the text field parses to.
     */
    private int number = 1;
    /**
     * 0 labels the action button as add to cart and any other value labels it as buy now; the
     * posted payload is the same either way.
     */
    private int type = 0;
    private RecyclerView product_dialog_rv;
    private ProductDialogAdapter productDialogAdapter;
    private ShopDetailBean shopDetailBean;
    private ImageView product_dialog_iv,
            product_dialog_delete_iv;
    /**
     * Variants of the product; a variant counts as chosen when its getSku string equals the
     * comma-joined attribute values built in initData or in the selection observer.
     */
    private List<ShopDetailSkuBean> shopDetailSkuBeans = new ArrayList<>();
    /**
     * Unique key of the matched variant; it stays empty when no variant's SKU string matches, and
     * is then posted empty.
     */
    private String unique = "";

    public ProductSpecificationDialog(Context context, int themeResId) {
        super(context);
    }

    /**
     * The only constructor that stores the context, bean and SKU list; onCreate dereferences all
     * three, and initAttribute casts the context to Activity.
     */
    public ProductSpecificationDialog(Context context, ShopDetailBean shopDetailBean, List<ShopDetailSkuBean> shopDetailSkuBeans, int type) {
        super(context);
        this.context = context;
        this.shopDetailBean = shopDetailBean;
        this.shopDetailSkuBeans = shopDetailSkuBeans;
        this.type = type;
    }

    protected ProductSpecificationDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        // Views must be inflated here before intView looks them up, and intView must run before
        // initData because initData writes into those views and into the adapter.
        setContentView(R.layout.product_specification_dialog);
        initAttribute();
        // With both flags off, a back press or an outside tap does not close the sheet; only the
        // delete icon or a successful buy dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        intView();
        initData();
    }

    private void intView() {
        product_dialog_iv = findViewById(R.id.product_dialog_iv);
        product_dialog_delete_iv = findViewById(R.id.product_dialog_delete_iv);
        product_dialog_stock_tv = findViewById(R.id.product_dialog_stock_tv);
        product_dialog_price_tv = findViewById(R.id.product_dialog_price_tv);
        product_dialog_specification_tv = findViewById(R.id.product_dialog_specification_tv);
        product_dialog_rv = findViewById(R.id.product_dialog_rv);

        product_dialog_reduce_tv = findViewById(R.id.product_dialog_reduce_tv);
        product_dialog_add_tv = findViewById(R.id.product_dialog_add_tv);
        product_dialog_et = findViewById(R.id.product_dialog_et);
        product_dialog_buy_tv = findViewById(R.id.product_dialog_buy_tv);

        if (type == 0) {
            product_dialog_buy_tv.setText(R.string.add_shopping_cart);
        } else {
            product_dialog_buy_tv.setText(R.string.buy_nows);
        }

        product_dialog_delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        product_dialog_rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        productDialogAdapter = new ProductDialogAdapter();
        product_dialog_rv.setAdapter(productDialogAdapter);

        product_dialog_et.setText("" + number);
        // This listener raises the count by one and undoes the step when it would exceed the
        // storeInfo stock: with stock 5 and count 5, a click gives 6, falls back to 5 and shows a
        // toast.
        product_dialog_reduce_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                number++;
                if (number > shopDetailBean.getData().getStoreInfo().getStock()) {
                    number--;
                    IToast.INSTANCE.show("商品库存不足");
                }
                product_dialog_et.setText("" + number);
            }
        });

        // This listener lowers the count by one with a floor of 1: from 1 it drops to 0, is
        // restored to 1 and a toast is shown.
        product_dialog_add_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                number--;
                if (number==0){
                    number++;
                    IToast.INSTANCE.show("商品数量不能低于0");
                }
                product_dialog_et.setText("" + number);
            }
        });

        product_dialog_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Empty text is ignored, so number keeps its last value; otherwise a value of zero or
            // less, or one above stock, only triggers a toast, and number still takes the typed
            // value, which is why the buy handler validates again.
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null && !editable.toString().equals("") && editable.length() > 0) {
                    if (Integer.parseInt(editable.toString().trim()) <= 0) {
                        IToast.INSTANCE.show("商品数量不能低于0");
                    } else {
                        if (Integer.parseInt(editable.toString().trim()) > shopDetailBean.getData().getStoreInfo().getStock()) {
                            IToast.INSTANCE.show("商品库存不足");
                        }
                    }
                    number = Integer.parseInt(editable.toString().trim());
                }
            }
        });

        // Validates the raw text rather than number: empty, above stock, or zero or less each show
        // a toast and keep the dialog open; only a count from 1 up to stock builds the order.
        product_dialog_buy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (product_dialog_et.getText().toString().trim().equals("")) {
                    IToast.INSTANCE.show("商品数量不能低于0");
                } else {
                    if (Integer.parseInt(product_dialog_et.getText().toString().trim()) > shopDetailBean.getData().getStoreInfo().getStock()) {
                        IToast.INSTANCE.show("商品库存不足");
                    } else {
                        if (Integer.parseInt(product_dialog_et.getText().toString().trim()) <= 0) {
                            IToast.INSTANCE.show("商品数量不能低于0");
                        } else {
                            // The price sent is the storeInfo price with a currency sign in front,
                            // and the spec field is the label text exactly as displayed, prefix
                            // included.
                            String s = new Gson().toJson(
                                    new ProductInformation(product_dialog_specification_tv.getText().toString(),
                                            shopDetailBean.getData().getStoreInfo().getStoreName(),
                                            "￥" + shopDetailBean.getData().getStoreInfo().getPrice(),
                                            product_dialog_et.getText().toString(),
                                            shopDetailBean.getData().getStoreInfo().getImage(),
                                            unique)
                            );
                            // The JSON string goes out on the CONFIRMORDER event channel to
                            // whoever observes it, then the sheet closes.
                            EventUtils.get(Configs.CONFIRMORDER, String.class).post(s);
                            dismiss();
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        // The image comes from the first variant while the stock shown is the product-level stock;
        // neither is set when the SKU list is empty.
        if (shopDetailSkuBeans.size() != 0) {
            GlideEngine.getInstance().loadPhoto(context, Uri.parse(shopDetailSkuBeans.get(0).getImage()), product_dialog_iv);
            product_dialog_stock_tv.setText("库存" + shopDetailBean.getData().getStoreInfo().getStock() + "件");

        }

        if (shopDetailBean != null) {
            if (shopDetailBean.getData().getStoreInfo() != null) {
                TexteViewUtils.textViewSize("￥" + shopDetailBean.getData().getStoreInfo().getPrice(), 0, 1, 20, product_dialog_price_tv);
            }

            // Default selection is the first value of each attribute, joined by commas with none
            // after the last: attributes colour [red, blue] and size [S, M] give "red,S".
            if (shopDetailBean.getData().getProductAttr() != null && shopDetailBean.getData().getProductAttr().size() != 0) {
                String sku = "";
                for (int i = 0; i < shopDetailBean.getData().getProductAttr().size(); i++) {
                    if (i == shopDetailBean.getData().getProductAttr().size() - 1) {
                        sku = sku + shopDetailBean.getData().getProductAttr().get(i).getAttrValueArr().get(0);
                    } else {
                        sku = sku + shopDetailBean.getData().getProductAttr().get(i).getAttrValueArr().get(0) + ",";
                    }
                }

                // Scans every variant without stopping, so if several variants share the SKU
                // string, the last one's unique wins.
                for (int i = 0; i < shopDetailSkuBeans.size(); i++) {
                    if (sku.equals(shopDetailSkuBeans.get(i).getSku())) {
                        unique = shopDetailSkuBeans.get(i).getUnique();
                    }
                }

                product_dialog_specification_tv.setText("已选：" + sku);
                productDialogAdapter.addData(shopDetailBean.getData().getProductAttr());
            }
        }


        // The context must also be a LifecycleOwner; the observer is bound to that owner's
        // lifecycle, not to the dialog.
        EventUtils.get(Configs.LABELVIEW, Object.class).observe((LifecycleOwner) context, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // Each SkuBean pairs an attribute id with the index of its chosen value; the event
                // payload is cast to this list without a check.
                List<SkuBean> skuBeans = (List<SkuBean>) o;
                String skus = "";
                // Attributes are walked in product order and matched to selections by id, so the
                // string follows attribute order; a comma follows each value unless the matching
                // selection's index j equals the last attribute index. With selections [(colour
                // id, 1), (size id, 0)] and the values above, this yields "blue,S".
                for (int i = 0; i < shopDetailBean.getData().getProductAttr().size(); i++) {
                    for (int j = 0; j < skuBeans.size(); j++) {
                        if (skuBeans.get(j).getId() == (shopDetailBean.getData().getProductAttr().get(i).getId())) {
                            if (j == shopDetailBean.getData().getProductAttr().size() - 1) {
                                skus = skus + shopDetailBean.getData().getProductAttr().get(i).getAttrValueArr().get(skuBeans.get(j).getPos());
                            } else {
                                skus = skus + shopDetailBean.getData().getProductAttr().get(i).getAttrValueArr().get(skuBeans.get(j).getPos()) + ",";
                            }
                        }
                    }
                }
                product_dialog_specification_tv.setText("已选：" + skus);
                // A matching variant replaces the image only when its image path is non-empty, and
                // it always replaces price and unique; with no match, the previous image, price
                // and unique stay.
                for (int k = 0; k < shopDetailSkuBeans.size(); k++) {
                    if (skus.equals(shopDetailSkuBeans.get(k).getSku())) {
                        if (shopDetailSkuBeans.get(k).getImage() != null && !shopDetailSkuBeans.get(k).getImage().equals("")) {
                            GlideEngine.getInstance().loadPhoto(context, Uri.parse(shopDetailSkuBeans.get(k).getImage()), product_dialog_iv);
                        }
                        TexteViewUtils.textViewSize("￥" + shopDetailSkuBeans.get(k).getPrice(), 0, 1, 20, product_dialog_price_tv);
                        unique = shopDetailSkuBeans.get(k).getUnique();
                    }
                }
                // Reposts the rebuilt string on SKUTEXT so other observers see the current
                // selection.
                EventUtils.get(Configs.SKUTEXT, String.class).post(skus);

            }
        });
    }

    /**
     * Sets the window width to the default display's width and clears the window background; it
     * requires the context to be an Activity.
     */
    private void initAttribute() {
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }
}

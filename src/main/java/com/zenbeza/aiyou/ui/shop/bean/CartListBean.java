package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** The user's cart: valid lines (still for sale) and invalid ones. */
public class CartListBean {
    /**
     * data splits the lines into valid and invalid lists, both of the same ValidDTO type; code is
     * the answer's status.
     */
    public int code;
    public DataDTO data;

    public static class DataDTO {
        public List<ValidDTO> valid;
        public List<ValidDTO> invalid;

        /** A cart line (id, cartNum, productInfo with the chosen SKU in attrInfo); isSelect is set by the app. */
        public static class ValidDTO extends OrderBean.CartInfoDTO {
            /**
             * A primitive, so every line starts unselected until something sets it.
             */
            public boolean isSelect;
        }
    }
}

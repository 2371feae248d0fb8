/*
 * data lists the top-level categories, and each DataDTO holds its children as ChildrenDTO with the
 * same id, pid, name and picture. The whole tree implements Serializable, so it can be put into a
 * Bundle. Only DataDTO carries isIntegral and the private select flag behind isSelect and
 * setSelect.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.io.Serializable;
import java.util.List;

/** The shop's categories: top-level ones with their children. */
public class ShopFirstBean implements Serializable {
    public int code;
    public List<DataDTO> data;

    public List<DataDTO> getData() { return data; }

    public static class DataDTO implements Serializable {
        public Integer id;
        public Integer pid;
        public String cateName;
        public String pic;
        /** 1: the category of points items. */
        public Integer isIntegral;
        public List<ChildrenDTO> children;
        /** Picked in a category list (set by the app). */
        private boolean select;

        public Integer getId() { return id; }
        public String getCateName() { return cateName; }
        public String getPic() { return pic; }
        /**
         * Boxed, so compare it with equals or check it for null, because unboxing null throws.
         */
        public Integer getIsIntegral() { return isIntegral; }
        public List<ChildrenDTO> getChildren() { return children; }
        public boolean isSelect() { return select; }
        public void setSelect(boolean select) { this.select = select; }

        public static class ChildrenDTO implements Serializable {
            public Integer id;
            public Integer pid;
            public String cateName;
            public String pic;

            public Integer getId() { return id; }
            public Integer getPid() { return pid; }
            public String getCateName() { return cateName; }
            public String getPic() { return pic; }
        }
    }
}

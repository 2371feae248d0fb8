/*
 * data wraps the saved contest; its id is a primitive int, so it reads 0 when unset.
 */
package com.zenbeza.aiyou.ui.mine.bean;

/** Answer of contestActivity/save: the saved contest, whose id the invite screen takes. */
public class FriendPkActivityBean {
    public DataDTO data;

    public static class DataDTO {
        public int id;
        public String name;
        public Integer status;
    }
}

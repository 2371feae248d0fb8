/*
 * Each record is an OrderBean through DataDTO, so it carries every order field; code reports the
 * status.
 */
package com.zenbeza.aiyou.ui.shop.bean;

import java.util.List;

/** A page of the user's orders shown as redemption records. */
public class ExchangeRecordBean {
    public int code;
    public List<DataDTO> data;

    public static class DataDTO extends OrderBean {
    }
}
